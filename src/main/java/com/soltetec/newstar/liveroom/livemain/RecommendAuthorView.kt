/*
 * Interface with one method taking a non-null RecommendAuthor.
 */
package com.soltetec.newstar.liveroom.livemain

import com.sina.ggt.httpprovider.data.RecommendAuthor

interface RecommendAuthorView {
    /**
     * 显示推荐的作者信息
     */
    fun followAuthor(recommendAuthor: RecommendAuthor)
}
