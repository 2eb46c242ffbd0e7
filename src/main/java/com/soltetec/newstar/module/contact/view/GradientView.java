/*
 * Paints its own background as a fading tint. setGradientColor picks the hue, start runs a 600 ms
 * animator that lowers alpha on every frame, and clear cancels any fade and sets the background
 * transparent.
 */
package com.soltetec.newstar.module.contact.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The flash behind a contract row whose price changed: red for a rise, green for a fall, fading
 * out after start().
 */
public class GradientView extends View {
    private int color = Color.RED;
    private ValueAnimator animator;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(boolean up) {
        color = up ? Color.RED : Color.GREEN;
    }

    public void start() {
        // Cancelling first stops two animators from writing the background at once when a row
        // flashes again quickly.
        clear();
        animator = ValueAnimator.ofInt(0x40, 0).setDuration(600);
        // Alpha falls from 0x40 (64 of 255) to 0, passing about 32 halfway. color is read on every
        // frame, so a hue change mid-fade takes effect at once.
        animator.addUpdateListener(a -> setBackgroundColor(Color.argb((int) a.getAnimatedValue(),
                Color.red(color), Color.green(color), Color.blue(color))));
        animator.start();
    }

    public void clear() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setBackgroundColor(Color.TRANSPARENT);
    }
}
