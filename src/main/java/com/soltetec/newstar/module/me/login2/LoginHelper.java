/*
 * Packs the one-key login's results into an Intent for LoginActivity, whose onCreate signs in at
 * once when login_token is not empty. The short launch passes null for both extra configs. data
 * must not be null, since its token, device and appId are read directly. The login page reads only
 * login_token, device and app_id of these extras.
 */
package com.soltetec.newstar.module.me.login2;

import android.content.Context;
import android.content.Intent;

import com.sina.ggt.httpprovider.data.login.LanChuangPhoneData;
import com.soltetec.newstar.module.me.login.LoginActivity;

/**
 * Opens the login screen with what the one-key login handed over (user id, phone or code, the
 * carrier's token, the config ids), as extras.
 */
public class LoginHelper {

    public static void launch(Context context, long userId, String userPhone, LanChuangPhoneData data, String configId) {
        launch(context, userId, userPhone, data, configId, null, null);
    }

    public static void launch(Context context, long userId, String userPhone, LanChuangPhoneData data, String configId,
                              String config1, String config2) {
        // Unlike LoginActivity.start, no new-task flag is added here.
        context.startActivity(new Intent(context, LoginActivity.class)
                .putExtra("user_id", userId)
                .putExtra("user_phone", userPhone)
                .putExtra("login_token", data.token)
                .putExtra("device", data.device)
                .putExtra("app_id", data.appId)
                .putExtra("config_id", configId)
                .putExtra("config1", config1)
                .putExtra("config2", config2));
    }
}
