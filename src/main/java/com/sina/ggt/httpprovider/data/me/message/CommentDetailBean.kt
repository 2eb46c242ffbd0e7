/*
 * Only id counts in equals and hashCode; body properties don't.
 */
package com.sina.ggt.httpprovider.data.me.message

data class CommentDetailBean(
        var id: String?,
) {
    var newsBean: CommentNewsBean? = null
    var creatorType: Int? = 0
}
