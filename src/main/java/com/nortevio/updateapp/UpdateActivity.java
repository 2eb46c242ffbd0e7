/*
 * Shows an update prompt, built in code, for the UpdateAppResult passed in the intent extra
 * "update_result", and closes at once when that extra is missing. The update button hands the
 * result to the UpdateManager singleton's startDownload and then closes. Only for a result that is
 * not forced does a second button call saveIgnoreVersion and close, and only then does back close
 * the prompt. With a forced result the update button is the only exit the screen offers.
 */
package com.nortevio.updateapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The update prompt UpdateManager opens with the "update_result" it found: its title and notes,
 * "update" starts the download, "ignore" (not offered for a forced update) skips this version.
 */
public class UpdateActivity extends Activity {

    /**
     * Set once in onCreate and read by both click listeners and by onBackPressed.
     */
    private UpdateAppResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = getIntent().getParcelableExtra("update_result");
        // Without the extra there is nothing to show, so the activity finishes before it builds
        // any view, and the return skips setContentView.
        if (result == null) {
            finish();
            return;
        }
        // Converts 16dp to pixels with the screen density, so at a density of 3.0 the padding is
        // 48px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(result.title);
        root.addView(title);

        TextView description = new TextView(this);
        description.setText(result.versionName);
        root.addView(description);

        Button update = new Button(this);
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is still alive when startDownload receives it as the context,
                // because finish() is only called afterwards.
                UpdateManager.getInstance().startDownload(UpdateActivity.this, result);
                finish();
            }
        });
        root.addView(update);

        // The ignore button is added only when the result is not forced.
        if (!result.forceUpdate) {
            Button ignore = new Button(this);
            ignore.setText("忽略此版本");
            ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateManager.getInstance().saveIgnoreVersion(UpdateActivity.this, result.size);
                    finish();
                }
            });
            root.addView(ignore);
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        // A forced update cannot be dismissed.
        if (!result.forceUpdate) {
            super.onBackPressed();
        }
    }
}
