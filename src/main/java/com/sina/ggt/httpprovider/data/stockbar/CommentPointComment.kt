/*
 * Models one row in a point's comment list, optionally quoting the parent comment it replies to;
 * type selects the row layout, count or content.
 */
package com.sina.ggt.httpprovider.data.stockbar

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentPointComment(var parentContext: String? = "",//父亲评论内容
                               var reviewContext: String? = "",//儿子评论内容
                               var parentCeator: Creator? = Creator(),//父亲评论人信息
                               var reviewCeator: Creator? = Creator(),//儿子评论人信息
                               var reviewId: String? = "",//当前评论id
                               var userCode: String? = "",//被回复人的code
                               var type: Int = CommentPointComment.CONTENT
) : StockBarPoint(), MultiItemEntity {

  override fun getItemType(): Int {
    return type;
  }

  /**
   * Counts as a reply only when the parent text is non-empty.
   */
  public fun hasReplay(): Boolean {
    return !parentContext.isNullOrEmpty()
  }

  companion object {
    const val COMMENT_COUNT: Int = 1
    const val CONTENT: Int = 2
  }

  /**
   * When reviewCeator is null, only a null argument matches.
   */
  fun isMyself(userCode: String?): Boolean {
    return reviewCeator?.userCode == userCode
  }
}
