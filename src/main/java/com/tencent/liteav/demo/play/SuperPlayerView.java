/*
 * Drives one SDK player at a time inside a FrameLayout. start picks the live or VOD player from
 * the model and wires it to the video view and to this listener. onPlayEvent then turns the
 * player's events into changes of playState, the controller, the tips, the cover and the
 * SuperPlayerViewListener. Every action checks playState first: pause works only from Playing or
 * Loading, resume only from Paused. firstFrame tells a pause during loading apart from one after
 * play began. ensureParts finds the parts lazily, so the getters work before inflation ends. While
 * the view is attached, a network receiver can pause play behind the net change tip.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.controller.BaseController;
import com.tencent.liteav.demo.play.controller.EmptyBaseController;
import com.tencent.liteav.demo.play.cover.BaseCoverView;
import com.tencent.liteav.demo.play.cover.EmptyVodCoverView;
import com.tencent.liteav.demo.play.tips.BaseTipsView;
import com.tencent.liteav.demo.play.tips.EmptyTipsView;
import com.tencent.liteav.demo.play.utils.FullViewUtils;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXBasePlayer;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The app's video player view. Its layout children are taken as its parts: a BaseCoverView (shown
 * until the picture starts), a BaseController (the controls) and a BaseTipsView (loading, error,
 * net change and replay tips); a part not given is an empty one. It plays a SuperPlayerModel on
 * the SDK's VOD or live player, turns the player's events into the parts' calls and the
 * SuperPlayerViewListener's callbacks, and is the PlayController its controls drive.
 */
