package com.soltetec.newstar.module.me.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 登录页: the login screen that AppFreeLoginRouterService.startLogin opens (NBBaseActivity.gotoLogin,
 * the one-key login's fallback). LoginHelper.launch passes the one-key login's values as extras.
 */
public class LoginActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("登录");
    }
}
