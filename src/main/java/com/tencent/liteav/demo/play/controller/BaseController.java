/*
 * Base touch layer for a player's controls. It shows and hides the controls on a delayed timer,
 * turns taps and drags into seek, brightness and volume hooks for subclasses, and forwards play,
 * seek, speed and mode requests to a PlayController. Each touch first goes through
 * dispatchTouchEvent, which pauses the hide timer on down and restarts it on up. When
 * isInterceptTouchEvent allows it, onTouchEvent then feeds ViewGesture, whose callbacks land in
 * dealScroll and the click hooks. Horizontal drags ask the parent not to intercept, so a scrolling
 * container does not take over a seek. getDuration, seekTo and changePlayState call playController
 * without a null check, so it must be set first.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.PlayMode;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.listener.ControllerListener;
import com.tencent.liteav.demo.play.utils.ControllerUtil;
import com.tencent.liteav.demo.play.view.ISeekBar;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 视图基类
 */
public abstract class BaseController extends RelativeLayout {

    /**
     * Sentinel for seekStartTime and seekEndTime meaning no value has been recorded;
     * onSeekComplete() reports only when both differ from it.
     */
    private static final long INVALID_SEEK_TIME = -1;
    /**
     * Delay in milliseconds, as passed to Handler.postDelayed, before the pending hide runs; 7000
     * hides the controls seven seconds after the last show or touch release.
     */
    private long delayHideTime = 7000;
    /**
     * When true, single taps stop toggling, double taps are ignored and scroll gestures are
     * dropped.
     */
    private boolean lockScreen = false;
    private boolean isShowing = false;
    private boolean isAutoHidden = true;
    private PlayMode mPlayMode = PlayMode.WINDOW;
    private ControllerUtil controllerUtil;
    private ViewGesture viewGesture;
    private HideViewRunnable hideViewRunnable;
    /**
     * Set on the first horizontal scroll of a drag, so later scrolls go to onGestureSeekDrag and
     * the release reports onGestureSeekComplete once.
     */
    private boolean isStartDragFlag = false;
    private long buffer;
    private long duration;
    /**
     * Last seek value computed while dragging; it is handed to onGestureSeekComplete on release.
     */
    private long lastProgress;
    /**
     * Playback position as last clamped by onProgressChanged; returned by getCurrentProgress.
     */
    private long currentTime;
    private long seekStartTime = INVALID_SEEK_TIME;
    private long seekEndTime = INVALID_SEEK_TIME;
    private boolean isSeekbarTouching = false;
    /**
     * Held weakly, so the listener must be kept alive elsewhere or callbacks silently stop.
     */
    private WeakReference<ControllerListener> controllerListener;
    private boolean enableHorizontalGesture;
    private boolean enableVerticalGesture;
    /**
     * Down point of the current touch, used by the intercept helper to judge which way a drag
     * goes.
     */
    private float downX, downY;
    /**
     * True once this touch stream has asked the parent not to intercept; it is cleared on release
     * so the request is undone only once.
     */
    private boolean isFlag;
    /**
     * Chooses the branch taken in onStopTrackingTouch; set by onPlayTypeChanged.
     */
    protected int mPlayType;
    protected PlayController playController;

    public void setSeekbarTouching(boolean seekbarTouching) {
        isSeekbarTouching = seekbarTouching;
    }

    public boolean isSeekbarTouching() {
        return isSeekbarTouching;
    }

    public void setControllerListener(ControllerListener controllerListener) {
        // A null argument leaves the current listener in place; clearListener is the way to drop
        // it.
        if (controllerListener == null) {
            return;
        }

        this.controllerListener = new WeakReference<>(controllerListener);
    }

    public ControllerListener getControllerListener() {
        if (controllerListener != null) {
            return controllerListener.get();
        }

        return null;
    }

