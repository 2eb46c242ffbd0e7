/*
 * A three-section seek bar for text size. The constructor caps progress at 2 and makes the bar its
 * own change listener, so only drags by the user reach the TextSizeListener, as a section number
 * from 0 to 2. setCurSections moves the thumb without telling the listener. After release, drags
 * are no longer reported.
 */
package com.soltetec.newstar.support.widget.seeker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.soltetec.newstar.module.me.setting.textsize.TextSizeListener;

/**
 * The text size picker's bar: three sections (0 standard, 1 larger, 2 largest); moving it tells the
 * listener the section it stopped on.
 */
public class TextSizeSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private TextSizeListener touchListener;

    public TextSizeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(2);
        setOnSeekBarChangeListener(this);
    }

    /**
     * setProgress clamps the value to 0..2, so 5 lands on 2. Because the change is not from the
     * user, onProgressChanged does not call the listener.
     */
    public void setCurSections(int section) {
        setProgress(section);
    }

    public void setTouchListener(TextSizeListener listener) {
        touchListener = listener;
    }

    public void release() {
        setOnSeekBarChangeListener(null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && touchListener != null) {
            touchListener.onTextSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
