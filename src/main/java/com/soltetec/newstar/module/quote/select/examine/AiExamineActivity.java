/*
 * Sets its layout and places AiExamineFragment in the fragment container.
 */
package com.soltetec.newstar.module.quote.select.examine;

import android.os.Bundle;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

/**
 * AI diagnosis of a stock (route /aiexamine): hosts AiExamineFragment, which draws its own title
 * bar, the diagnosed stock's score and the list of diagnosed stocks.
 */
public class AiExamineActivity extends NBBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_examine);
        // Skipping the transaction on recreation keeps the restored fragment and its state instead
        // of replacing it with a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.select2_fragment_container, new AiExamineFragment())
                    .commit();
        }
    }
}
