/*
 * Two nullable strings plus an optional list of CommentMediaBean entries.
 */
package com.sina.ggt.httpprovider.data.me.message

data class CommentNewsBean(
        var title: String? = null,
        var content: String? = null,
        var medias: List<CommentMediaBean>? = null
)
