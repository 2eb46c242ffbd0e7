/*
 * Adds callbacks for changed and reset text to the settings view's confirm listener.
 */
package com.nortevio.chart.listener;

import android.view.View;

import com.nortevio.chart.widget.indexSetting.panel.IndexSettingView;

public interface ViewStringListener extends IndexSettingView.OnConfirmListener {

    void onTextChanged(View v, String oldText, String newText);

    void onTextReset(View v, String lastText);

    /**
     * Implements all three callbacks as no-ops, giving a non-null default.
     */
    ViewStringListener EMPTY2 = new ViewStringListener() {

        @Override
        public void onConfirm(View v, String text) {

        }

        @Override
        public void onTextChanged(View v, String oldText, String newText) {

        }

        @Override
        public void onTextReset(View v, String lastText) {

        }
    };

}
