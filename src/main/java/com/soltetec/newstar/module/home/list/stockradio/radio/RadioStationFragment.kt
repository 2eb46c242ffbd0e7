/*
 * Shows a paged list of audio items and plays them through the shared MusicManager player.
 * RadioPresenter loads pages through loadAudioStations and answers through the RadioListView
 * callbacks, which update the adapter, the refresh layout and the ProgressContent state. A tap on
 * an item's play button goes to togglePlayback. That method pauses, resumes or starts playback
 * directly, or hands the item to the presenter to resolve and play. Player events come back
 * through OnPlayerEventListener, which is registered in onViewCreated and removed in onDestroy.
 * Those events redraw the list, may show the floating player window, and chain to the next song
 * after a completion.
 */
package com.soltetec.newstar.module.home.list.stockradio.radio

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.widget.TitleBar
import com.nortevio.logutil.LogUtil
import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.model.SongInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.module.message.file.FileDisplayActivity
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.SongPlayHelper
import com.soltetec.newstar.support.utils.tracking.PlayTracker
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.window.FloatWindowController
import com.soltetec.newstar.support.window.FloatWindowManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 电台
 */
class RadioStationFragment : NBLazyFragment<RadioPresenter?>(), OnPlayerEventListener, RadioListView {

    companion object {
        private var TAG = "RadioStationFragment"
    }

    override fun createPresenter(): RadioPresenter = RadioPresenter(this)

    private lateinit var adapter: RadioAdapter
    /**
     * Set to true in onUserVisible; until then togglePlayback does not push the loaded list into
     * the player's playlist.
     */
    private var userVisible = false
    /**
     * Becomes true on the first onPlayerStart, and nothing in this class sets it back, so after
     * that every completion chains to the next song.
     */
    private var playerStarted = false
    /**
     * Holds the list from the last onDataLoaded call, by reference; togglePlayback hands this list
     * to the player.
     */
    private var songs: ArrayList<SongInfo> = arrayListOf()

    override fun getLayoutResource(): Int = R.layout.fragment_common_list

    override fun onItemChanged(position: Int) {
        // The adapter is updated on the UI thread; if the fragment has no activity, the update is
        // skipped.
        this@RadioStationFragment.activity?.runOnUiThread {
            adapter.notifyItemChanged(position)
        }
    }

    override fun onMoreDataLoaded(data: ArrayList<SongInfo>) {
        // Pages are treated as 30 items. A page of 25 shows the no-more footer and turns off
        // load-more, while a page of exactly 30 keeps load-more on.
        adapter.setShowNoMore(data.size < 30)
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(data.size >= 30)
    }

    override fun onDataLoaded(data: ArrayList<SongInfo>) {
        songs = data
        adapter.updateSongList(songs)
    }

    override fun onRefreshFinished() {
        // Both indicators are finished, so whichever of pull-to-refresh or load-more started the
        // request stops spinning.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
    }

    override fun showLoading() {
        view?.findViewById<ProgressContent>(R.id.pc)?.showLoading()
    }

    override fun showContent() {
        view?.findViewById<ProgressContent>(R.id.pc)?.showContent()
    }

    override fun showError() {
        view?.findViewById<ProgressContent>(R.id.pc)?.showError()
    }

    override fun showEmpty() {
        view?.findViewById<ProgressContent>(R.id.pc)?.showEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers before the views are built, so that play, pause, stop and error events redraw
        // the list rows.
        MusicManager.getInstance().addPlayerEventListener(this)
        initViews()
    }

    /**
     * Teardown order: stopMusic() is called on the player and the float window is released before the
     * listener is removed. So callbacks can still arrive here during those calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicManager.getInstance().stopMusic()
        FloatWindowController.getInstance().release()
        MusicManager.getInstance().removePlayerEventListener(this)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Data is first loaded when the fragment first becomes visible, not when its view is
        // created.
        requireView().findViewById<ProgressContent>(R.id.pc).reset()
        loadData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        userVisible = true
    }

    /**
     * Plays a tapped item. The branches depend on two things: whether the tapped song is the
     * current one, and whether it already has a playable address (getSongUrl()). If the address is
     * empty, the presenter resolves it first, and playback happens from there.
     */
    private fun togglePlayback(info: SongInfo) {
        // The player's playlist is replaced only when a list is loaded and the fragment has been
        // visible.
        if (songs.isNotEmpty() && userVisible) {
            MusicManager.getInstance().updatePlayList(songs)
        }
        val musicManager = MusicManager.getInstance()
        // Same song and an address is present: this toggles it. isCurrMusicIsPlaying(songId) decides the direction:
        // when it returns true the song is paused and a click is tracked; otherwise it resumes and
        // a manual play is tracked.
        if (musicManager.getNowPlayingSongId() == info.songId && !TextUtils.isEmpty(info.getSongUrl())) {
            if (MusicManager.getInstance().isCurrMusicIsPlaying(info.songId)) {
                MusicManager.getInstance().pauseMusic()
                trackClick("diantaipage")
            } else {
                MusicManager.getInstance().resumeMusic()
                trackPlay(info, "manual")
            }
        } else if (TextUtils.isEmpty(info.getSongUrl())) {
            // No tracking happens in this branch; plays started this way are recorded only if they
            // come back through onSongPlay.
            presenter?.resolveAndPlay(info, activity, "manual")
        } else {
            MusicManager.getInstance().playMusicById(info.songId)
            trackPlay(info, "manual")
        }
        // Runs after every branch, so each tap also asks the presenter for the headline of the
        // tapped song.
        presenter?.loadNewsHeadline(info.songId, activity)
    }

