/*
 * Shows one audio file and plays or pauses it through the shared MusicManager. The player state is
 * shown in a seek bar, two time labels and a play/pause icon. initView reads the arguments set by
 * newInstance, wires the button, and builds a TimerTaskManager whose update task calls
 * refreshProgress. It then clicks the button itself so playback starts at once. Player callbacks
 * start or stop that timer and redraw the views. startPlayback either pauses this track or starts
 * it, and posts a FlagEvent each time.
 */
package com.soltetec.newstar.module.message.file

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar

import com.lzx.starrysky.manager.MusicManager
import com.lzx.starrysky.manager.OnPlayerEventListener
import com.lzx.starrysky.utils.TimerTaskManager
import com.lzx.starrysky.model.SongInfo
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.base.provider.eventbus.FlagEvent
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.utils.AssetCopyUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.utils.HttpUtil

import kotlinx.android.synthetic.main.fragment_file_video_display.*

import org.greenrobot.eventbus.EventBus

/**
 * 音频
 */
class AudioDisplayFragment : NBBaseFragment<NBFragmentPresenter<*, *>>(), View.OnClickListener,
    OnPlayerEventListener {

    /**
     * Both start empty and are overwritten in initView. fileName falls back to the name taken from
     * filePath when the argument is empty.
     */
    private var filePath: String? = ""
    private var fileName: String? = ""
    /**
     * Both are set in initView, which runs from onViewCreated. A click or player callback before
     * that would throw, because the lateinit fields are still unset.
     */
    private lateinit var musicManager: MusicManager
    private lateinit var timerTask: TimerTaskManager

    companion object {

        /**
         * fileName may be null. initView then takes the name from filePath.
         */
        fun newInstance(filePath: String, fileName: String?): AudioDisplayFragment {
            val fragment = AudioDisplayFragment()
            val bundle = Bundle()
            bundle.putString("filePath", filePath)
            bundle.putString("fileName", fileName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        filePath = arguments?.getString("filePath", "")
        fileName = arguments?.getString("fileName", "")
        if (TextUtils.isEmpty(fileName)) {
            fileName = AssetCopyUtils.getFileName(filePath ?: "")
        }
        //显示文件名称
        tv_file_name.text = fileName
        //播放按钮监听事件
        iv_play_btn.setOnClickListener(this)
        // These two must be set before performClick below. performClick runs onClick
        // synchronously, and that reaches startPlayback and isCurrentPlaying, which both use
        // musicManager.
        musicManager = MusicManager.getInstance()
        timerTask = TimerTaskManager()
        // The timer runs refreshProgress repeatedly. onPlayerStart starts it, and pause, stop and
        // completion stop it.
        timerTask.setUpdateProgressTask(Runnable { refreshProgress() })

        //进入音频自动播放
        iv_play_btn.performClick()
        seek_play.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // The position from the bar is in the same unit as getDuration() and getPlayingProgress(), because
                // refreshProgress sets max and progress from those values.
                musicManager.seekTo(bar?.progress!!.toLong())
                SensorsDataAutoTrackHelper.trackViewOnClick(bar)
            }
        })
        // The bar stays disabled until refreshProgress sees a positive duration, so the user
        // cannot seek before the length is known.
        seek_play.isEnabled = false

    }

    /**
     * 播放准备
     */
    private fun startPlayback(fileName: String?, filePath: String?) {
        //校验文件
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath)) {
            // With an empty name or path nothing can be played, so the hosting activity is closed
            // after the toast.
            CustomToastUtils.showCenterToast("获取音频信息失败，请重试")
            activity?.finish()
            return
        }

        // If this file is the track now playing, a tap calls pauseMusic() instead of starting over, and
        // FlagEvent(true) is posted. Otherwise a new SongInfo is built and FlagEvent(false) is
        // posted.
        if (isCurrentPlaying()) {
            musicManager.pauseMusic()
            EventBus.getDefault().post(FlagEvent(true))
        } else {
            val info = SongInfo()
            // The song id is the md5 of fileName, the same value isCurrentPlaying compares
            // against. The listener is added before playMusicByInfo so that onPlayerStart reaches
            // this fragment.
            info.setSongId(HttpUtil.md5(fileName))
            info.setSongUrl(filePath)
            info.setSongName(fileName)
            musicManager.addPlayerEventListener(this)
            musicManager.playMusicByInfo(info)
            EventBus.getDefault().post(FlagEvent(false))
        }
    }

    /**
     * 刷新进度
     */
    private fun refreshProgress() {
        // The bar and labels change only for this file and only when the duration is positive. For
        // example, a duration of 180000 and a progress of 45000 give max 180000 and progress
        // 45000, and both labels are formatted by DateUtils2. When the duration is 0, only the
        // icon is updated.
        if (isCurrentPlaying()) {
            if (musicManager.getDuration() > 0) {
                seek_play.apply {
                    max = musicManager.getDuration().toInt()
                    progress = musicManager.getPlayingProgress().toInt()
                    isEnabled = true
                }
                //第一个时间
                tv_play_times.text = DateUtils2.formatDuration(musicManager.getPlayingProgress())
                //第二个时间
                tv_total_time.text = DateUtils2.formatDuration(musicManager.getDuration())
            }
            //设置暂停图标
            iv_play_btn.setImageResource(com.soltetec.newstar.R.mipmap.ic_file_video_mp3_pause)
        } else {
            //设置播放图标
            iv_play_btn.setImageResource(com.soltetec.newstar.R.mipmap.ic_file_video_mp3_play)
        }

    }

    override fun onClick(v: View?) {
        // The enter and exit calls wrap the whole handling of the click, including startPlayback.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            com.soltetec.mars.R.id.iv_play_btn -> {
                startPlayback(fileName, filePath)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * 判断是否是当前播放的音频
     */
    private fun isCurrentPlaying(): Boolean {
        // A track counts as current only when isPlaying() is true and its id matches this file's hash.
        // Another file with the same name would also match.
        return if (musicManager.isPlaying()) {
            musicManager.getNowPlayingSongId() == HttpUtil.md5(fileName)
        } else {
            false
        }
    }

    override fun getLayoutResource(): Int {
        return com.soltetec.newstar.R.layout.fragment_file_video_display
    }

    override fun onBuffering() {
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    override fun onMusicSwitch(info: SongInfo?) {
    }

    /**
     * The view is redrawn at once, so the pause icon appears without waiting for the first timer
     * tick.
     */
    override fun onPlayerStart(info: SongInfo?) {
        timerTask.startToUpdateProgress()
        refreshProgress()
    }

    /**
     * Pause, stop and completion each stop the timer and then redraw once. If isPlaying() is then
     * false, the play icon comes back and the bar keeps its last position.
     */
    override fun onPlayerPause() {
        timerTask.stopToUpdateProgress()
        refreshProgress()
    }

    override fun onPlayerStop() {
        timerTask.stopToUpdateProgress()
        refreshProgress()
    }

    override fun onPlayCompletion(info: SongInfo?) {
        timerTask.stopToUpdateProgress()
        refreshProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls stopMusic() and removes this listener before releasing the timer, so no callback reaches
        // views that are gone. FlagEvent(true) is posted again, as when the current track is
        // tapped.
        musicManager.stopMusic()
        musicManager.removePlayerEventListener(this)
        timerTask.apply {
            removeUpdateProgressTask()
        }
        EventBus.getDefault().post(FlagEvent(true))
    }


}
