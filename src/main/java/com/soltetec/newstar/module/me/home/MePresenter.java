/*
 * Loads the data for the me screen and pushes it to a MeView: the follow total from the model's
 * focus list call, the optional-stock list from the model's market query, and the wallet bonus
 * from a separate API keyed by device id. The two model calls use RxJava 1 Subscriptions, which
 * are cancelled before each reload and registered through addSubscription. The bonus call uses
 * RxJava 2 with AutoDispose bound to the view's lifecycle owner. onCreate fetches the unread red
 * dot and the bonus once, and the view triggers the counter refreshes itself.
 */
package com.soltetec.newstar.module.me.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import cn.sharesdk.framework.Platform;

import com.nortevio.appframework.Presenter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.base.support.util.AutoDisposeUtils;
import com.soltetec.newstar.module.api.ApiFactory;
import com.soltetec.newstar.module.message.helper.RedDotHelper;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.redpack.entity.UserBonusInfo;
import com.soltetec.newstar.module.redpack.util.TimeFormatKt;
import com.soltetec.newstar.provider.device.DeviceIdHelper;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.sharesdk.ShareManager;
import com.soltetec.newstar.provider.sharesdk.ShareResult;
import com.sina.ggt.httpprovider.data.MyfocusInfo;
import com.sina.ggt.httpprovider.data.Result;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class MePresenter extends Presenter<MeFocusModel, MeView> {

    /**
     * Each field holds the latest request of its kind so that a repeat refresh can cancel the
     * previous one first.
     */
    private Subscription optionalSubscription;
    private Subscription focusSubscription;
    /**
     * Created by initShare and null until the fragment's view exists.
     */
    private ShareManager shareManager;

    public MePresenter(MeFocusModel model, MeView view) {
        super(model, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //拉取未读消息小红点
        RedDotHelper.refreshUnreadRedDot();
        loadBonus();
    }

    public void initShare(Context context) {
        shareManager = ShareManager.create(context);
        shareManager.setCallback(new ShareManager.ShareCallback() {
            @Override
            public void onAuthorized(Platform platform) {

            }

            @Override
            public void onToast(String message) {

            }

            @Override
            public void onUserInfo(ShareResult errorCode) {

            }
        });
    }

    public void refreshFocusCount() {
        // Cancels the previous request first so that quick successive refreshes cannot let an
        // older total overwrite a newer one.
        unsubscribe(focusSubscription);
        focusSubscription = model.fetchFocusList()
                .subscribe(new BaseSubscriber<Result<MyfocusInfo>>() {
                    @Override
                    public void onNext(Result<MyfocusInfo> result) {
                        handleFocusResult(result);
                    }

                    void handleFocusResult(Result<MyfocusInfo> result) {
                        // A null response, one that is not isNewSuccess, or one with no data
                        // leaves the displayed count unchanged.
                        if (result != null && result.isNewSuccess() && result.data != null) {
                            view.showFocusCount(result.data.total);
                        }
                    }
                });
        addSubscription(focusSubscription);
    }

    public void refreshOptionalStocks() {
        unsubscribe(optionalSubscription);
        optionalSubscription =
                model.loadStocksByMarket(OptionalStockManager.MarketGroup.ALL.label)
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<List<Stock>>() {
                            @Override
                            public void onNext(List<Stock> stocks) {
                                handleOptionalStocks(stocks);
                            }

                            void handleOptionalStocks(List<Stock> stocks) {
                                view.showOptionalStocks(stocks);
                            }
                        });
        addSubscription(optionalSubscription);
    }

    @SuppressLint("CheckResult")
    public void loadBonus() {
        // No Subscription is stored; AutoDispose on the view's lifecycle owner ends the request,
        // which is why the CheckResult lint is suppressed.
        ApiFactory.getNewStockApi().getBonusInfo(DeviceIdHelper.getDeviceId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.autoDisposeOn(view.getLifecycleOwner()))
                .subscribe(new Observer<Result<UserBonusInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result<UserBonusInfo> userBonusInfoResult) {
                        handleBonusResult(userBonusInfoResult);
                    }

                    void handleBonusResult(Result<UserBonusInfo> userBonusInfoResult) {
                        // The wallet text is cleared first, so a failed response or a zero bonus
                        // shows nothing. Only a positive bonus is shown, formatted by formatPrice
                        // with the yuan suffix appended.
                        view.setWalletText("");
                        if (userBonusInfoResult.isNewSuccess() && userBonusInfoResult.data != null) {
                            if (0 < userBonusInfoResult.data.getCurrentBonus()) {
                                view.setWalletText(TimeFormatKt.formatPrice(userBonusInfoResult.data.getCurrentBonus()) + "元");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
