/*
 * Builds a trade Account for the current user and reads the login token from MMKV storage named by
 * KEY. buildAccount calls getLoginToken to fill the token, and reset clears the storage that
 * getLoginToken reads. The single instance is created lazily behind a class-level lock.
 */
package com.soltetec.newstar.module.quotepush;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.me.UserHelper;
import com.sina.ggt.httpprovider.data.AccountInfoList;
import com.sina.ggt.httpprovider.data.FdTokenBean;

public class TradeHelper {
    private final static String KEY = "TradeHelper";
    private static TradeHelper instance;

    public static TradeHelper getInstance() {
        if (instance == null) {
            synchronized (TradeHelper.class) {
                if (instance == null) {
                    instance = new TradeHelper();
                }
            }
        }
        return instance;
    }


    public void reset() {
        // Clears the storage named by KEY, the same name getLoginToken reads fdToken from.
        MmkvPreferenceUtils.clearAll(KEY);
    }


    public AccountInfoList.Account buildAccount() {
        AccountInfoList.Account account = new AccountInfoList.Account();
        // Only a user with at least one trade account gets openMarket from the first account and a
        // token bean. Otherwise the Account is returned with its default fields.
        if (UserHelper.getInstance().getUser().tradeAccount != null && UserHelper.getInstance().getUser().tradeAccount.size() > 0) {
            account.openMarket = UserHelper.getInstance().getUser().tradeAccount.get(0).openMarket;
            FdTokenBean fdTokenBean = new FdTokenBean();
            fdTokenBean.loginToken = getLoginToken();
            fdTokenBean.broker =  UserHelper.getInstance().getUser().brokerCode;
            account.mFdTokenBean = fdTokenBean;
        }
        return account;
    }


    /**
     * 获取登录token
     */
    public String getLoginToken() {
        FdTokenBean fdTokenBean = new FdTokenBean();
        // The token is stored as a JSON-serialised FdTokenBean under fdToken. When nothing is
        // stored, the fresh bean stays in place and has no token.
        String fdToken = MmkvPreferenceUtils.getString(KEY, "fdToken");
        if (!TextUtils.isEmpty(fdToken)) {
            Gson gson = new Gson();
            fdTokenBean = gson.fromJson(fdToken, FdTokenBean.class);
        }

        // The result is an empty string, never null, when no token is stored or the stored bean's
        // loginToken is empty.
        return !TextUtils.isEmpty(fdTokenBean.loginToken) ? fdTokenBean.loginToken : "";
    }
}
