/*
 * Adds no behaviour of its own: getProgress and getMax, inherited from SeekBar, satisfy ISeekBar,
 * so the controller uses it directly.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the player controllers; 0..100 by default.
 */
public class CustomSeekBar extends AppCompatSeekBar implements ISeekBar {

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        // Passes the platform seekBarStyle as the default style attribute.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
