/*
 * Drives two settings actions between SettingModel and SettingView. logout sends the stored token
 * only for a logged-in user and turns the reply into a success message plus onLogoutSuccess, or
 * into an error text. refreshCacheSize clears the Glide cache on an IO thread and reports the
 * Boolean outcome, or the failure, on the main thread. Both pipelines observe on the main thread
 * because every view callback updates the UI.
 */
package com.soltetec.newstar.module.me.setting;

import android.text.TextUtils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CacheUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.sina.ggt.httpprovider.data.Result;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends NBActivityPresenter<SettingModel, SettingView> {

    public SettingPresenter(SettingModel model, SettingView view) {
        super(model, view);
    }

    public void logout() {
        // When no user is logged in, no request is sent and the view receives no callback at all.
        if (UserHelper.getInstance().isLogin()) {
            model.logout(UserHelper.getInstance().getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Result>() {
                        @Override
                        public void onRequestError(ApiException e) {
                            // The base handling runs first. An empty server message falls back to
                            // the generic logout-failed string, so the user never sees a blank
                            // toast.
                            super.onRequestError(e);
                            if (TextUtils.isEmpty(e.getErrorMessage())) {
                                view.showMessage(R.string.setting_logout_failed);
                                return;
                            }
                            view.showErrorMessage(e.getErrorMessage());
                        }

                        @Override
                        public void onNext(Result result) {
                            handleLogoutResult(result);
                        }

                        void handleLogoutResult(Result result) {
                            // A null reply is treated like a failure and shows the generic
                            // message.
                            if (result == null) {
                                view.showMessage(R.string.setting_logout_failed);
                                return;
                            }
                            // A non-null reply that fails isNewSuccess shows the server's own msg
                            // text.
                            if (!result.isNewSuccess()) {
                                view.showErrorMessage(result.msg);
                                return;
                            }

                            // The success message is shown before onLogoutSuccess, so it still
                            // appears if the view closes the screen in that callback.
                            view.showMessage(R.string.setting_logout_success);
                            view.onLogoutSuccess();
                        }
                    });
        }
    }

    /**
     * 在 IO 线程清除缓存，并把结果回调给界面
     */
    public void refreshCacheSize() {
        // Drops every subscription this presenter currently holds before adding the new one, so
        // only the latest cache run reports back.
        clearSubscriptions();
        addSubscription(Observable
                .create((Observable.OnSubscribe<Boolean>) SettingPresenter::computeCacheSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        view.onCacheClearFailed();
                    }

                    @Override
                    public void onNext(Boolean isCleared) {
                        showCacheCleared(isCleared);
                    }

                    void showCacheCleared(Boolean isCleared) {
                        view.onCacheCleared(isCleared);
                    }
                }));
    }

    /**
     * Runs on the IO scheduler. It emits the Boolean returned by clearGlideCache, then completes.
     * Any throwable is passed to onError instead, so the subscriber's error path runs and no
     * exception escapes the background thread.
     */
    private static void computeCacheSize(Subscriber<? super Boolean> l) {
        try {
            l.onNext(CacheUtils.clearGlideCache(NBApplication.getInstance()));
            l.onCompleted();
        } catch (Throwable t) {
            l.onError(t);
        }
    }
}
