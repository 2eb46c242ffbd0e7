/*
 * Builds the news-flash, video-URL and hit-count requests, each observed on the main thread.
 * News-flash replies are adjusted before delivery: each item is marked read or unread, its stocks
 * are cut down to those from the sz, sh and hk markets, and its stock and image lists are capped
 * at three entries.
 */
package com.soltetec.newstar.module.headline;

import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.base.support.util.CollectionUtils;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.EventTracker;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.RecommendVideoUrl;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class HeadlineModel extends ModelBase {
    public Observable<Result<List<RecommendInfo>>> getNewsFlash(final Long nextID, String code, int size) {
        // A signed-out user is sent as type 0.
        int userType = UserHelper.getInstance().isLogin() ? UserHelper.getInstance().getUser().userType : 0;
        // map comes before observeOn, so filtering runs on the thread the API emits on, not on the
        // main thread.
        return HttpApiFactory.getNewStockApi().getNewsFlash(userType, nextID, code, size)
                .map(HeadlineModel::filterRecommendResult)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Result<List<RecommendInfo>> filterRecommendResult(Result<List<RecommendInfo>> result) {
        List<RecommendInfo> infoList = result.data;
        if (!CollectionUtils.isEmpty(infoList)) {
            for (RecommendInfo recommendInfo : infoList) {

                // The read flag is taken from local tracking, not from the server reply.
                recommendInfo.isRead = EventTracker.Companion.isFastNewsRead(recommendInfo.newsId);

                List<Stock> stockList = recommendInfo.stockList;
                if (!CollectionUtils.isEmpty(stockList)) {
                    // Removing an element shifts the later ones left, so i is stepped back to
                    // recheck that index; for markets [sz, us, hk], removing us at i=1 sets i to
                    // 0, and the loop then moves to 1 and reaches hk.
                    for (int i = 0; i < stockList.size(); i++) {
                        Stock stock = stockList.get(i);
                        if (!stock.market.equalsIgnoreCase("sz")
                                && !stock.market.equalsIgnoreCase("sh")
                                && !stock.market.equalsIgnoreCase("hk")) {
                            stockList.remove(stock);
                            i--;
                        }

                    }
                }
                // subList returns a view of the first three elements, not a copy, so the list the
                // item holds is still backed by the original one.
                if (stockList != null && stockList.size() > 3) {
                    recommendInfo.stockList = stockList.subList(0, 3);
                }
                List<String> imagesUrl = recommendInfo.appImageUrlList;
                if (imagesUrl != null && imagesUrl.size() > 3) {
                    recommendInfo.appImageUrlList = imagesUrl.subList(0, 3);
                }
            }
        }

        return result;
    }


    public Observable<Result<RecommendVideoUrl>> getRecommendVideoUrl(String newsId) {
        // 不等于null表示登录，等于null表示未登录
        String userId = UserHelper.getInstance().isLogin() ? UserHelper.getInstance().getUserId() : null;
        return HttpApiFactory.getNewStockApi()
                .getRecommendMediaUrl(newsId, userId, AppUtils.getTimeoutSeconds()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Result> recordHitCount(String newsId) {
        // The app's package name is sent with the news id to record a view.
        return HttpApiFactory.getNewStockApi()
                .getHitCount(newsId, AppUtils.getPackageName())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
