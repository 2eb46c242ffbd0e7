/*
 * Height and width default to 0; every other field, nested content included, defaults to null.
 */
package com.sina.ggt.httpprovider.data.me.message

data class CommentMediaBean(
    var address: String? = null,
    var newsCode: String? = null,
    var duration: String? = null,
    var height: Int? = 0,
    var width: Int? = 0,
    var content: CommentMediaContentBean? = null,
)
