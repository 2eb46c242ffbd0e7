/*
 * Floating audio bar. A click on the play/pause icon switches playState between 0 and 1, starts or
 * clears rotateAnimation on the cover image, swaps the icon, and then passes the click to the
 * registered OnAudioClickListener. The close icon only passes its click to the listener.
 * FloatAudioView_ViewBinding supplies the cover view and wires both clicks to these handlers.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltetec.newstar.R;

/**
 * 浮动音频播放控件
 */
public class FloatAudioView extends RelativeLayout {

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    private int playState;  // 0 -- 停止 1 -- 正在播放
    private Animation rotateAnimation;
    private OnAudioClickListener listener;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @OnClick(R.id.iv_play_or_pause)
    void onPlayOrPauseClick(ImageView imageView) {
        // Any playState other than 0 or 1 goes to default and leaves the state and animation
        // unchanged. The icon is still refreshed and the listener is still called.
        switch (playState) {
            case 0:
                ivCover.startAnimation(rotateAnimation);
                playState = 1;
                break;
            case 1:
                ivCover.clearAnimation();
                playState = 0;
                break;
            default:
                break;
        }
        // The icon is picked after the toggle, so moving from 0 to 1 shows the pause icon.
        imageView.setImageResource(playState == 1 ? R.mipmap.ic_float_audio_pause
                : R.mipmap.ic_float_audio_play);
        // The listener is optional; with none set, the view still toggles its own state and icon.
        if (null != listener) {
            listener.playOrPause(imageView);
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        if (null != listener) {
            listener.close();
        }
    }

    public void setOnAudioClick(OnAudioClickListener listener) {
        this.listener = listener;
    }

    protected FloatAudioView() {
        super(null);
    }

    public FloatAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnAudioClickListener {
        void playOrPause(ImageView imageView);

        void close();
    }
}
