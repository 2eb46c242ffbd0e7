/*
 * Turns drag distances into screen brightness, music volume and a seek position. reset must run at
 * the start of each gesture to record the start position, duration, volume and brightness; each
 * cal method adds a value scaled by the drag distance to that baseline and clamps it. Brightness
 * is applied to the Activity window, volume to the music stream, and the seek target is only
 * returned.
 */
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Module:   ControllerUtil
 *
 * Function:  控制视图工具类
 *
 */
public class ControllerUtil {

    /**
     * Sensitivity multiplies the drag fraction, so at 2 a drag over half the view height spans the
     * full range.
     */
    private int DEFAULT_BRIGHTNESS_SENSITIVITY = 2;
    private int brightnessSensitivity = DEFAULT_BRIGHTNESS_SENSITIVITY;

    private int DEFAULT_VOLUME_SENSITIVITY = 2;
    private int volumeSensitivity = DEFAULT_VOLUME_SENSITIVITY;
    private View view;
    private AudioManager mAudioManager;
    /**
     * 当前声音
     */
    private int mMaxVolume, mOldVolume;
    /**
     * 当前亮度系数
     */
    private float mOldBrightnessProgress;
    /**
     * 当前视频播放进度
     */
    private long mOldVideoProgress, duration;
    /**
     * 当前window
     */
    private Window mWindow;
    private WindowManager.LayoutParams mLayoutParams;
    private ContentResolver mResolver;

    /**
     * 构造方法
     *
     * @param view 屏幕View
     */
    public ControllerUtil(View view) {
        this.view = view;
        Context context = view.getContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Only an Activity context has a window; otherwise brightness is not applied and its
        // baseline comes from system settings.
        if (context instanceof Activity) {
            mWindow = ((Activity) context).getWindow();
            mLayoutParams = mWindow.getAttributes();
        }
        mResolver = context.getContentResolver();
    }

    /**
     * 重置系数
     */
    public void reset(long position, long max) {
        mOldVideoProgress = position;
        duration = max;
        mOldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mOldBrightnessProgress = getBrightnessProgress();
    }

    /**
     * 手势 上下 滑动，辅助计算亮度值
     *
     * @param mEndY 当前手指Y
     *
     * @return 设置后当前亮度
     */
    public float calBrightness(float mEndY) {
        // mEndY acts as a distance: height 1000, mEndY 250 and sensitivity 2 give 0.5, so a
        // starting 0.3 becomes 0.8, clamped to 0 through 1.
        float gestureBrightnessDelta = (float) mEndY / (float) getViewHeight() * brightnessSensitivity;
        float currentGestureBrightness = mOldBrightnessProgress + gestureBrightnessDelta;
        if (currentGestureBrightness < 0)
            currentGestureBrightness = 0;
        else if (currentGestureBrightness > 1)
            currentGestureBrightness = 1;

        if (null != mLayoutParams) {
            mLayoutParams.screenBrightness = currentGestureBrightness;
        }
        if (null != mWindow) {
            mWindow.setAttributes(mLayoutParams);
        }
        return currentGestureBrightness;
    }

    /**
     * 手势 上下 滑动，辅助计算音量值
     *
     * @param mEndY 当前手指Y
     *
     * @return 设置后当前音量百分比
     */
    public float calVolumeProgress(float mEndY) {
        // The int cast truncates, so tiny drags change nothing: 15 steps, height 1000, mEndY 100
        // and sensitivity 2 give 3, so 5 becomes 8, returned as 8 / 15.
        int gestureVolumeDelta = (int) (mMaxVolume * ((float) mEndY / (float) getViewHeight()) * volumeSensitivity);
        int currentGestureVolume = mOldVolume + gestureVolumeDelta;
        if (currentGestureVolume < 0)
            currentGestureVolume = 0;
        if (currentGestureVolume > mMaxVolume) {
            currentGestureVolume = mMaxVolume;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentGestureVolume, AudioManager.FLAG_PLAY_SOUND);
        return currentGestureVolume * 1f / mMaxVolume;
    }

    /**
     * 手势 左右 滑动，辅助计算快进快退
     *
     * @param mEndX 当前手指X
     *
     * @return 设置后视频当前进度
     */
    public float calSeekProgress(float mEndX) {
        // One full view width of drag spans the whole duration: width 1440, duration 600000 and
        // mEndX 144 add 60000, then the result is clamped to 0 through duration.
        long currentSeekDuration  = (long) (mOldVideoProgress + (mEndX * (float) duration) / (float) getViewWidth());
        if (currentSeekDuration < 0) {
            currentSeekDuration = 0;
        }
        if (currentSeekDuration > duration) {
            currentSeekDuration = duration;
        }
        return currentSeekDuration;
    }

    /**
     * 获取当前进度
     *
     * @return 亮度
     */
    private float getBrightnessProgress() {
        if (null == mLayoutParams) {
            if (null == mResolver) return 1;
            return Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
        }

        float mBrightnessProgress = mLayoutParams.screenBrightness;
        // -1 is the window's no-override value; the system setting runs 0 to 255 and is scaled to
        // 0 to 1, with 255 if the setting is missing.
        if (mBrightnessProgress != -1) {
            return mBrightnessProgress;
        }
        if (null == mResolver) return 1;
        return Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
    }

    /**
     * 获取控制器视图高度
     *
     * @return view高度
     */
    private int getViewHeight() {
        int height = view.getHeight();
        // An unlaid-out view reports 0; the fallback keeps the gesture divisions away from zero.
        if (height <= 0) {
            height = 300;
        }
        return height;
    }

    /**
     * 获取控制器视图宽度
     *
     * @return view宽度
     */
    private int getViewWidth() {
        int width = view.getWidth();
        if (width <= 0) {
            width = 1440;
        }
        return width;
    }
}
