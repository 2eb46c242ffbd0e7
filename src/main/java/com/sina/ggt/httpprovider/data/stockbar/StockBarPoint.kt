/*
 * Holds one stock bar post as mutable, nullable fields that default to empty text, zero counts and
 * empty Creator and NewsBean objects, and turns its integer flags into yes/no checks. Each check
 * compares a flag with 1, so 0, null or any other number reads as false.
 */
package com.sina.ggt.httpprovider.data.stockbar

/**
 * desc:股吧观点，热帖实体类
 */
open class StockBarPoint(
        var newsId: String? = "",
        var nickName: String? = "",
        var serverId: String? = "",
        var title: String? = "",
        var content: String? = "",
        var hitCount: Long? = 0,//点击数目
        var reviewCount: Long? = 0,//评论数目
        var supportCount: Long? = 0,//点赞数目
        var image: String? = "",//帖子图片url
        var createTime: Long? = 0,
        var symbol: String? = "",
        var market: String? = "",
        var id: String? = "",
        var isSupport: Int? = 0,//是否已点赞
        var isAuthor: Int? = 0,//是否是作者
        var isAuthorParent: Int? = 0,
        var isTop: Int? = 0,//是否置顶
        var creatorType: Int? = 0,
        var creator: Creator? = Creator(),
        var newsBean: NewsBean? = NewsBean()
) {
        fun support(): Boolean {
                return isSupport == 1
        }

        fun isTop(): Boolean {
                return isTop == 1
        }

        fun isTeacher(): Boolean {
                return creatorType == 1
        }

        fun getIsAuthor(): Boolean {
                return isAuthor == 1
        }

        fun isParentAuthor(): Boolean {
                return isAuthorParent == 1
        }

        fun isMyselfPoint(): Boolean {
                return isAuthor == 1
        }

        /**
         * Compares the creator's userCode with the given id. When creator is null the left side is
         * null, so a null id still matches.
         */
        fun isMyselfPoint(id: String?): Boolean {
                return creator?.userCode == id
        }

}
