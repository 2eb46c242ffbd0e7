/*
 * Callbacks a presenter drives on the radio page: full and further list loads, single-row changes,
 * the four page states (loading, content, error, empty), and a song starting to play along with
 * its source.
 */
package com.soltetec.newstar.module.home.list.stockradio.radio

import com.lzx.starrysky.model.SongInfo
import com.nortevio.mvp.framework.callback.ViewCallback

/** What RadioPresenter tells the radio station page. */
interface RadioListView : ViewCallback {
    fun onItemChanged(position: Int)
    fun onMoreDataLoaded(data: ArrayList<SongInfo>)
    fun onDataLoaded(data: ArrayList<SongInfo>)
    fun onRefreshFinished()
    fun showLoading()
    fun showContent()
    fun showError()
    fun showEmpty()
    fun onSongPlay(songInfo: SongInfo, source: String)
}
