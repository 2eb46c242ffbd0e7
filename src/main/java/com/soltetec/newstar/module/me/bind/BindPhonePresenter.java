/*
 * Drives phone binding for an account that signed in through a third party. It validates the phone
 * and code from the view, requests an SMS code, then submits the merge request and starts a user
 * session on success. setThirdPartyInfo must be called before bindPhone. sendVerifyCode should
 * succeed first, because its token is sent with the bind request. Results are observed on the main
 * thread and reported through BindPhoneView, and onDestroy cancels an in-flight bind request and
 * any delayed submit.
 */
package com.soltetec.newstar.module.me.bind;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.nortevio.support.core.utils.NetworkUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.UserSessionHelper;
import com.soltetec.newstar.module.me.login.LoginModel;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.support.utils.DeviceInfoUtils;
import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.sina.ggt.httpprovider.data.SmsResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BindPhonePresenter extends NBActivityPresenter<LoginModel, BindPhoneView> {
    /**
     * Token from the last SMS request that returned code 1; it is null until then and is passed to
     * the bind call unchanged.
     */
    private String smsToken;

    private Context context;
    private Subscription bindSubscription;
    /**
     * Created with the constructing thread's looper and used only to delay the bind submission.
     */
    private Handler handler = new Handler();

    private String thirdPartyId;
    private String thirdPartyType;
    private String thirdPartyToken;

    public BindPhonePresenter(Context context, LoginModel model, BindPhoneView view) {
        super(model, view);
        this.context = context;
    }

    public void setThirdPartyInfo(String thirdPartyId, String thirdPartyType, String thirdPartyToken) {
        this.thirdPartyId = thirdPartyId;
        this.thirdPartyType = thirdPartyType;
        this.thirdPartyToken = thirdPartyToken;
    }

    private boolean checkPhoneValid() {
        String phone = view.getPhone();
        // The length test runs first, so a 10-digit input such as 1380013800 is rejected without
        // calling isValidPhoneNumber.
        if (phone.length() < 11 || !DeviceInfoUtils.isValidPhoneNumber(phone)) {
            view.showMessage(NBApplication.getInstance().getString(R.string.phone_invalid));
            return false;
        }
        return true;
    }

    private boolean checkCodeValid() {
        // Only the length is checked: any code of four or more characters passes.
        if (view.getVerifyCode().length() < 4) {
            view.showMessage(NBApplication.getInstance().getString(R.string.invalid_verify_code));
            return false;
        }
        return true;
    }

    private boolean checkInput() {
        // && short-circuits, so the code is checked only after the phone passes, and the user sees
        // at most one error message.
        return checkPhoneValid() && checkCodeValid();
    }

    public void sendVerifyCode() {
        if (checkPhoneValid()) {
            final String phone = view.getPhone();
            model.requestSmsCode(phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<SmsResult>() {
                        @Override
                        public void onNext(SmsResult result) {
                            // Only code 1 stores the token and starts the countdown. Any other
                            // code shows the server's message with no countdown, so the user can
                            // request again at once.
                            if (result.code == 1) {
                                smsToken = result.token;
                                view.showMessage(NBApplication.getInstance().getString(R.string.login_request_verify_code_success));
                                view.startCountdown();
                            } else {
                                view.showMessage(result.msg);
                            }
                        }

                        @Override
                        public void onRequestError(ApiException apiException) {
                            super.onRequestError(apiException);
                            // The message is chosen in this order: no network first, then the
                            // generic failure string if the server gave no text, otherwise the
                            // server's own text.
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                view.showMessageRes(R.string.hint_net_exception);
                            } else if (TextUtils.isEmpty(apiException.getErrorMessage())) {
                                view.showMessageRes(R.string.get_verify_code_fail);
                            } else {
                                view.showMessage(apiException.getErrorMessage());
                            }
                        }
                    });
        }
    }

    public void bindPhone() {
        if (checkInput()) {
            // Drops any submit still waiting, so several taps within 350 ms send only one request,
            // the last one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cancels a request still in flight, so only the newest bind result reaches
                    // the view.
                    cancelSubscription(bindSubscription);
                    view.showLoading();
                    bindSubscription = model.wechatMergePhone(thirdPartyId, thirdPartyType,
                            view.getPhone(), view.getVerifyCode(), smsToken)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<GGTLoginResult>() {
                                @Override
                                public void onNext(GGTLoginResult result) {
                                    // Success needs a non-null result, isNewSuccess and data. The
                                    // data starts the session through UserSessionHelper.login
                                    // before the view is told the bind succeeded.
                                    if (result != null && result.isNewSuccess() && result.data != null) {
                                        view.showMessage(NBApplication.getInstance().getString(R.string.bind_success));
                                        view.hideLoading();
                                        UserSessionHelper.login(result.data, context);
                                        view.onBindSuccess();
                                    } else {
                                        view.hideLoading();
                                        String msgContent;
                                        // Two server codes get fixed messages in place of the
                                        // server's text; every other failure shows result.msg.
                                        if (result.code == -2117) {
                                            msgContent = "该手机号已被注册，请更换";
                                        } else if (result.code == -2107) {
                                            msgContent = "该手机号已被绑定，请更换";
                                        } else {
                                            msgContent = result.msg;
                                        }
                                        view.showMessage(msgContent);
                                        view.onBindFailed();
                                    }
                                }

                                @Override
                                public void onRequestError(ApiException apiException) {
                                    super.onRequestError(apiException);
                                    view.hideLoading();
                                    view.onBindFailed();
                                    view.showMessageRes(R.string.bind_failed);
                                }
                            });
                }
            }, 350);
        }
    }

    private void cancelSubscription(Subscription subscription) {
        // Null or already finished subscriptions are left alone; only a live one is unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelSubscription(bindSubscription);
        // Removing callbacks stops a delayed submit from running after the presenter is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
