/*
 * Shows a help layout in the BaseDialog style. It closes on a touch outside the dialog or a tap on
 * its help text.
 */
package com.soltetec.newstar.module.newlive.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.soltetec.newstar.R;

/**
 * The question screen's help: how asking the teacher works; a tap anywhere closes it.
 */
public class QuestionHelpDialog extends Dialog {

    public QuestionHelpDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the help text would not be found and the
        // click listener could not be set.
        setContentView(R.layout.dialog_question_help);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_question_help).setOnClickListener(v -> dismiss());
    }
}
