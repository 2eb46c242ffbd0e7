/*
 * Titles the page and fills its two containers, the summary on top and the pool list below.
 * buildIntent carries no extras, so both fragments are made without caller input.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetec.newstar.R;

/**
 * The hot-stock pool (route /goldwashings, for a user with the hot-stock right): today's position
 * and profit (HotTopFragment) over the pool's stocks with their filters (HotNuggetFragment).
 */
public class HotNuggetDetailActivity extends AppCompatActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, HotNuggetDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_stock);
        ((TextView) findViewById(R.id.selecttab_title)).setText(R.string.hot_nugget_title);
        if (savedInstanceState == null) {
            // Both replaces sit in one transaction, so the two halves appear together. On
            // recreation the restored fragments are kept.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.selecttab_top_container, HotTopFragment.newInstance())
                    .replace(R.id.selecttab_fragment_container, HotNuggetFragment.newInstance())
                    .commit();
        }
    }
}
