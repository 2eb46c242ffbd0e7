package com.soltetec.newstar.module.me.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 绑定手机号页: opened by AppFreeLoginRouterService.startWebPage with a title, the page url and a
 * layout type (extras "title", "url", "layout_type").
 */
public class BindPhoneActivity extends Activity {

    public static void start(Context context, String title, String url, String layoutType) {
        context.startActivity(new Intent(context, BindPhoneActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("layout_type", layoutType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
