/*
 * Describes one news entry in the lead feed, with titles, times, click counts, read flag, cover
 * images, extra info and column data. The same type also stands for a column group: specialColumns
 * holds nested MainNewsInfo entries, and the companion factory builds such a group from a column
 * name, code and item list.
 */
package com.sina.ggt.httpprovider.data

/**
 * 总资讯model,包含导读、附属股
 */
data class MainNewsInfo(
        /*
           新闻副标题
         */
        val subtitle: String?,
        //time 时间和摘要 0-不显示 1-时间 2-摘要
        var dateType: Int,
        /*
        新闻id
         */
        val newsId: String,
        /*
         新闻主标题
          */
        val newsTitle: String?,
        /*
        新闻时间
         */
        val showTime: Long,
        /*
        排序时间
         */
        val sortTimestamp: Long,
        /*
        新闻来源
         */
        val source: String?,
        /*
        本地点击
         */
        var hitCount: Long,
        /*
            基数点击
         */
        var baseHitCount: Long,

        /*
        是否已读
         */
        var isRead: Boolean,
        /*
        封面图
         */
        var appImageUrlList: ArrayList<String>?,
        /*
            扩展消息
         */
        val ext: ExtraInfo?,
        /*
        栏目信息
         */
        val columnBeans: List<ColumnInfo>?,
        /*
        专栏
         */
        val specialColumns: List<MainNewsInfo>?
) {
    /**
     * Holds the factory for entries that represent a column rather than a single story.
     */
    companion object {
        /**
         * @param subtiltle 副标题
         * @param dateType dateType
         * @param columnName 栏目名
         * @param columnCode 栏目code
         * @param newsInfo 属于该栏目的资讯
         */
        fun createColumnNewsInfo(
            subtiltle: String?,
            dateType: Int,
            columnName: String,
            columnCode: String,
            newsInfo: List<MainNewsInfo>?
        ): MainNewsInfo {
            // The column code goes into newsId and the name into newsTitle. Times and click counts
            // start at 0, isRead at false and source as an empty string. The given items, possibly
            // null, become specialColumns.
            return MainNewsInfo(
                    subtitle = subtiltle,
                    dateType = dateType,
                    newsId = columnCode,
                    newsTitle = columnName,
                    showTime = 0,
                    ext = null,
                    source = "",
                    hitCount = 0,
                    baseHitCount = 0,
                    isRead = false,
                    appImageUrlList = null,
                    columnBeans = null,
                    sortTimestamp = 0,
                    specialColumns = newsInfo
            )
        }
    }
}
