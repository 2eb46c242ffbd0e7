/*
 * Shows a bottom-anchored dialog holding a text-size seek bar and an OK button, with or without a
 * slide animation. The seek bar starts at the size stored under setting_text_size in
 * mmkv_setting_file. It reports changes through onTextSizeChanged, which saves a value that
 * differs from the stored one and posts a TextSizeEvent. OK dismisses the dialog. onDismiss then
 * releases the seek bar, clears the dialog field and calls any DismissCallback. While one dialog
 * is showing, further show calls are ignored.
 */
package com.soltetec.newstar.module.me.setting.textsize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.support.widget.seeker.TextSizeSeekBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 字体大小设置弹窗
 */
public class TextSizePicker implements DialogInterface.OnDismissListener,
        View.OnClickListener,TextSizeListener{

    /**
     * Non-null while a dialog from this picker exists; onDismiss resets it to null so a later show
     * can build a new one.
     */
    private TextSizeDialog dialog;

    private TextSizeSeekBar seekBar;
    private DismissCallback dismissCallback;

    private int textSize;

    public interface DismissCallback {
        void onDismissed();
    }

    public void show(Activity activity) {
        View contentView = createContentView(activity);

        showDialog(activity, contentView, TextSizeDialog.Gravity.BOTTOM);
    }

    private void showDialog(Activity activity, View contentView,
                            TextSizeDialog.Gravity gravity) {
        // If this picker's dialog is already visible, the call returns and keeps the existing
        // dialog. The freshly inflated contentView is then simply not used.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new TextSizeDialog(activity, R.style.SettingTextSizeDialog, gravity);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void showAnimated(Activity activity) {
        View contentView = createContentView(activity);
        showAnimatedDialog(activity, contentView, TextSizeDialog.Gravity.BOTTOM);
    }

    private void showAnimatedDialog(Activity activity, View contentView,
                                    TextSizeDialog.Gravity gravity) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new TextSizeDialog(activity, R.style.SettingTextSizeDialog, gravity);
        // The window animation is set before show so it applies to the entrance as well as the
        // exit.
        dialog.getWindow()
                .setWindowAnimations(R.style.BottomInOutAnimation);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    private View createContentView(Activity activity) {

        // With a null root, the attachToRoot flag has no effect and the layout's own root view is
        // returned.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.widget_text_seekbar_container_center, null, true);

        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);

        // Reading the stored size here makes the seek bar open at the user's current choice each
        // time the dialog is built.
        int mTextSize = MmkvPreferenceUtils.getInt("mmkv_setting_file", "setting_text_size");
        seekBar = contentView.findViewById(R.id.sb_text_size_seekbar);
        seekBar.setCurSections(mTextSize);
        // The picker registers itself as the seek bar's listener, so every change goes through
        // onTextSizeChanged.
        seekBar.setTouchListener(this);

        return contentView;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (seekBar != null) {
            seekBar.release();
        }
        seekBar.setTouchListener(null);

        // Clearing the reference lets the next show call pass its isShowing guard and build a new
        // dialog.
        this.dialog = null;
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }

    }

    @Override
    public void onTextSizeChanged(int newTextSize) {
        textSize = newTextSize;
        // The stored value is read with a default of 0. If nothing has been saved yet and the new
        // value is 0, the sizes compare equal, and nothing is saved or posted.
        int savedTextSize = MmkvPreferenceUtils.getInt("mmkv_setting_file",
                "setting_text_size",0);
        if (newTextSize == savedTextSize){
            return;
        }
        // The value is saved before the event is posted, so a subscriber that reads the preference
        // already sees the new size.
        MmkvPreferenceUtils.putInt("mmkv_setting_file","setting_text_size",newTextSize);
        EventBus.getDefault().post(new TextSizeEvent(newTextSize));

    }

    /**
     * Dialog whose show call applies the chosen gravity to its window.
     */
    private static class TextSizeDialog extends Dialog {

        private enum Gravity {
            CENTER, BOTTOM
        }

        private Gravity gravity;

        public TextSizeDialog(Context context, int styleId, Gravity gravity) {
            super(context, styleId);
            this.gravity = gravity;

        }

        @Override
        public void show() {
            super.show();
            // The layout params are applied after super.show, once the window is set up. BOTTOM
            // stretches the window to full width, wraps its height and removes the decor padding
            // so it sits flush at the bottom edge. CENTER leaves the style's layout unchanged.
            if (gravity == Gravity.BOTTOM) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = android.view.Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow()
                        .getDecorView()
                        .setPadding(0, 0, 0, 0);
                getWindow().setAttributes(lp);
            }
        }
    }
}
