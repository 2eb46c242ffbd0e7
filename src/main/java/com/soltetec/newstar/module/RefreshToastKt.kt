/*
 * Extension functions on a nullable Context show a refresh toast through CustomToastUtils. The
 * text says either that content is already up to date, or that new content, optionally with a
 * count, was loaded. The duration argument goes through dp2px before it is passed on.
 */
package com.soltetec.newstar.module

import android.content.Context
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.headline.columndetail.ColumnDetailsAdapter
import com.soltetec.newstar.module.home.topicdetail.TopicDetailMultiAdapter
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.TopicDetailInfo

/**
 * Passes true as isEmpty, so the up-to-date text is shown; data.size is passed but not shown in
 * that text.
 */
fun Context?.showColumnLatestToast(adapter: ColumnDetailsAdapter, data: List<RecommendInfo>) {
    val item = adapter.getItem(0)
    this.showRefreshCountToast(true, data.size, 200)
}

/**
 * The data list must be non-empty, since data[0] throws on an empty one. The toast appears only
 * when the first element is non-null.
 */
fun Context?.showTopicLatestToast(adapter: TopicDetailMultiAdapter, data: List<TopicDetailInfo>) {
    val item = adapter.getItem(0)
    data[0]?.let {
        this@showTopicLatestToast.showRefreshCountToast(true, data.size, 200)
    }
}

/**
 * The default passes 80 as the duration.
 */
fun Context?.showRefreshToast(isEmpty: Boolean = false) {
    showRefreshToast(isEmpty, 80)
}

fun Context?.showRefreshToast(isEmpty: Boolean, duration: Int) {
    if (isEmpty) {
        CustomToastUtils.showCustomToast(this, "已经是最新内容啦～", 0, duration.dp2px())
    } else {
        CustomToastUtils.showCustomToast(this, "已为您获取最新内容", 0, duration.dp2px())
    }
}

/**
 * With isEmpty false and count 5, the number 5 is inserted into the new-content text.
 */
fun Context?.showRefreshCountToast(isEmpty: Boolean, count: Int, duration: Int) {
    if (isEmpty) {
        CustomToastUtils.showCustomToast(this, "已经是最新内容啦～", 0, duration.dp2px())
    } else {
        CustomToastUtils.showCustomToast(this, "已为您获取到${count}条新内容", 0, duration.dp2px())
    }
}
