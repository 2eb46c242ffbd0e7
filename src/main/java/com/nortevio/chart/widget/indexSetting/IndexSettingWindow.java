/*
 * Shows an index's settings panel as a full-width popup placed at an anchor view, and closes it
 * when the panel reports confirm or cancel. The constructor refreshes the panel, moves the panel's
 * root view into the popup and registers the window as the panel's observer. onConfirmed and
 * onCancelled unregister the window and dismiss it, so a window observes its panel only while it
 * is open. show must follow construction, since it pads and sizes the content view set there.
 */
package com.nortevio.chart.widget.indexSetting;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.nortevio.chart.util.DisplayUtils2;
import com.nortevio.chart.widget.indexSetting.panel.IndexSettingView;
import com.nortevio.logutil.LogUtil;

public class IndexSettingWindow extends PopupWindow implements IndexSettingView.SettingObserver{

    private Context context;

    public IndexSettingWindow(Context context, IndexSettingView adapter) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context ;

        adapter.refresh();
        View view = adapter.getRootView();
        // A view can have only one parent and the root view may still sit in an earlier one, so it
        // is detached first; a failure here is only logged.
        removeFromParent(view);
        setContentView(view);

        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        adapter.addObserver(this);
    }

    private void removeFromParent(View view) {
        try{
            if (view.getParent()!=null){
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }catch (Exception e){
            LogUtil.e("IndexSettingWindow", e);
        }
    }

    @Override
    public void onConfirmed(IndexSettingView settingView) {
        settingView.removeObserver(this);
        dismiss();
    }

    @Override
    public void onCancelled(IndexSettingView settingView) {
        settingView.removeObserver(this);
        dismiss();
    }

    public void show(View anchor) {
        //有没有系统按键
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        if (!hasBackKey || !hasHomeKey) {
            // When either the back or the home key is not a physical key, 48dp of bottom padding
            // is added to the content.
            getContentView().setPadding(0,0,0,(int) DisplayUtils2.dpToPx(context.getResources(),48));
        }
        //获取屏幕高度
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int height = point.y;
        //获取View在屏幕上的位置
        int[] tabArr = new int[2];
        anchor.getLocationOnScreen(tabArr);
        //如果当前的高度 < 屏幕高 - 锚点高度 那就设置高度等于屏幕高 - 锚点高度
        if (getHeight() < height - tabArr[1]) {
            setHeight(height - tabArr[1]);
        }
        // NO_GRAVITY puts the popup's top-left corner at the anchor's screen position, so the
        // popup covers the anchor.
        showAtLocation(anchor, Gravity.NO_GRAVITY, tabArr[0], tabArr[1]);
    }

}
