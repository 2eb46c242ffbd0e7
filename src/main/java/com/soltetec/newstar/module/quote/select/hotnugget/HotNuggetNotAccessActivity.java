/*
 * Shows the same title bar and layout as HotNuggetDetailActivity but fills only the lower
 * container, with the locked page.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.os.Bundle;
import android.widget.TextView;

import com.soltetec.newstar.provider.framework.NBBaseActivity;

import com.soltetec.newstar.R;

/**
 * The locked page of the hot-stock pool (route /goldwashings, for a user without the hot-stock
 * right): HotNotAccessibleFragment, which opens HotNuggetDetailActivity once the right arrives.
 */
public class HotNuggetNotAccessActivity extends NBBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_stock);
        ((TextView) findViewById(R.id.selecttab_title)).setText(R.string.hot_nugget_title);
        // Only on first creation: a recreated activity keeps the restored fragment rather than
        // replacing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.selecttab_fragment_container, HotNotAccessibleFragment.newInstance())
                    .commit();
        }
    }
}
