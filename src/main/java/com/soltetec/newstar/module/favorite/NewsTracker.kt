/*
 * Reports news, opinion, video, banner and column interactions as analytics events. The richer
 * events build an insertion-ordered linkedMapOf and hand it to SensorsBaseEvent.onEvent in one
 * call, while simpler ones pass name/value pairs inline. Because the map is typed to non-null Any,
 * nullable strings go through orEmpty before insertion. contentTypeName is shared by the opinion
 * view and exit events.
 */
package com.soltetec.newstar.module.favorite

import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.sina.ggt.sensorsdata.SensorsBaseEvent

object NewsTracker {
/**
 * Publisher fields come from info.creator, so a null info or creator sends empty strings, and type
 * falls back to "script".
 */
@JvmStatic fun viewOpinion(source: String?, newsId: String, info: ViewPointInfo?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("source", source.orEmpty())
        put("news_id", newsId)
        put("type", contentTypeName(info))
        put("publisher_id", info?.creator?.teacherCode.orEmpty())
        put("publisher_name", info?.creator?.nickName.orEmpty())
    }
    SensorsBaseEvent.onEvent("view_opinion", properties)
}

/**
 * Sends the same properties as viewOpinion plus staytime, which is passed through with no unit
 * conversion.
 */
@JvmStatic fun exitOpinion(source: String?, newsId: String, staytime: Long, info: ViewPointInfo?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("source", source.orEmpty())
        put("news_id", newsId)
        put("type", contentTypeName(info))
        put("publisher_id", info?.creator?.teacherCode.orEmpty())
        put("publisher_name", info?.creator?.nickName.orEmpty())
        put("staytime", staytime)
    }
    SensorsBaseEvent.onEvent("exit_opinion", properties)
}


/**
 * Unlike the map-based methods, source gets no orEmpty here, so a null source reaches onEvent as
 * null.
 */
@JvmStatic fun viewZixunTopic(source: String?, topicId: String) {
    SensorsBaseEvent.onEvent("view_zixun_zhuanti", "source", source, "zhuanti_id", topicId)
}


/**
 * Each nullable argument becomes an empty string, so all six keys are always present.
 */
@JvmStatic fun viewArticle(source: String?, newsId: String?, title: String?, type: String?, columnName: String?, columnId: String?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("source", source.orEmpty())
        put("news_id", newsId.orEmpty())
        put("title", title.orEmpty())
        put("type", type.orEmpty())
        put("column_name", columnName.orEmpty())
        put("column_id", columnId.orEmpty())
    }
    SensorsBaseEvent.onEvent("view_article", properties)
}

@JvmStatic fun enterVideoPage(source: String?, info: ViewPointInfo?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("source", source.orEmpty())
        // With a null info only source is sent; the news_id, title and publisher keys are omitted
        // rather than sent empty.
        if (info != null) {
            put("news_id", info.id)
            // Any null along the newsBean, media() and title chain yields an empty title.
            put("title", info.newsBean?.media()?.title.orEmpty())
            put("publisher_id", info.creator?.teacherCode.orEmpty())
            put("publisher_name", info.creator?.nickName.orEmpty())
        }
    }
    SensorsBaseEvent.onEvent("enter_videopage", properties)
}

/**
 * Mirrors enterVideoPage but adds staytime outside the null check, so staytime is sent even when
 * info is null.
 */
@JvmStatic fun exitVideoPage(source: String?, staytime: Long, info: ViewPointInfo?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("source", source.orEmpty())
        if (info != null) {
            put("news_id", info.id)
            put("title", info.newsBean?.media()?.title.orEmpty())
            put("publisher_id", info.creator?.teacherCode.orEmpty())
            put("publisher_name", info.creator?.nickName.orEmpty())
        }
        put("staytime", staytime)
    }
    SensorsBaseEvent.onEvent("exit_videopage", properties)
}

@JvmStatic fun contentTypeName(info: ViewPointInfo?): String {
    // Maps the numeric contentType to a label; for example, 3 gives "video". A null info, a null
    // contentType or any code besides 1, 2, 3 or 9 gives "script".
    return when (info?.contentType) {
        1 -> "picture"
        2 -> "voice"
        3 -> "video"
        9 -> "article"
        else -> "script"
    }
}

@JvmStatic fun clickMoreIcon() {
    SensorsBaseEvent.onEvent("click_more_icon")
}

@JvmStatic fun setTab(tab: String) {
    SensorsBaseEvent.onEvent("set_tab", "title", tab)
}

@JvmStatic fun clickZixunTopic(title: String) {
    SensorsBaseEvent.onEvent("click_zixun_zhuanti", "title", title)
}

@JvmStatic fun clickShakeActivity() {
    SensorsBaseEvent.onEvent("click_shake_activity")
}

@JvmStatic fun clickShakeActivityRule() {
    SensorsBaseEvent.onEvent("click_shake_activity_rule")
}

@JvmStatic fun clickPopupAd(title: String, url: String) {
    SensorsBaseEvent.onEvent("click_popup_ad", "title", title, "url", url)
}

@JvmStatic fun enterAllTeacherList(source: String) {
    SensorsBaseEvent.onEvent("enter_all_teacher_list", "source", source)
}

@JvmStatic fun clickAllTeacherSort(title: String) {
    SensorsBaseEvent.onEvent("click_all_teacher_sort", "title", title)
}

/**
 * All four values fall back to empty strings, so the event always carries position, title, url and
 * rank.
 */
@JvmStatic fun clickBanner(position: String?, title: String?, url: String?, rank: String?) {
    val properties = linkedMapOf<String, Any>().apply {
        put("position", position.orEmpty())
        put("title", title.orEmpty())
        put("url", url.orEmpty())
        put("rank", rank.orEmpty())
    }
    SensorsBaseEvent.onEvent("click_banner", properties)
}

@JvmStatic fun clickCommentRandom(source: String) {
    SensorsBaseEvent.onEvent("click_comment_random", "source", source)
}

/**
 * param is sent as column_id; only columnName is null-guarded.
 */
@JvmStatic fun entryColumnList(source: String, param: String, columnName: String?) {
    SensorsBaseEvent.onEvent("entry_column_list", "source", source, "column_id", param, "column_name", columnName.orEmpty())
}
}
