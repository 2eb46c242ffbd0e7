/*
 * Single shared entry point that joins the music player, the audio bar callback and the float
 * window manager. Playback queries and commands pass straight through to MusicManager, while
 * attach lazily creates the AudioBarView that FloatWindowManager.show later reads through
 * getFloatView. release tears things down in order: hide the window, pause playback, release and
 * drop the callback, then clear the window manager's cached views.
 */
package com.soltetec.newstar.support.window;

import android.media.session.PlaybackState;

import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.manager.OnPlayerEventListener;
import com.soltetec.newstar.support.widget.audio.AudioBarView;

/**
 * 所有对悬浮窗的操作方法都应该在这里暴露
 */
public class FloatWindowController {

    private static volatile FloatWindowController instance;
    /**
     * Double-checked locking on the volatile field creates one instance; its constructor also sets
     * system overlay mode.
     */
    public static FloatWindowController getInstance() {
        if (instance==null){
            synchronized (FloatWindowController.class) {
                if (instance==null){
                    instance=new FloatWindowController();
                }
            }
        }
        return instance;
    }

    //Music管理类
    private MusicManager player;

    //用户可绘制的播放控制的view
    private AudioBarCallback floatView;

    // XY of the float view
    private int[] position;

    // 是否已经初始化
    private boolean attached;

    private FloatWindowController() {
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        player = MusicManager.getInstance();
        setMode(WindowMode.MODE_SYSTEM);
    }

    public void setMode(int mode) {
        FloatWindowManager.getInstance().setMode(mode);
    }

    /**
     * 执行添加一个音频播放框架实例
     */
    public void attach() {
        // Reuses an existing callback, so repeated calls keep one AudioBarView; a saved position,
        // when present, is pushed to it as the offset.
        attached = false;
        if (floatView == null) {
            floatView = new AudioBarView();
        }
        if (position != null) {
            floatView.setOffset(position[0], position[1]);
        }
    }

    public AudioBarCallback getFloatView() {
        return floatView;
    }

    /**
     * 获取当前播放歌曲的进度
     */
    public int getCurrentPosition() {
        // Progress and duration come from the player as longs and are narrowed to int.
        return (int) player.getPlayingProgress();
    }

    public int getDuration() {
        return (int) player.getDuration();
    }

    /**
     * 获取当前播放的歌曲
     */
    public Object getCurrentSong() {
        return player.getNowPlayingSongInfo();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getPlayerStatus() {
        return player.getPlayStatus();
    }

    public boolean isBuffering() {
        // Compares the player's status with the platform buffering state constant.
        return player.getPlayStatus() == PlaybackState.STATE_BUFFERING;
    }

    public void play() {
        player.resumeMusic();
    }

    public void pause() {
        player.pauseMusic();
    }

    /**
     * 释放整个音频播放框架
     */
    public void release() {
        FloatWindowManager.getInstance().hide();
        player.pauseMusic();
        if(floatView !=null ){
            floatView.release();
            floatView =null;
        }
        FloatWindowManager.getInstance().clear();
    }

    /**
     * 添加状态监听器
     */
    public void addCallback(OnPlayerEventListener listener) {
        player.addPlayerEventListener(listener);
    }
}
