/*
 * Equality and hashing use only id, since every other property lives in the class body and is left
 * out of the generated members.
 */
package com.sina.ggt.httpprovider.data.me.message

import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

data class CommentMessageBean(
        var id: String? = null,
) {
        var createTime: Long = 0
        var reviewId: String? = null
        var newsId: String? = null
        var reviewCreator: CommentAuthorBean? = null
        var reviewContent: String? = null
        var reviewCreatorType: Int = 0
        var newsDetailBean: ViewPointInfo? = null
        var appCode: String = ""
}
