/*
 * Implements AppFreeLoginRouterService by forwarding each call to app classes. Navigation calls
 * start login, WeChat-login, bind-phone or LoginHelper pages. User lookups read from UserHelper,
 * AppUtils and TokenUtils. The free-login switch is broadcast as an EventBus SwitchEvent.
 */
package com.soltetec.newstar.module.arouter;

import android.app.Application;
import android.content.Context;

import com.nortevio.support.core.utils.TokenUtils;
import com.soltetec.newstar.base.routerService.AppFreeLoginRouterService;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login2.LoginHelper;
import com.soltetec.newstar.module.me.bind.BindPhoneActivity;
import com.soltetec.newstar.module.me.login.LoginActivity;
import com.soltetec.newstar.module.me.login.WeChatLoginActivity;
import com.soltetec.newstar.provider.event.SwitchEvent;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.httpprovider.data.login.LanChuangPhoneData;

import org.greenrobot.eventbus.EventBus;

public class AppFreeLoginRouterServiceImpl implements AppFreeLoginRouterService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Boolean isLoggedIn() {
        return true;
    }

    @Override
    public Application getApplication() {
        return NBApplication.getInstance();
    }

    @Override
    public void startLogin(Context context) {
        LoginActivity.start(context);
    }

    @Override
    public void logout(Context context) {
        WeChatLoginActivity.start(context);
    }

    @Override
    public void startWebPage(Context context, String title, String urlString, String layoutType) {
        BindPhoneActivity.start(context, title, urlString, layoutType);
    }

    @Override
    public long getUserId() {
        // The user id comes from AppUtils rather than from the User that getUser returns.
        return AppUtils.getUserId();
    }

    @Override
    public String getToken() {
        // The token is looked up with the NBApplication instance as its context, so no caller
        // context is needed.
        return TokenUtils.getToken(NBApplication.getInstance());
    }

    @Override
    public void startPage(Context context, long userId, String userPhone, Object lanChuangPhoneData, String configId) {
        // A lanChuangPhoneData that is null or of any other type is ignored, and no page opens.
        if (null != lanChuangPhoneData && lanChuangPhoneData instanceof LanChuangPhoneData) {
            LoginHelper.launch(context, userId, userPhone, (LanChuangPhoneData) lanChuangPhoneData, configId);
        }
    }

    @Override
    public void startPageWithParams(Context context, long userId, String userCode, Object lanChuangPhoneData, String configId, String config1, String config2) {
        // This uses the same type guard as startPage, and the two extra config strings are passed
        // to LoginHelper unchanged.
        if (null != lanChuangPhoneData && lanChuangPhoneData instanceof LanChuangPhoneData) {
            LoginHelper.launch(context, userId, userCode, (LanChuangPhoneData) lanChuangPhoneData, configId, config1, config2);
        }
    }

    @Override
    public void setFreeLoginEnabled(boolean flag) {
        // The flag is not applied here; a SwitchEvent carrying it is posted for EventBus
        // subscribers to act on.
        EventBus.getDefault().post(new SwitchEvent(flag));
    }

    @Override
    public User getUser() {
        return UserHelper.getInstance().getUser();
    }

    @Override
    public String getAccountName() {
        // A fixed string, the same for every user and call.
        return "com.example.app";
    }
}
