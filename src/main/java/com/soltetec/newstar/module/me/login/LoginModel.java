/*
 * Wraps each sign-in call of the HTTP provider in an Observable that subscribes on Schedulers.io,
 * so the calling page chooses only the observing thread. Every call adds the timeout seconds from
 * AppUtils, and all but the code request add the default app and channel ids. The token returned
 * by requestSmsCode is what smsLogin and wechatMergePhone take as smsToken.
 */
package com.soltetec.newstar.module.me.login;

import com.nortevio.mvp.framework.model.ModelBase;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.sina.ggt.httpprovider.data.SmsResult;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.device.DeviceIdHelper;
import com.soltetec.newstar.provider.sharesdk.ShareResult;
import com.soltetec.newstar.support.utils.AppUtils;

import java.util.UUID;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The sign-in requests of the login and bind-phone pages: the SMS code (USER_SMS server), the SMS,
 * WeChat and one-key logins (LoginApi) and the binding of a WeChat account to a phone. Each sends
 * the app's server id, channel ("reffer") and app code ("activityId"), and runs on the io threads.
 */
public class LoginModel extends ModelBase {

    public Observable<SmsResult> requestSmsCode(String phone) {
        return HttpApiFactory.getUserSmsApi().requestSmsCode(phone, AppUtils.getTimeoutSeconds())
                .subscribeOn(Schedulers.io());
    }

    /**
     * smsToken goes through String.valueOf, so a null token reaches the server as the text "null"
     * instead of failing here. The device id is added from DeviceIdHelper.
     */
    public Observable<GGTLoginResult> smsLogin(String phone, String code, String smsToken) {
        return HttpApiFactory.getLoginApi().smsLogin(phone, code, String.valueOf(smsToken), AppUtils.getTimeoutSeconds(),
                AppUtils.getDefaultAppId(), AppUtils.getDefaultChannelId(), DeviceIdHelper.getDeviceId())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The WeChat ids, nickname, sex and avatar come from the ShareResult that WeChatLoginActivity
     * receives. Its token goes through String.valueOf, so null becomes "null".
     */
    public Observable<GGTLoginResult> wechatLogin(ShareResult info) {
        return HttpApiFactory.getLoginApi().wechatLogin(info.unionId, info.openId, AppUtils.getTimeoutSeconds(),
                info.nickName, info.sex, info.headImgUrl, AppUtils.getDefaultChannelId(), AppUtils.getDefaultAppId(),
                String.valueOf(info.token))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The one-key login: the carrier's token and the ids the one-key SDK handed over, with a new
     * request id.
     */
    public Observable<GGTLoginResult> passwordFreeLogin(String device, String appId, String loginToken) {
        // A fresh UUID is made on each call, so a repeated login sends a different request id
        // every time. A null device or appId is sent as "null".
        return HttpApiFactory.getLoginApi().passwordFreeLogin(AppUtils.getTimeoutSeconds(), AppUtils.getDefaultChannelId(),
                AppUtils.getDefaultAppId(), String.valueOf(device), String.valueOf(appId), UUID.randomUUID().toString(), loginToken)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Binds the third-party account (its id as WeChat's unionid) to the phone that the SMS code
     * proves.
     */
    public Observable<GGTLoginResult> wechatMergePhone(String thirdPartyId, String thirdPartyType, String phone,
                                                       String code, String smsToken) {
        // Sends the signed-in user's session token with the third-party id, phone, code and
        // smsToken, an empty string in one slot, then the timeout, channel, app and device ids.
        // Unlike smsLogin, smsToken is passed on as it is.
        return HttpApiFactory.getGGTUserInfoApi().bindPhone(UserHelper.getInstance().getToken(), thirdPartyId, phone, code,
                smsToken, "", AppUtils.getTimeoutSeconds(), AppUtils.getDefaultChannelId(), AppUtils.getDefaultAppId(),
                DeviceIdHelper.getDeviceId())
                .subscribeOn(Schedulers.io());
    }
}