public class SuperPlayerView extends FrameLayout implements BaseController.PlayController,
        BaseTipsView.OnTipClickListener, TXPlayListener, AudioFocusHelper.AudioFocusListener {

    /**
     * Only this view changes the state. start sets Loading, a play begin sets Playing, pause sets
     * Paused, the end event sets Completed, a negative event or a failed startPlay sets Error,
     * resetPlayer sets Idle and release sets Released.
     */
    public enum PlayerState {
        Idle, Loading, Playing, Paused, Completed, Error, Released
    }

    /**
     * Events from the player arrive with byUser false, while pause reports with byUser true.
     * onControlViewCreated comes from ensureParts when the listener was set first, or from
     * setListener when the parts already exist.
     */
    public interface SuperPlayerViewListener {
        void onPlay(SuperPlayerView superPlayerView);

        void onPause(SuperPlayerView superPlayerView, boolean byUser, boolean showPlayer);

        void onResume(SuperPlayerView superPlayerView, boolean byUser, boolean showPlayer);

        void onStartLoading();

        void onShowNetChangeTipView(SuperPlayerView superPlayerView);

        void onContinuePlay(SuperPlayerView superPlayerView);

        void onPlayBegin(SuperPlayerView superPlayerView, boolean byUser);

        void onFirstFrameRender(SuperPlayerView superPlayerView, boolean byUser);

        void onError(SuperPlayerView superPlayerView, int errorCode);

        void onCompletion(SuperPlayerView superPlayerView, boolean byUser);

        void onProgressChanged(SuperPlayerView superPlayerView, int progress, int duration);

        void onControlViewCreated(SuperPlayerView superPlayerView, BaseController controlView);

        void onReplay(SuperPlayerView superPlayerView, boolean byUser);

        void onBeforeRelease(SuperPlayerView superPlayerView);

        void onAfterRelease(SuperPlayerView superPlayerView);
    }

    public interface ReconnectionListener {
        void onReconnect();
    }

    /**
     * Created in the constructor and added at child index 0, before the inflated children are
     * appended, so the cover, controls and tips draw above it.
     */
    private final TXCloudVideoView videoView;
    private BaseCoverView coverView;
    private BaseController controlView;
    private BaseTipsView tipsView;
    private TXVodPlayer vodPlayer;
    private TXLivePlayer livePlayer;
    private SuperPlayerModel model;
    private SuperPlayerViewListener listener;
    private ReconnectionListener reconnectListener;
    /**
     * Created on the first request for focus, and only while audioFocusFlag is on.
     */
    private AudioFocusHelper audioFocusHelper;
    private PlayerState playState = PlayerState.Idle;
    private PlayMode playMode = PlayMode.WINDOW;
    /**
     * While false, starting or resuming play never asks for audio focus.
     */
    private boolean audioFocusFlag;
    private boolean openFIBackground;
    private boolean wifiStyle = true;
    private boolean mute;
    private boolean needCache;
    private int maxCacheItem;
    private String cachePath;
    /**
     * Copied once from the global config, so a later change there does not affect this view.
     */
    private int renderMode = SuperPlayerGlobalConfig.getInstance().renderMode;
    /**
     * Kept so that a player set up later by preparePlayer plays at the last chosen speed.
     */
    private float rate = 1.0f;
    /**
     * Cleared by every start and set on the first play begin afterwards. While it is false, a
     * pause counts as a pause during loading.
     */
    private boolean firstFrame;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new TXCloudVideoView(context);
        // Index 0 keeps the video under every part that is added later.
        addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children have been added, so the scan can find parts declared in the
        // layout.
        ensureParts();
    }

    /**
     * Takes the cover, controller and tips from the children and adds empty ones for those
     * missing, in drawing order video, cover, controller, tips.
     */
    private void ensureParts() {
        // Once all three parts are set, later calls return here, so the getters can call this
        // method as often as they like.
        if (coverView != null && controlView != null && tipsView != null) {
            return;
        }
        // The first child of each kind wins. Later children of the same kind stay as plain views
        // and are not used as parts.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseCoverView && coverView == null) {
                coverView = (BaseCoverView) child;
            } else if (child instanceof BaseController && controlView == null) {
                controlView = (BaseController) child;
            } else if (child instanceof BaseTipsView && tipsView == null) {
                tipsView = (BaseTipsView) child;
            }
        }
        if (coverView == null) {
            coverView = new EmptyVodCoverView(getContext());
            // The cover goes right above the video, so the controller and tips, which are appended
            // at the end, draw over it.
            addView(coverView, indexOfChild(videoView) + 1, matchParent());
        }
        if (controlView == null) {
            controlView = new EmptyBaseController(getContext());
            addView(controlView, matchParent());
        }
        if (tipsView == null) {
            tipsView = new EmptyTipsView(getContext());
            addView(tipsView, matchParent());
        }
        // This wiring runs only on a pass where some part was still missing, in practice the first
        // call.
        controlView.setPlayController(this);
        controlView.setPlayMode(playMode);
        tipsView.setOnTipClickListener(this);
        if (listener != null) {
            listener.onControlViewCreated(this, controlView);
        }
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Plays through a controller laid out outside this view. */
    public void setControllerView(BaseController controller) {
        controlView = controller;
        controller.setPlayController(this);
        controller.setPlayMode(playMode);
    }

    public BaseCoverView getCoverView() {
        ensureParts();
        return coverView;
    }

    public BaseController getControlView() {
        ensureParts();
        return controlView;
    }

    public BaseTipsView getTipsView() {
        ensureParts();
        return tipsView;
    }

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    public void setListener(SuperPlayerViewListener listener) {
        this.listener = listener;
        // Reports an existing controller at once, so a listener set after inflation still receives
        // onControlViewCreated.
        if (listener != null && controlView != null) {
            listener.onControlViewCreated(this, controlView);
        }
    }

    public void setReconnectListener(ReconnectionListener listener) {
        this.reconnectListener = listener;
    }

    public void setSuperPlayerModel(SuperPlayerModel model) {
        this.model = model;
        // Goes through getControlView, so the controller exists even when this is called before
        // inflation has finished.
        getControlView().onSuperPlayerModel(model);
    }

    public SuperPlayerModel getSuperPlayerModel() {
        return model;
    }

    public PlayerState getPlayState() {
        return playState;
    }

    public boolean isComplete() {
        return playState == PlayerState.Completed;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public boolean isPaused() {
        return playState == PlayerState.Paused;
    }

    public void setAudioFocusFlag(boolean flag) {
        this.audioFocusFlag = flag;
        // Turning the flag off also gives back any focus held now.
        if (!flag && audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
        }
    }

    /**
     * With the flag on, the cover stays up until the first frame shows, not only until play
     * begins.
     */
    public void setOpenFIBackground(boolean open) {
        this.openFIBackground = open;
    }

    /**
     * With the flag off, a network change to mobile data does not stop the video with a tip.
     */
    public void setWifiStyle(boolean wifiStyle) {
        this.wifiStyle = wifiStyle;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        // Applied to a running player at once; otherwise it is stored and applied later by
        // preparePlayer.
        TXBasePlayer player = currentPlayer();
        if (player != null) {
            player.setMute(mute);
        }
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setMaxCacheItem(int maxCacheItem) {
        this.maxCacheItem = maxCacheItem;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    /**
     * 0 fills the view (cropping), 1 fits the whole picture into it.
     */
    public void setVideoRenderModel(int mode) {
        this.renderMode = mode;
        // Applied to a running player at once; otherwise it is stored and applied later by
        // preparePlayer.
        TXBasePlayer player = currentPlayer();
        if (player != null) {
            player.setRenderMode(mode);
        }
    }

    /**
     * Plays the model set before: live streams on the live player, the rest on the VOD player.
     */
    public void playWithMode() {
        start(true);
    }

    @Override
    public void start(boolean autoPlay) {
        ensureParts();
        // With no address there is nothing to play, so the call returns before any player is
        // touched and leaves the current one as it is.
        if (model == null || model.videoURL == null || model.videoURL.isEmpty()) {
            return;
        }
        // Both players are stopped first, so switching between live and VOD does not leave the
        // other kind playing.
        stopPlayers();
        TXBasePlayer player;
        if (model.isLivePlay) {
            // Each kind of player is created once and then reused by every later start.
            if (livePlayer == null) {
                livePlayer = new TXLivePlayer(getContext());
            }
            player = livePlayer;
        } else {
            if (vodPlayer == null) {
                vodPlayer = new TXVodPlayer(getContext());
            }
            player = vodPlayer;
        }
        // The controller is told 2 for live and 1 for VOD.
        controlView.onPlayTypeChanged(model.isLivePlay ? 2 : 1);
        preparePlayer(player);
        // Cleared before play, so the next play begin counts as the first frame and hides the
        // cover.
        firstFrame = false;
        coverView.onPreparePlay();
        // With autoPlay false the player is prepared and the cover is shown, but playState does
        // not change and no audio focus is asked for.
        if (!autoPlay) {
            return;
        }
        requestFocusIfAsked();
        playState = PlayerState.Loading;
        // A nonzero return from startPlay counts as failure and is reported as error -1.
        if (player.startPlay(model.videoURL) != 0) {
            onPlayError(-1);
        }
    }

    /**
     * Applies every stored setting, so mute, render mode and rate chosen while no player existed
     * take effect now.
     */
    private void preparePlayer(TXBasePlayer player) {
        player.setPlayerView(videoView);
        player.setPlayListener(this);
        player.setMute(mute);
        player.setRenderMode(renderMode);
        player.setRate(rate);
    }

    /**
     * Takes over players that already play this stream (kept while the page changed) and goes on
     * with them in this view.
     */
    public void resetVideoViewAndResume(TXVodPlayer vodPlayer, TXLivePlayer livePlayer) {
        ensureParts();
        this.vodPlayer = vodPlayer;
        this.livePlayer = livePlayer;
        // currentPlayer falls back to the other kind when the model's kind was not handed over;
        // only when both players are null does play start fresh.
        TXBasePlayer player = currentPlayer();
        if (player == null) {
            playWithMode();
            return;
        }
        preparePlayer(player);
        controlView.onPlayTypeChanged(player == livePlayer ? 2 : 1);
        coverView.onPreparePlay();
        // A player that is already running sends no new begin event, so one is passed to
        // onPlayEvent here. Because playState is Playing, the listener hears onPlayBegin, and the
        // cover hides if this view has not shown a frame yet.
        if (player.isPlaying()) {
            playState = PlayerState.Playing;
            onPlayEvent(player, EVT_PLAY_BEGIN, player.getCurrentPlaybackTime(), player.getDuration());
        } else {
            requestFocusIfAsked();
            // playState is left as it is; the player's coming begin event sets Playing.
            player.resume();
        }
    }

    private TXBasePlayer currentPlayer() {
        // Prefers the player of the model's kind and falls back to the other. With a null model,
        // the VOD player is tried first.
        if (model != null && model.isLivePlay) {
            return livePlayer != null ? livePlayer : vodPlayer;
        }
        return vodPlayer != null ? vodPlayer : livePlayer;
    }

    private void requestFocusIfAsked() {
        if (!audioFocusFlag) {
            return;
        }
        if (audioFocusHelper == null) {
            audioFocusHelper = new AudioFocusHelper((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE));
            audioFocusHelper.setListener(this);
        }
        audioFocusHelper.requestAudioFocus();
    }

    @Override
    public void onAudioFocus(boolean isFocus) {
        // Losing focus pauses play or loading; getting focus back does not resume play.
        if (!isFocus && (isPlaying() || playState == PlayerState.Loading)) {
            pause();
        }
    }

    @Override
    public void onPlayEvent(Object player, int event, float position, float duration) {
        // Events from any player that is not the current one are dropped, such as late events from
        // the other kind after a switch.
        if (player != currentPlayer()) {
            return;
        }
        switch (event) {
            case EVT_PLAY_LOADING:
                tipsView.showNetLoadingTipView();
                if (listener != null) {
                    listener.onStartLoading();
                }
                break;
            case EVT_PLAY_BEGIN:
                // Pause set Paused before the first frame came, and the player has just begun, so
                // it is paused again and the state stays Paused.
                if (playState == PlayerState.Paused && !firstFrame) {
                    // Paused while loading: it stays paused until resumed.
                    currentPlayer().pause();
                    break;
                }
                // A begin that comes while Paused after the first frame is a resume, and the
                // listener hears onResume instead of onPlayBegin and onPlay.
                boolean wasPaused = playState == PlayerState.Paused;
                playState = PlayerState.Playing;
                tipsView.hideAll();
                controlView.onPlayStateChanged(true);
                // No decoder: the first frame counts as shown when play first begins.
                if (!firstFrame) {
                    firstFrame = true;
                    controlView.onFirstIFrame();
                    coverView.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onFirstFrameRender(this, false);
                    }
                }
                if (listener != null) {
                    if (wasPaused) {
                        listener.onResume(this, false, true);
                    } else {
                        listener.onPlayBegin(this, false);
                        listener.onPlay(this);
                    }
                }
                break;
            case EVT_PLAY_PROGRESS:
                // The casts cut the seconds to whole numbers, so 12.8 becomes 12.
                controlView.onProgressChanged((long) position, (long) duration, (long) position);
                if (listener != null) {
                    listener.onProgressChanged(this, (int) position, (int) duration);
                }
                break;
            case EVT_SEEK_COMPLETE:
                controlView.onSeekComplete();
                break;
            case EVT_PLAY_PAUSE:
                controlView.onPlayStateChanged(false);
                break;
            case EVT_PLAY_END:
                playState = PlayerState.Completed;
                controlView.onPlayStateChanged(false);
                tipsView.showReplayTipView();
                if (listener != null) {
                    listener.onCompletion(this, false);
                }
                break;
            default:
                // Unknown events that are not negative are ignored; a negative one is passed on as
                // the error code.
                if (event < 0) {
                    onPlayError(event);
                }
                break;
        }
    }

    private void onPlayError(int code) {
        playState = PlayerState.Error;
        controlView.onPlayStateChanged(false);
        tipsView.showErrorTipView(code, null);
        if (listener != null) {
            listener.onError(this, code);
        }
    }

    @Override
    public void pause() {
        TXBasePlayer player = currentPlayer();
        // Only Playing or Loading can pause, so a repeated call does nothing and the listener
        // hears onPause only once.
        if (player != null && (playState == PlayerState.Playing || playState == PlayerState.Loading)) {
            player.pause();
            playState = PlayerState.Paused;
            if (listener != null) {
                listener.onPause(this, true, true);
            }
        }
    }

    @Override
    public void resume() {
        TXBasePlayer player = currentPlayer();
        if (player != null && playState == PlayerState.Paused) {
            requestFocusIfAsked();
            // With no first frame yet, the pause happened during loading. Going back to Loading
            // makes the coming begin event take the first-frame path instead of re-pausing.
            if (!firstFrame) {
                // Paused while loading: play has not begun yet.
                playState = PlayerState.Loading;
            }
            // playState stays Paused after the first frame until the begin event arrives, and that
            // event then reports onResume.
            player.resume();
        }
    }

    /**
     * The page went to the background: a playing video pauses.
     */
    public void onPause() {
        pause();
    }

    /**
     * The page came back: a paused video goes on and the controls pick up their timer.
     */
    public void onResume() {
        // Play resumes first, then the controller picks up its timer.
        resume();
        if (controlView != null) {
            controlView.onResume();
        }
    }

    /**
     * Stops at once as if the video had ended.
     */
    public void completePlay() {
        TXBasePlayer player = currentPlayer();
        if (player != null) {
            // stopPlay(false) sends no end event here, so one is passed in by hand. That sets
            // Completed and shows the replay tip.
            player.stopPlay(false);
            onPlayEvent(player, EVT_PLAY_END, player.getCurrentPlaybackTime(), player.getDuration());
        }
    }

    /**
     * Back to before play: players stopped, cover up, tips and controls cleared.
     */
    public void resetPlayer() {
        // The players are stopped but kept, so a later start reuses them.
        stopPlayers();
        playState = PlayerState.Idle;
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
            coverView.onReleasePlay();
        }
        if (tipsView != null) {
            tipsView.hideAll();
        }
        if (controlView != null) {
            controlView.onProgressChanged(0, 0, 0);
            controlView.onPlayStateChanged(false);
            controlView.onRelease();
        }
    }

    /**
     * Ends in Released with audio focus given back. The players are stopped but not dropped.
     */
    public void release() {
        if (listener != null) {
            listener.onBeforeRelease(this);
        }
        resetPlayer();
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
        }
        playState = PlayerState.Released;
        if (listener != null) {
            listener.onAfterRelease(this);
        }
    }

    /**
     * With stopPlayer false the players are left running for whoever takes them over (see
     * resetVideoViewAndResume); this view only lets go of them.
     */
    public void release(boolean stopPlayer) {
        if (stopPlayer) {
            release();
            return;
        }
        if (listener != null) {
            listener.onBeforeRelease(this);
        }
        // The listeners are cleared before the references are dropped, so players that keep
        // running no longer call into this view.
        if (vodPlayer != null) {
            vodPlayer.setPlayListener(null);
        }
        if (livePlayer != null) {
            livePlayer.setPlayListener(null);
        }
        vodPlayer = null;
        livePlayer = null;
        // Unlike release(), this does not give back audio focus.
        playState = PlayerState.Released;
        if (listener != null) {
            listener.onAfterRelease(this);
        }
    }

    private void stopPlayers() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
    }

    @Override
    public long getDuration() {
        TXBasePlayer player = currentPlayer();
        return player == null ? 0 : (long) player.getDuration();
    }

    @Override
    public long getDurationMS() {
        TXBasePlayer player = currentPlayer();
        // Scales by 1000 before the cast, so 12.5 s gives 12500.
        return player == null ? 0 : (long) (player.getDuration() * 1000);
    }

    @Override
    public boolean isPlaying() {
        // Answers from playState, not from the player, so Loading counts as not playing.
        return playState == PlayerState.Playing;
    }

    @Override
    public void seekTo(long currentTimeInSecond) {
        TXBasePlayer player = currentPlayer();
        if (player != null) {
            // The position is in seconds.
            player.seek(currentTimeInSecond);
        }
    }

    @Override
    public float getVideoRate() {
        return rate;
    }

    @Override
    public void changeSpeed(float speed) {
        // Stored first, so a player created later plays at this speed too.
        rate = speed;
        TXBasePlayer player = currentPlayer();
        if (player != null) {
            player.setRate(speed);
        }
    }

    @Override
    public void requestPlayMode(PlayMode mode) {
        if (mode == playMode) {
            return;
        }
        // Without an Activity no layout changes, but playMode and the controller still switch.
        Activity activity = findActivity();
        if (activity != null) {
            if (mode == PlayMode.FULLSCREEN) {
                FullViewUtils.addToFullScreenContainer(activity, this);
                FullViewUtils.openFullScreen(activity, this);
                FullViewUtils.hideNavBar(activity);
            } else if (playMode == PlayMode.FULLSCREEN) {
                FullViewUtils.removeFromFullScreenContainer(activity, this);
                FullViewUtils.exitFullScreen(activity, this);
                FullViewUtils.showNavBar(activity);
            }
        }
        playMode = mode;
        if (controlView != null) {
            controlView.setPlayMode(mode);
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; a context that is not a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onControlVisibilityChanged(boolean isControlShowing) {
    }

    @Override
    public void selectVideoQuality(TCVideoQulity quality) {
        if (quality != null && quality.url != null && model != null) {
            model.videoURL = quality.url;
            // The position is read before start stops the player. When getDuration is 0 the new
            // address plays from the beginning. Example: at 37.6 s, at is 37, and play seeks to 37
            // right after the restart.
            long at = getDuration() > 0 ? (long) currentPlayer().getCurrentPlaybackTime() : 0;
            start(true);
            if (at > 0) {
                seekTo(at);
            }
            controlView.onVideoQulityChanged(quality);
        }
    }

    @Override
    public void changeMirror(boolean mirror) {
        // A negative scale flips only the video view, so the cover, controls and tips are not
        // mirrored.
        videoView.setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void setHWAcceleration(boolean accelerate) {
    }

    @Override
    public void switchDanmuku(boolean showDanmuku) {
    }

    /**
     * No decoded frame can be taken here; the snapshot is the cover's picture.
     */
    @Override
    public void createSnapshot() {
    }

    /**
     * Goes back to the live edge of a live stream.
     */
    @Override
    public void resumeLive() {
        // Restarts the same address on the live player, which joins at the current edge.
        if (livePlayer != null && model != null && model.isLivePlay) {
            start(true);
        }
    }

    // Tips

    @Override
    public void onReplay() {
        if (listener != null) {
            listener.onReplay(this, true);
        }
        start(true);
    }

    @Override
    public void onContinuePlay() {
        tipsView.hideNetChangeTipView();
        if (listener != null) {
            listener.onContinuePlay(this);
        }
        // A paused video resumes. Any state other than Playing, such as Completed, Error or Idle,
        // starts over.
        if (playState == PlayerState.Paused) {
            resume();
        } else if (playState != PlayerState.Playing) {
            start(true);
        }
    }

    @Override
    public void onStopPlay() {
        tipsView.hideNetChangeTipView();
        // Stopping from the tip is a plain pause, which the user can later continue.
        pause();
    }

    @Override
    public void onRetryPlay() {
        if (reconnectListener != null) {
            reconnectListener.onReconnect();
        }
        start(true);
    }

    /**
     * Watches the network while attached: moving to mobile data during play shows the net change
     * tip.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state at registration (sticky) is no change; moving the view, as to full
            // screen, registers again.
            if (isInitialStickyBroadcast()) {
                // Registering delivers the current state as a sticky broadcast, and that is
                // skipped here.
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // Only a connected mobile network during play or loading triggers the tip; moving to
            // wifi or losing the network shows nothing.
            if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE
                    && (isPlaying() || playState == PlayerState.Loading)) {
                showNetChangeTip();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on every attach and unregistered on every detach, so each move to a new
        // parent pairs the two calls.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The network moved to mobile data: with the wifi style on, playback stops behind the net
     * change tip until the user continues.
     */
    public void showNetChangeTip() {
        // With the wifi style off, a move to mobile data changes nothing.
        if (!wifiStyle) {
            return;
        }
        // Play is paused before the tip shows, so onContinuePlay later finds Paused and resumes.
        pause();
        getTipsView().showNetChangeTipView();
        if (listener != null) {
            listener.onShowNetChangeTipView(this);
        }
    }

    /**
     * What stands in for the picture while the view moves: the cover's picture, or black.
     */
    public Drawable getVideoBackground() {
        if (coverView != null) {
            Drawable cover = coverView.getCoverDrawable();
            if (cover != null) {
                return cover;
            }
        }
        // A new black drawable is made on each call when the cover has no picture.
        return new ColorDrawable(Color.BLACK);
    }

    /**
     * Hands a picture of the player, sized width x height, to the runnable. No decoded frame can
     * be read here, so it is always the snapshot of the cover.
     */
    public void mirrorToView(SeamlessViewHelper.MirrorRunnable runnable, int width, int height) {
        runnable.run(getVideoBackground(), true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow.
        getContext().unregisterReceiver(networkReceiver);
        // Focus is given back on detach unless the video is playing at that moment.
        if (audioFocusHelper != null && playState != PlayerState.Playing) {
            audioFocusHelper.abandonAudioFocus();
        }
    }
}
