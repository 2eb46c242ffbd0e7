/*
 * Signs a user in on one screen in two ways: by phone and SMS code, or, when the intent carries a
 * login_token extra, at once in onCreate with no input. Sending a code stores the server's
 * smsToken and locks the send button for 60 seconds; login then passes phone, code and that token
 * to LoginModel.smsLogin. Every request runs on LoginModel's io threads and is observed on the
 * main thread, so the subscribers may touch views and show toasts. Both login paths end in the
 * same LoginSubscriber, and onDestroy cancels the countdown so its callbacks stop with the page.
 */
package com.soltetec.newstar.module.me.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.sina.ggt.httpprovider.data.SmsResult;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.UserSessionHelper;
import com.soltetec.newstar.provider.event.LoginEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.utils.DeviceInfoUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 登录页: the login screen that AppFreeLoginRouterService.startLogin opens (NBBaseActivity.gotoLogin,
 * the one-key login's fallback). Phone and SMS code sign in through LoginModel (the code from the
 * USER_SMS server, then LoginApi.smsLogin); opened by LoginHelper with the one-key login's token
 * it signs in through passwordFreeLogin at once. A user the server answers is kept by
 * UserSessionHelper.login (which posts BooleanEvent(true)), a LoginEvent is posted and the page
 * closes. The phone and code are checked as BindPhonePresenter checks them.
 */
public class LoginActivity extends NBBaseActivity {

    private final LoginModel model = new LoginModel();
    private EditText phoneView;
    private EditText codeView;
    private TextView getCodeView;
    /**
     * Set only by a successful code request, and login sends whatever is held. A login before any
     * code was sent passes null, which LoginModel turns into the text "null" through
     * String.valueOf.
     */
    private String smsToken;
    /**
     * Held so onDestroy can cancel it. A second send cannot start another timer while this one
     * runs, because a disabled view gets no clicks until onFinish enables it again.
     */
    private CountDownTimer countDown;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // A non-Activity context, such as an application or service, needs a new task to start an
        // activity; from an Activity the page joins that activity's task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneView = findViewById(R.id.et_phone);
        codeView = findViewById(R.id.et_verify_code);
        getCodeView = findViewById(R.id.tv_get_code);
        getCodeView.setOnClickListener(v -> sendVerifyCode());
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_wechat_login).setOnClickListener(v -> WeChatLoginActivity.start(this));
        // A missing or empty token leaves the page waiting for phone and code. device and app_id
        // may be absent, and LoginModel then sends each of them as the string "null".
        String loginToken = getIntent().getStringExtra("login_token");
        if (!TextUtils.isEmpty(loginToken)) {
            model.passwordFreeLogin(getIntent().getStringExtra("device"), getIntent().getStringExtra("app_id"), loginToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginSubscriber());
        }
    }

    private String getPhone() {
        return phoneView.getText().toString().trim();
    }

    private boolean checkPhoneValid() {
        String phone = getPhone();
        // Input shorter than 11 characters is refused before the utility is asked, e.g. the 10
        // digits "1380013800". Longer input must still pass isValidPhoneNumber.
        if (phone.length() < 11 || !DeviceInfoUtils.isValidPhoneNumber(phone)) {
            showMessage(getString(R.string.phone_invalid));
            return false;
        }
        return true;
    }

    private void sendVerifyCode() {
        if (!checkPhoneValid()) return;
        model.requestSmsCode(getPhone())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SmsResult>() {
                    @Override
                    public void onNext(SmsResult result) {
                        // Only code 1 counts as sent. Any other code shows the server's msg and
                        // leaves the button enabled, with no countdown.
                        if (result.code == 1) {
                            smsToken = result.token;
                            showMessage(getString(R.string.login_request_verify_code_success));
                            startCountdown();
                        } else {
                            showMessage(result.msg);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        showMessage(TextUtils.isEmpty(e.getErrorMessage()) ? getString(R.string.get_verify_code_fail) : e.getErrorMessage());
                    }
                });
    }

    private void startCountdown() {
        getCodeView.setEnabled(false);
        // Counts down sixty seconds, one tick each second. The label shows whole seconds by
        // integer division, e.g. 42_500 ms left reads 42. onFinish enables the button and restores
        // its first text.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText(getString(R.string.login_resend_after, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                getCodeView.setEnabled(true);
                getCodeView.setText(R.string.login_get_code);
            }
        }.start();
    }

    private void login() {
        if (!checkPhoneValid()) return;
        String code = codeView.getText().toString().trim();
        // Only a minimum of four characters is checked here; a longer code goes to the server as
        // typed.
        if (code.length() < 4) {
            showMessage(getString(R.string.invalid_verify_code));
            return;
        }
        model.smsLogin(getPhone(), code, smsToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber());
    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Without this, a timer still running would keep calling onTick on the views of a
        // destroyed page.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    /**
     * Keeps the user that a login answers and closes the page; a refused login shows the server's
     * message.
     */
    private class LoginSubscriber extends BaseSubscriber<GGTLoginResult> {
        @Override
        public void onNext(GGTLoginResult result) {
            // Success needs both the new-style success flag and a data object. A success answer
            // with no data is treated as a refusal.
            if (result != null && result.isNewSuccess() && result.data != null) {
                UserSessionHelper.login(result.data, LoginActivity.this);
                EventBus.getDefault().post(new LoginEvent());
                finish();
            } else {
                // A null result or an empty msg falls back to the generic login_failed text.
                showMessage(result == null || TextUtils.isEmpty(result.msg) ? getString(R.string.login_failed) : result.msg);
            }
        }

        @Override
        public void onRequestError(ApiException e) {
            // Network and server errors show the exception's message, or login_failed when that
            // message is empty.
            showMessage(TextUtils.isEmpty(e.getErrorMessage()) ? getString(R.string.login_failed) : e.getErrorMessage());
        }
    }
}
