/*
 * Two nullable string fields, both null unless passed in.
 */
package com.sina.ggt.httpprovider.data.me.message

data class CommentAuthorBean(
    var nickName: String? = null,
    var image: String? = null,
)
