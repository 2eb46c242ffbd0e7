/*
 * Builds the request for a teacher's earlier videos on one room and page. Each returned video is
 * tagged with that teacher. Null or empty data becomes an empty list, and results are delivered on
 * the Android main thread.
 */
package com.soltetec.newstar.module.newlive.previous

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.data.RecommendAuthor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class PreviousVideoModel : ModelBase() {

    fun fetchPreviousVideos(roomId: String, page: Int, teacher: RecommendAuthor): Observable<List<NewPreviousVideo>> {
        return HttpApiFactory.getNewLiveApi()
            .getPreviousVideo(roomId, 2, page, 20, true, true)
            .map { result ->
                if (result.data?.isNotEmpty() == true) {
                    // onEach returns the same list after setting the passed teacher on every item,
                    // so callers get the server's list with each video tagged.
                    result.data.onEach { it.teacher = teacher }
                } else {
                    // A null or empty data field becomes a fresh empty list, so subscribers never
                    // receive null.
                    arrayListOf()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
