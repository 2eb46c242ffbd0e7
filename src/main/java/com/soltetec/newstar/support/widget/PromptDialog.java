/*
 * Fills a ConfirmDialog with the upgrade title, message and right-button text from string
 * resources and sets the left text empty. Everything else, including what the buttons do, is
 * ConfirmDialog's.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.dialog.ConfirmDialog;

/**
 * Shown when a link names a route this version does not know: asks the user to upgrade; one
 * button closes it.
 */
public class PromptDialog extends ConfirmDialog {

    public PromptDialog(Context context) {
        super(context);
        setTitleText(context.getString(R.string.prompt_upgrade_title));
        setContentText(context.getString(R.string.prompt_upgrade_content));
        setRightText(context.getString(R.string.prompt_upgrade_ok));
        setLeftText("");
    }
}