    override fun onSongPlay(songInfo: SongInfo, source: String) {
        trackPlay(songInfo, source)
    }

    private fun trackClick(source: String) {
        // A pause is recorded as an exit-audio event that carries the given page source.
        PlayTracker.trackExitAudio(source)
    }

    private fun trackPlay(info: SongInfo, source: String) {
        // The page is always "diantaipage"; the source tells manual taps ("manual") apart from
        // chained plays ("auto").
        PlayTracker.trackPlayAudio(info, "diantaipage", source)
    }

    private fun initViews() {
        requireView().findViewById<TitleBar>(R.id.title_bar).visibility = View.GONE
        adapter = RadioAdapter(activity)
        adapter.listener = (object : RadioAdapter.RadioItemListener {
            override fun onPauseClick(info: SongInfo) {
                // The event fires on every tap of the play button, whether the tap goes on to
                // pause, resume or start playback.
                SensorsBaseEvent.onEvent("click_audioplay","source","diantaipage")
                togglePlayback(info)
            }

            override fun onItemClick(info: SongInfo) {
                // The item body opens the publisher's page with the artist id, the "audio" type
                // and the song id; activity!! throws if the fragment is detached.
                PublisherHomeActivity.launch(activity!!, info.artistId, "audio", info.songId)
            }
        })
        requireView().findViewById<FixedRecycleView>(R.id.rv).let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
            it.addItemDecoration(RadioItemDecoration())
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setRefreshHeader(RefreshLottieHeader(activity, TAG))
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).let {
            it.setOnRefreshListener(object :OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    // Pull-to-refresh reloads from the start: loadData passes a null cursor with
                    // refresh set to true.
                    loadData()
                }
            })
            it.setOnLoadMoreListener(object :OnLoadMoreListener{
                override fun onLoadMore(it: RefreshLayout) {
                    // Load-more passes the adapter's last song id as the cursor and false, so the
                    // presenter fetches the page after the rows already shown.
                    presenter?.loadAudioStations(adapter.getLastSongId(), false)
                }
            })
        }
        // Tapping the error view or the empty view does the same thing: it resets the progress
        // view and reloads the first page.
        requireView().findViewById<ProgressContent>(R.id.pc)
            .setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onErrorClick() {
                    requireView().findViewById<ProgressContent>(R.id.pc).reset()
                    loadData()
                }

                override fun onEmptyClick() {
                    requireView().findViewById<ProgressContent>(R.id.pc).reset()
                    loadData()
                }

            })
        // The progress view is reset once the list and its listeners are set up.
        requireView().findViewById<ProgressContent>(R.id.pc).reset()
    }

    private fun loadData() {
        presenter?.loadAudioStations(null, true)
    }

    override fun onMusicSwitch(info: SongInfo?) {
        LogUtil.log("onMusicSwitch")
        // The whole list is redrawn, because the playing indicator can move between any two rows.
        adapter.notifyDataSetChanged()
    }

    /**
     * Marks that playback has begun. onPlayCompletion relies on this to chain to the
     * next song.
     */
    override fun onPlayerStart(info: SongInfo?) {
        LogUtil.log("onPlayerStart")
        adapter.notifyDataSetChanged()
        playerStarted = true
        // If isStopped() is true, the float window is not touched.
        if (MusicManager.getInstance().isStopped()) {
            return
        }
        if (NBApplication.getInstance().currentActivity is FileDisplayActivity) {
            //文件预览页面不显示浮窗
            return
        }
        // Both branches end in tryShow. If the window is currently showing, it is hidden first so
        // that it is shown again.
        if (!FloatWindowManager.getInstance().isHidden) {
            FloatWindowManager.getInstance().hide()
            FloatWindowManager.getInstance().tryShow(NBApplication.getInstance())
        } else {
            FloatWindowManager.getInstance().tryShow(NBApplication.getInstance())
        }
    }

    override fun onPlayerPause() {
        LogUtil.log("onPlayerPause")
        adapter.notifyDataSetChanged()
    }

    override fun onPlayerStop() {
        LogUtil.log("onPlayerStop")
        adapter.notifyDataSetChanged()
    }

    override fun onPlayCompletion(info: SongInfo?) {
        LogUtil.log("onPlayerStart")
        adapter.notifyDataSetChanged()
        if (playerStarted) {
            // The next song is given to the presenter with source "auto", so it is resolved before
            // it plays and is tracked as an automatic play.
            SongPlayHelper.playNextSong {
                presenter?.resolveAndPlay(it, activity, "auto")
            }
        }
    }

    override fun onBuffering() {
        LogUtil.log("onBuffering")
    }

    override fun onError(code: Int, message: String?) {
        LogUtil.log("onError")
        // An error only redraws the rows; nothing here retries playback or advances to another
        // song.
        adapter.notifyDataSetChanged()
    }

}
