/*
 * Wraps one nullable string, which is null when constructed with no argument.
 */
package com.sina.ggt.httpprovider.data.me.message

data class CommentMediaContentBean(var headImage: String? = null)
