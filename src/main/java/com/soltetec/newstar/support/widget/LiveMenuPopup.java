/*
 * A wrap-content popup menu with introduce, share and font size entries that forwards each tap to
 * an optional MenuActionListener and reports it to Sensors analytics; show places it relative to
 * an anchor view.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LiveMenuPopup extends PopupWindow {

    private Context context;
    private TextView shareText, introduceText, fontSizeText;

    /**
     * May stay null, in which case taps are only tracked; the popup does not dismiss itself on a
     * tap.
     */
    private MenuActionListener listener;

    public interface MenuActionListener {
        void onIntroduceClick();

        void onShareClick();

        void onFontSizeClick();
    }


    public LiveMenuPopup(Context context) {
        super(context);

        this.context = context;

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.popup_window_live_menu, null));
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        // Outside touches can close the popup, while setFocusable(false) leaves key input with the
        // window below it.
        this.setOutsideTouchable(true);
        this.setFocusable(false);
        this.setTouchable(true);

        initViews();
    }

    private void initViews() {
        introduceText = getContentView().findViewById(R.id.tv_see_introduce);
        shareText = getContentView().findViewById(R.id.tv_share_live);
        fontSizeText = getContentView().findViewById(R.id.tv_font_size);
        introduceText.setOnClickListener(this::onIntroduceClicked);
        shareText.setOnClickListener(this::onShareClicked);
        fontSizeText.setOnClickListener(this::onFontSizeClicked);
    }

    private void onIntroduceClicked(View view) {
        if (listener != null) {
            listener.onIntroduceClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onShareClicked(View view) {
        if (listener != null) {
            listener.onShareClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFontSizeClicked(View view) {
        if (listener != null) {
            listener.onFontSizeClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * referenceView must be attached to a window, since showAsDropDown anchors to it.
     */
    public void show(View referenceView) {

        DensityUtil.getScreenWidth(referenceView.getResources());

        int leftMargin = (int) DensityUtil.dpToPxFloat(context.getResources(), 80.0F);

        // Shifts the popup left by 80 and up by 160 from the anchor's lower-left corner, both
        // converted to pixels by DensityUtil; at density 2.0 that is x -160px and y -320px.
        showAsDropDown(referenceView, -leftMargin, -DensityUtil.viewDpToPx(referenceView, 160));
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }
}
