/*
 * Sets the layout and adds QuantificatFragment to its container, but only on first creation; the
 * fragment reaches the bar through getAppBarLayout.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soltetec.newstar.provider.framework.NBBaseActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.newstar.R;

/**
 * 量化选股 (route /quantization): its title bar over QuantificatFragment, which colours and fades
 * the bar (getAppBarLayout) and restarts the screen (buildIntent) once the user gains the right.
 */
public class QuantificatActivity extends NBBaseActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, QuantificatActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantificat);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.selecttab_fragment_container, new QuantificatFragment())
                    .commit();
        }
    }

    public AppBarLayout getAppBarLayout() {
        // The bar is looked up on every call rather than kept in a field.
        return findViewById(R.id.selecttab_app_bar);
    }
}
