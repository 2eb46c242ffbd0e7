/*
 * Puts left and right names on BaseDialog: left maps to BaseDialog's cancel text and right to its
 * confirm text. Subclasses react to a press by overriding onLeftDismiss or onRightDismiss, which
 * run after BaseDialog's own click handling.
 */
package com.soltetec.newstar.provider.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belromex.android.supportlib.R;
import com.soltetec.newstar.base.dialog.BaseDialog;
import com.soltetec.newstar.support.utils.AppUtils;

/**
 * Title, content and two buttons (BaseDialog's layout); a button press dismisses the dialog and
 * then calls onLeftDismiss / onRightDismiss. An empty button text hides that button.
 */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setContentText(String content) {
        setContent(content);
    }

    public void setLeftText(String text) {
        setCancelText(text);
    }

    public void setRightText(String text) {
        setConfirmText(text);
    }

    /**
     * Hides the left button of the shown dialog.
     */
    public void hideLeftButton() {
        // findViewById finds nothing before the dialog's content exists, hence the null check; if
        // this is called earlier, the button stays visible.
        View left = findViewById(R.id.left);
        if (left != null) {
            left.setVisibility(View.GONE);
        }
    }

    public TextView getContentView() {
        return findViewById(R.id.content);
    }

    /**
     * The activity the dialog was created with, through any context wrappers; null if none.
     */
    public Activity getActivity() {
        return AppUtils.getActivityFromContext(getContext());
    }

    @Override
    protected void onLeftClick() {
        // super runs first, so the hook sees a dialog that has already been dismissed.
        super.onLeftClick();
        onLeftDismiss();
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        onRightDismiss();
    }

    /**
     * Empty by default, so a plain ConfirmDialog's buttons only close it.
     */
    protected void onLeftDismiss() {
    }

    protected void onRightDismiss() {
    }
}
