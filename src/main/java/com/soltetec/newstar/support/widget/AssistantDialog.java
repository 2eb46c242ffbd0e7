/*
 * Shows a dialog with the assistant layout in the GoldStockDialog style; outside touches don't
 * close it, so the close image is the way out, and its click is reported to Sensors analytics
 * after dismissing.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AssistantDialog extends androidx.appcompat.app.AppCompatDialog {

    private ImageView closeButton;

    public AssistantDialog(Context context) {
        super(context, R.style.GoldStockDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_assistant);
        // Must follow setContentView, because the close image is looked up in the layout it
        // installs; a null lookup would fail when the listener is set.
        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        closeButton = findViewById(com.soltetec.mars.R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