    public void clearListener() {
        if (controllerListener != null) {
            controllerListener.clear();
            controllerListener = null;
        }
    }

    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.mPlayMode = playMode;
    }

    public PlayController getPlayController() {
        return playController;
    }

    public void setPlayController(PlayController playController) {
        this.playController = playController;
    }

    public BaseController(Context context) {
        this(context, null);
    }

    public BaseController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }

    public void setAutoHidden(boolean autoHidden) {
        isAutoHidden = autoHidden;
    }

    public long getDelayHideTime() {
        return delayHideTime;
    }

    public void setDelayHideTime(long delayHideTime) {
        this.delayHideTime = delayHideTime;
    }

    /**
     * 立即生效
     *
     * @param delayHideTime
     */
    public void setDelayHideTimeAndApply(long delayHideTime) {
        // Reschedules only when the value actually changes, so passing the same value again does
        // not restart a running countdown.
        if (this.delayHideTime != delayHideTime) {
            this.delayHideTime = delayHideTime;
            delayHide();
        }
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public boolean isAutoHidden() {
        return isAutoHidden;
    }

    private void init() {
        // Created once and reused, which lets removeCallbacks find any earlier post of the same
        // runnable.
        hideViewRunnable = new HideViewRunnable(this);
        controllerUtil = new ControllerUtil(this);
        initGestureDetector();
    }

    private void initGestureDetector() {
        viewGesture = new ViewGesture(this, new ViewGesture.VideoGestureListener() {
            @Override
            public boolean onDoubleClick() {
                // A locked screen swallows double taps; single taps go on to onSingleClick, which
                // checks the lock itself.
                if (isLockScreen()) {
                    return false;
                }

                return doubleClick();
            }

            @Override
            public boolean onSingleClick() {
                return singleClick();
            }

            @Override
            public boolean onScrollStart(ViewGesture.ScrollMode scrollMode, float x, float y) {
                // Only an enabled horizontal drag that began inside the horizontal rect keeps the
                // parent from intercepting; the result is true either way.
                if (scrollMode == ViewGesture.ScrollMode.HORIZONTAL && isEnableHorizontalGesture() && viewGesture.checkHorizontalGestureRect(x, y)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                return true;
            }

            @Override
            public boolean onScroll(ViewGesture.ScrollMode scrollMode, float distanceX, float distanceY) {
                // Scrolls made while locked are dropped before any seek, brightness or volume hook
                // runs.
                if (isLockScreen()) {
                    return false;
                }

                return dealScroll(scrollMode, distanceX, distanceY);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void playInFullScreen() {
        // Does nothing until a PlayController is set; otherwise it records the mode, asks the
        // player to switch, then tells the listener.
        if (playController != null) {
            setPlayMode(PlayMode.FULLSCREEN);
            playController.requestPlayMode(mPlayMode);
            onChangePlayModeEvent(mPlayMode);
        }
    }

    protected final void onChangePlayModeEvent(PlayMode playMode) {
        ControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onChangePlayMode(playMode);
        }
    }

    public void playInWindow() {
        if (playController != null) {
            setPlayMode(PlayMode.WINDOW);
            playController.requestPlayMode(mPlayMode);
            onChangePlayModeEvent(mPlayMode);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch, even when isInterceptTouchEvent is false, so hide timing still
        // follows touches.
        if (playController != null) {
            onViewDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With interception off or no controller, touches are left to RelativeLayout's default
        // handling.
        if (!isInterceptTouchEvent() || playController == null) {
            return super.onInterceptTouchEvent(ev);
        }

        requestDisallowInterceptTouchEvent(ev);

        return super.onInterceptTouchEvent(ev);
    }

    protected final boolean onViewDispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A pending hide is cancelled while a finger is down, and ControllerUtil is reset with
            // the current progress and duration before any drag values are computed from it.
            removeHideRunnable();
            controllerUtil.reset(getCurrentProgress(), getDuration());
        }else if (event.getAction() == MotionEvent.ACTION_UP && isAutoHidden()) {
            delayHide();
        }
        // dispatchTouchEvent ignores this result and returns what the superclass decides.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isInterceptTouchEvent() || playController == null) {
            return super.onTouchEvent(event);
        }

        // Returning true consumes the whole stream, so later move and up events reach the gesture
        // detector.
        onViewTouchEvent(event);
        requestDisallowInterceptTouchEvent(event);

        return true;
    }


    /**
     * 根据条件判断是否拦截事件，优化事件冲突问题
     *
     * @param event 触摸事件
     */
    private void requestDisallowInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            final float x = event.getX();
            final float y = event.getY();
            final float xDistance = Math.abs(downX - x);
            final float yDistance = Math.abs(downY - y);
            // A drag counts as horizontal when its sideways offset is larger than its vertical
            // one, and a zero vertical offset never counts. For example, down at (100,100) and a
            // move to (140,110) gives 40 against 10, so the drag is horizontal.
            boolean isHorizontal = yDistance != 0 && yDistance < xDistance;
            if (!isFlag && isHorizontal) {
                // The down point, not the current one, must lie in the rect, so a drag that starts
                // outside never claims the gesture.
                if (isEnableHorizontalGesture() && viewGesture.checkHorizontalGestureRect(downX, downY)) {
                    isFlag = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isFlag) {
                isFlag = false;
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    protected final boolean onViewTouchEvent(MotionEvent event) {
        if (viewGesture != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The rect is refreshed on each down so it follows the view's current size.
                viewGesture.setHorizontalGestureRect(getHorizontalGestureRect());
            }
            viewGesture.getGestureDetector().onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下时，移出所有延迟任务
            removeHideRunnable();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isAutoHidden()) {
                delayHide();
            }

            // Release always lets the parent intercept again, whatever was requested during the
            // drag.
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Scroll mode still holds this stream's value at release, since ViewGesture resets it
            // only on the next down.
            if (viewGesture.getScrollMode() == ViewGesture.ScrollMode.HORIZONTAL && isStartDragFlag) {
                onGestureSeekComplete(lastProgress, getDuration());
                isStartDragFlag = false;
            }
        }
        return true;
    }

    public void show() {
        isShowing = true;
        onShow();

        if (isAutoHidden()) {
            delayHide();
        }
    }

    protected void delayHide() {
        // Removing before posting keeps at most one hide pending and restarts the countdown; with
        // no Handler, as when the view is not attached, nothing is scheduled.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(hideViewRunnable);
            handler.postDelayed(hideViewRunnable, delayHideTime);
        }
    }

    public void hide() {
        isShowing = false;
        onHide();
    }

    public final void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
        }
    }

    public final long getDuration() {
        // Reads straight from playController with no null check.
        return playController.getDuration();
    }

    public final long getCurrentProgress() {
        return currentTime;
    }

    protected boolean isEnableHorizontalGesture() {
        return enableHorizontalGesture;
    }

    public void setEnableHorizontalGesture(boolean enableHorizontalGesture) {
        this.enableHorizontalGesture = enableHorizontalGesture;
    }

    protected boolean isEnableVerticalGesture() {
        return enableVerticalGesture;
    }

    public void setEnableVerticalGesture(boolean enableVerticalGesture) {
        this.enableVerticalGesture = enableVerticalGesture;
    }

    /**
     * Spans the full width, from the top down to getBottom(); subclasses can override it to narrow
     * where horizontal seek drags may start.
     */
    protected Rect getHorizontalGestureRect() {
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = getWidth();
        rect.bottom = getBottom();
        rect.top = 0;
        return rect;
    }

    private boolean dealScroll(ViewGesture.ScrollMode mode, float x, float y) {
        if (mode == ViewGesture.ScrollMode.HORIZONTAL) {
            if (isEnableHorizontalGesture()) {
                // x is the total offset from the down point, taken as down minus current, so a
                // drag to the right is negated into a positive value before conversion.
                long progress = (long) controllerUtil.calSeekProgress(-x);
                lastProgress = progress;
                // The first scroll of a drag starts the seek and blocks parent interception; each
                // later scroll only updates the drag.
                if (!isStartDragFlag) {
                    isStartDragFlag = true;
                    onGestureSeekStart(progress, getDuration());
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    onGestureSeekDrag(progress, getDuration());
                }
            }
        } else if (mode == ViewGesture.ScrollMode.VERTICAL_LEFT) {
            // 左边上下滑动为亮度调节
            if (isEnableVerticalGesture()) {
                // The returned value is scaled by 100 and truncated, so 0.456 becomes 45, and
                // reported against a max of 100; volume below works the same way.
                int brightnessProgress = (int) (controllerUtil.calBrightness(x) * 100);
                onGestureBrightnessProgress(brightnessProgress, 100);
            }
        } else if (mode == ViewGesture.ScrollMode.VERTICAL_RIGHT) {
            // 右边上下滑动为音量调节
            if (isEnableVerticalGesture()) {
                int volumeProgress = (int) (controllerUtil.calVolumeProgress(x) * 100);
                onGestureVolumeProgress(volumeProgress, 100);
            }
        }
        return true;
    }

    private boolean doubleClick() {
        onDoubleClick();
        return true;
    }

    private boolean singleClick() {
        onSingleClick();
        return true;
    }

    public void onSingleClick() {
        // Default tap behaviour toggles visibility unless the screen is locked; overriding this
        // replaces it.
        if (!isLockScreen()) {
            toggle();
        }
    }

    //////////////////////////////////////////////////////////////////////////
    //                      生命周期和手势监听
    //////////////////////////////////////////////////////////////////////////
    public void onGestureBrightnessProgress(int progress, int max) {
    }

    public void onGestureVolumeProgress(int progress, int max) {
    }

    public void onGestureSeekComplete(long seekTo, long duration) {
    }

    public void onGestureSeekStart(long seekStart, long duration) {
    }

    public void onGestureSeekDrag(long currentProgress, long duration) {
    }

    protected void onShow() {
        if (playController != null) {
            playController.onControlVisibilityChanged(true);
        }

        ControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onControlVisibilityChanged(true);
        }
    }

    protected void onHide() {
        if (playController != null) {
            playController.onControlVisibilityChanged(false);
        }

        ControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onControlVisibilityChanged(false);
        }
    }

    public void onDoubleClick() {
    }

    public void onStartTrackingTouch(ISeekBar seekBar) {
        setSeekbarTouching(true);
        // Records where the drag started and clears any earlier end, so onSeekComplete() pairs
        // this start with the seek made on release.
        seekStartTime = getCurrentProgress();
        seekEndTime = INVALID_SEEK_TIME;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void onStopTrackingTouch(ISeekBar seekBar) {
        setSeekbarTouching(false);
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        switch (mPlayType) {
            case 2:
            case 3:
                float bar = 1.0f * progress;
                float seekMax = 1.0f * max;
                int dur = 0;
                // For types 2 and 3, when the pushed duration fits within the max shift window the
                // bar maps linearly onto it: a duration of 40 with progress 50 of 100 gives 20.
                if (getLivePushDuration() <= getMaxShiftTime()) {
                    dur = (int) (getLivePushDuration() * bar / seekMax);
                } else {
                    // Otherwise the bar covers only the last max-shift span before the end:
                    // duration 100, shift 60 and progress 50 of 100 give 100 - 60*50/100 = 70.
                    dur = (int) (getLivePushDuration() - getMaxShiftTime() * (max - progress) * 1.0f / max);
                }

                seekTo(dur);
                break;
            case 1:
                // For type 1 the bar's fraction of the duration in milliseconds becomes whole
                // seconds: progress 250 of 1000 over 120000 ms gives 30000 ms, then 30, and
                // playback resumes.
                if (progress >= 0 && progress <= max) {
                    float percentage = (float) progress / max;
                    long position = (int) (playController.getDurationMS() * percentage);
                    int skipProgress = (int) position / 1000;
                    seekTo(skipProgress);
                    playController.resume();
                }
                break;
            default:
                // Not support
                break;
        }


        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public abstract long getLivePushDuration();

    public abstract int getMaxShiftTime();

    protected void seekTo(int progress) {
        // The target is stored before forwarding so the completion report can pair it with the
        // recorded start.
        seekEndTime = progress;
        playController.seekTo(seekEndTime);
    }

    public final void onSeekComplete() {
        // Reports only a seek that has both a start from onStartTrackingTouch and a target from
        // seekTo, then clears both so each seek is reported once.
        if (seekEndTime != INVALID_SEEK_TIME && seekStartTime != INVALID_SEEK_TIME) {
            onSeekComplete(seekStartTime, seekEndTime);
            seekStartTime = INVALID_SEEK_TIME;
            seekEndTime = INVALID_SEEK_TIME;
        }
    }

    public void onSeekComplete(long seekStartTime, long seekEndTime) {
        ControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onSeekComplete(seekStartTime, seekEndTime);
        }
    }

    protected void changePlayState() {
        // Either branch restarts the hide countdown, so a play or pause tap keeps the controls up
        // for the full delay.
        if (playController.isPlaying()) {
            delayHide();
            playController.pause();
        } else if (!playController.isPlaying()) {
            delayHide();
            playController.resume();
        }
    }

    public void onPlayTypeChanged(int playType) {
        this.mPlayType = playType;
    }

    public void onSuperPlayerModel(SuperPlayerModel model){}

    public final void onProgressChanged(long position, long duration, long buffer) {

        // Values are clamped before they are stored: a negative position or duration becomes 0,
        // and buffer is raised to at least the position, so position 30 with buffer 20 stores a
        // buffer of 30.
        if (position < 0) {
            position = 0;
        }
        if (buffer < position) {
            buffer = position;
        }

        if (duration < 0) {
            duration = 0;
        }

        currentTime = position;
        this.duration = duration;
        this.buffer = buffer;

        updateProgress(position, duration, buffer);
    }

    /**
     * Hook for subclasses; it receives the already clamped values.
     */
    protected void updateProgress(long position, long duration, long buffer) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending hide is removed so the posted runnable does not stay queued after the view
        // leaves the window.
        removeHideRunnable();
    }

    public void removeHideRunnable() {
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(hideViewRunnable);
        }
    }

    public void onRelease() {
        setSeekbarTouching(false);
        removeHideRunnable();
    }

    public void onPlayStateChanged(boolean isPlaying) {

    }

    public void onResume() {
        // Restarts the countdown only when the controls are visible and auto-hide is on.
        if (isShowing() && isAutoHidden()) {
            delayHide();
        }
    }

    public void onFirstIFrame() {

    }

    public void onVideoQualityList(ArrayList<TCVideoQulity> videoQulityList) {

    }

    public void onVideoQulityChanged(TCVideoQulity videoQulity) {

    }

    public void onVideoQulityChangedError(TCVideoQulity videoQulityList) {

    }

    public float getPlayRate() {
        // Falls back to 1.0 while no controller is set.
        if (playController != null) {
            return playController.getVideoRate();
        } else {
            return 1.0f;
        }
    }

    public void setSpeed(float speed) {
    }

    /**
     * Subclasses return false to skip gesture detection and parent-intercept handling altogether.
     */
    protected boolean isInterceptTouchEvent() {
        return true;
    }

    protected void changeSpeed(float speed) {
        // Forwards the speed, restarts the hide countdown, then notifies the listener.
        playController.changeSpeed(speed);
        delayHide();
        ControllerListener listener = getControllerListener();
        if (listener != null) {
            listener.onSpeedChanged(speed);
        }
    }

    /**
     * Holds the controller weakly so a queued post does not keep a discarded controller alive;
     * auto-hide is checked again when it runs, so turning it off after posting stops the hide.
     */
    private static class HideViewRunnable implements Runnable {
        public WeakReference<BaseController> wefControlBase;

        public HideViewRunnable(BaseController controlBase) {
            wefControlBase = new WeakReference<>(controlBase);
        }

        @Override
        public void run() {
            if (wefControlBase != null && wefControlBase.get() != null && wefControlBase.get().isAutoHidden()) {
                wefControlBase.get().hide();
            }
        }
    }

    /**
     * Operations the controls ask of the player; the type 1 branch of onStopTrackingTouch uses
     * getDurationMS and passes seekTo whole seconds.
     */
    public interface PlayController {
        void start(boolean autoPlay);

        void pause();

        void resume();

        long getDuration();

        boolean isPlaying();

        void seekTo(long currentTimeInSecond);

        float getVideoRate();

        void changeSpeed(float speed);

        void requestPlayMode(PlayMode playMode);

        void onControlVisibilityChanged(boolean isControlShowing);

        long getDurationMS();

        void selectVideoQuality(TCVideoQulity videoQuli);

        void changeMirror(boolean mirror);

        void setHWAcceleration(boolean accelerate);

        void switchDanmuku(boolean showDanmuku);

        void createSnapshot();

        void resumeLive();
    }
}
