/*
 * View callback through which an author card receives its possibly null RecommendAuthor.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.RecommendAuthor

interface AuthorCardView : ViewCallback {
    fun showAuthorCard(recommendAuthor: RecommendAuthor?)
}
