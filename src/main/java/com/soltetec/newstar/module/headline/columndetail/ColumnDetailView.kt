/*
 * Callbacks that ColumnDetailPresenter uses to hand the author, the article list and like changes
 * to the screen, where a null author or list together with a false flag means the load failed.
 */
package com.soltetec.newstar.module.headline.columndetail

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo

interface ColumnDetailView : ViewCallback {

    /**
     * 作者信息
     * @param author 作者信息 如果返回为null, 说明加载失败
     */
    fun showAuthor(author: RecommendAuthor?)

    /**
     * 推荐列表
     * @param list 推荐列表
     */
    fun showRecommendList(list: List<RecommendInfo>?, isSuccess: Boolean, sortTimestamp: Long?)

    // 点赞完成
    fun showLikeUpdate(recommendInfo: RecommendInfo)

    /**
     * 展示推荐内容变化
     */
    fun showRecommendUpdate(recommendInfo: RecommendInfo)
}
