/*
 * Runs WeChat sign-in in two steps. A tap asks ShareManager for WeChat authorisation, and the user
 * info it reports back through ShareCallback is sent to LoginModel.wechatLogin. The page registers
 * itself as the callback in onCreate, so all the callbacks arrive here, and toasts from the share
 * layer and from login errors both go through onToast. The phone-login link replaces this page
 * with the SMS page instead of stacking it on top.
 */
package com.soltetec.newstar.module.me.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.UserSessionHelper;
import com.soltetec.newstar.provider.event.LoginEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.sharesdk.ShareManager;
import com.soltetec.newstar.provider.sharesdk.ShareResult;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 微信登录页: what AppFreeLoginRouterService.logout opens. WeChat authorises through ShareSDK
 * (ShareManager); the WeChat user it answers signs in through LoginApi.wechatLogin, kept by
 * UserSessionHelper.login, with a LoginEvent posted. 手机号登录 opens the SMS login page.
 */
public class WeChatLoginActivity extends NBBaseActivity implements ShareManager.ShareCallback {

    private final LoginModel model = new LoginModel();
    private ShareManager shareManager;

    public static void start(Context context) {
        Intent intent = new Intent(context, WeChatLoginActivity.class);
        // Only a non-Activity context needs a new task to start the page.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_login);
        // Created for this activity and given the page as its callback before any click can start
        // authorisation.
        shareManager = ShareManager.create(this);
        shareManager.setCallback(this);
        findViewById(R.id.tv_wechat_login).setOnClickListener(v -> shareManager.authorizeWechat());
        findViewById(R.id.tv_phone_login).setOnClickListener(v -> {
            LoginActivity.start(this);
            // Finishing here replaces this page with the SMS login in the back stack, so pressing
            // back there does not return to WeChat login.
            finish();
        });
    }

    @Override
    public void onToast(String toastMsg) {
        Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthorized(Platform curPlatform) {
    }

    @Override
    public void onUserInfo(ShareResult userInfo) {
        // Observed on the main thread because the handler shows toasts and finishes the activity.
        model.wechatLogin(userInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GGTLoginResult>() {
                    @Override
                    public void onNext(GGTLoginResult result) {
                        // Same rule as the SMS page: new-style success with a data object.
                        // Otherwise the server's msg shows, or login_failed when the result or its
                        // msg is missing.
                        if (result != null && result.isNewSuccess() && result.data != null) {
                            UserSessionHelper.login(result.data, WeChatLoginActivity.this);
                            EventBus.getDefault().post(new LoginEvent());
                            // The page closes only after the user is kept and LoginEvent is
                            // posted.
                            finish();
                        } else {
                            onToast(result == null || TextUtils.isEmpty(result.msg) ? getString(R.string.login_failed) : result.msg);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        onToast(TextUtils.isEmpty(e.getErrorMessage()) ? getString(R.string.login_failed) : e.getErrorMessage());
                    }
                });
    }
}
