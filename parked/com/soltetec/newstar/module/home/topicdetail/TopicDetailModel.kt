package com.soltetec.newstar.module.home.topicdetail

import com.nortevio.mvp.framework.model.Model2
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfoList
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class TopicDetailModel: Model2 {

    /**
     * 查询专题详情置顶新闻资讯
     */
    fun getSubjectTopInfo(subjectCode: String): Observable<Result<SubjectDetailsTopInfo>> {
        // Results are delivered on the Android main thread so callers may touch views.
        return HttpApiFactory.getNewStockApi().getSubjectDetailTopNews(subjectCode)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询专题详情新闻列表
     */
    fun getSubjectNewsList(subjectCode:String, lastSortTimestamp: Long?, pageEndTimestamp: Long?):Observable<Result<TopicDetailInfoList>> {
        // Argument order must follow the API signature; 20 is the page size that the fragment's
        // size-below-20 end check assumes.
        return HttpApiFactory.getNewStockApi().getSubjectDetailNewsList(
            "${AppUtils.getTimeoutSeconds()}",
            UserHelper.getInstance().userId,
            AppUtils.getPackageName(),
            subjectCode,
            UserHelper.getInstance().userType,
            lastSortTimestamp,
            pageEndTimestamp,
            20,
            3
        ).observeOn(AndroidSchedulers.mainThread())
    }

}
