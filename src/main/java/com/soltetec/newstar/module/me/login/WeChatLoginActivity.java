package com.soltetec.newstar.module.me.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 微信登录页: what AppFreeLoginRouterService.logout opens.
 */
public class WeChatLoginActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeChatLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("微信登录");
    }
}
