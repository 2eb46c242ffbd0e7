package com.soltetec.newstar.module.redpack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

/**
 * The red pack page that the home page's floating red pack opens, for one bonus.
 */
public class RedPackageDetailActivity extends NBBaseActivity {

    public static final String KEY_BONUS_ID = "bonus_id";

    public static void start(Context context, String bonusId) {
        Intent intent = new Intent(context, RedPackageDetailActivity.class);
        intent.putExtra(KEY_BONUS_ID, bonusId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_detail);
        ((TextView) findViewById(R.id.tv_red_pack_bonus)).setText(getIntent().getStringExtra(KEY_BONUS_ID));
    }
}
