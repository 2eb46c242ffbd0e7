/*
 * Builds a shareable image of the risk-stock screen and reports user clicks on that feature to the
 * Sensors analytics builder. share inflates a fixed layout off-screen, measures it to the full
 * display size, saves it as an image and hands the saved path to the share dialog. Each track
 * method sends one NativeAppClick event whose element content names the action, some with stock
 * name or source parameters. No state is kept between calls.
 */
package com.soltetec.newstar.module.godeye;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;
import com.soltetec.newstar.support.utils.ImageUtils;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

public final class GodEyeShareHelper {

    public static void share(Activity activity, FragmentManager fragmentManager) {
        // Returns silently when either argument is null, so callers can pass getActivity() or
        // getFragmentManager() from a detached fragment without checking first.
        if (activity == null || fragmentManager == null) {
            return;
        }
        Share share = new Share("", "");
        // The view is measured but never attached to a window, and is handed to saveViewAsImage
        // directly after measurement.
        share.imagePath = ImageUtils.saveViewAsImage(createShareView(activity));
        // The share carries only the saved image, with mini-program sharing turned off.
        share.shareMiniProgram = false;
        ShareFragment.showShareDialog(fragmentManager, share);
    }

    /**
     * 点击输入框
     */
    public static void trackInputClick() {
        trackEvent("click_riskstock_input");
    }

    /**
     * 点击红叉
     */
    public static void trackCloseClick() {
        trackEvent("click_riskstock_close");
    }

    /**
     * 点击分享
     */
    public static void trackShareClick(String stockName) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("riskstock_share")
                .withParam("stock_name", stockName)
                .track();
    }

    /**
     * 从风险股详情进入证券详情
     */
    public static void trackStockDetailEnter(String stockName) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("risk_enter_stockdetail")
                .withParam("stock_name", stockName)
                .track();
    }

    /**
     * 从不同类型结果列表进入结果详情
     */
    public static void trackResultEnter(String source, String stockName) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_riskresult")
                .withParam("source", source)
                .withParam("stock_name", stockName)
                .track();
    }

    public static void trackButtonClick(String source) {
        // The literal comes first, so a null source is safe and falls to the else branch. When
        // source is the button event name itself, no extra parameter is sent; any other source is
        // sent under click_riskstock_button and recorded as get_riskstock_authority_source.
        if ("click_riskstock_button".equals(source)) {
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(source)
                    .track();
        } else {
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_riskstock_button")
                    .withParam("get_riskstock_authority_source", source)
                    .track();
        }
    }

    /**
     * Shared by trackInputClick and trackCloseClick, which need only an element content and no
     * parameters.
     */
    private static void trackEvent(String event) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(event)
                .track();
    }

    private static View createShareView(Activity activity) {
        // Inflated with a null parent, so the layout params of the XML root are not applied and
        // the size comes only from measureView.
        View shareView = LayoutInflater.from(activity).inflate(R.layout.view_share_godeye, null, false);

        DisplayMetrics dm = new DisplayMetrics();
        // The default display's metrics set the size, so a display 1080 pixels wide gives an exact
        // measured width of 1080.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        measureView(shareView, dm.widthPixels, dm.heightPixels);

        return shareView;
    }

    private static void measureView(View view, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // Only measures; no layout pass runs here, so this method does not assign child positions.
        view.measure(widthSpec, heightSpec);
    }

}
