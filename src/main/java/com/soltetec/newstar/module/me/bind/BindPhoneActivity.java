/*
 * Shows a phone and SMS-code form whose taps go to the presenter. The presenter reads the inputs
 * back through getPhone and getVerifyCode and answers through the BindPhoneView callbacks. The
 * bind button stays disabled while a request runs. The get-code button is locked for 60 seconds by
 * a CountDownTimer that onDestroy cancels.
 */
package com.soltetec.newstar.module.me.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginModel;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.widget.SeparatorPhoneEditView;

/**
 * 绑定手机号页: opened by AppFreeLoginRouterService.startWebPage with a title, the page url and a
 * layout type (extras "title", "url", "layout_type"). Its views come from
 * BindPhoneActivity_ViewBinding; BindPhonePresenter asks for the SMS code and binds the phone.
 */
public class BindPhoneActivity extends NBBaseActivity<BindPhonePresenter> implements BindPhoneView {

    /**
     * These fields are package-private so that BindPhoneActivity_ViewBinding, in the same package,
     * can assign them.
     */
    TitleBar titleBar;
    SeparatorPhoneEditView phoneView;
    EditText codeView;
    TextView getCodeView;
    TextView bindView;
    TextView tvTopWelcome;
    TextView tvTopPrompt;
    LinearLayout llUserProtocol;

    private CountDownTimer countDown;

    public static void start(Context context, String title, String url, String layoutType) {
        Intent intent = new Intent(context, BindPhoneActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("layout_type", layoutType);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Binding must follow setContentView, since it looks views up in the decor view, and must
        // precede the field uses below.
        new BindPhoneActivity_ViewBinding(this, getWindow().getDecorView());
        String title = getIntent().getStringExtra("title");
        // Without a title, the window title and the layout's welcome text stay as they are.
        if (title != null) {
            setTitle(title);
            tvTopWelcome.setText(title);
        }
        titleBar.setLeftIconAction(v -> finish());
    }

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this, new LoginModel(), this);
    }

    void onGetCodeClick(View view) {
        presenter.sendVerifyCode();
    }

    void onLoginClick(View view) {
        presenter.bindPhone();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageRes(int msgId) {
        showMessage(getString(msgId));
    }

    @Override
    public void hideLoading() {
        // Loading only toggles the bind button, which blocks repeat submissions while a request
        // runs.
        bindView.setEnabled(true);
    }

    @Override
    public void showLoading() {
        bindView.setEnabled(false);
    }

    @Override
    public void startCountdown() {
        getCodeView.setEnabled(false);
        // Sixty seconds in one-second ticks. For example, with 42,300 ms left the label shows 42,
        // because integer division drops the fraction.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText(getString(R.string.login_resend_after, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enabled only when the count ends, so a new code can be requested.
                getCodeView.setEnabled(true);
                getCodeView.setText(R.string.login_get_code);
            }
        }.start();
    }

    @Override
    public void onBindSuccess() {
        // Closing the page is the only action taken on success.
        finish();
    }

    @Override
    public String getPhone() {
        return phoneView.getPhone();
    }

    @Override
    public String getVerifyCode() {
        // Surrounding whitespace is trimmed off before the code is handed over.
        return codeView.getText().toString().trim();
    }

    @Override
    public void onBindFailed() {
        // A failed bind clears only the code and keeps the phone for a retry.
        codeView.setText("");
    }

    @Override
    protected void onDestroy() {
        // countDown stays null until a countdown starts. Cancelling stops ticks that would
        // otherwise touch the views of a destroyed activity.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }
}
