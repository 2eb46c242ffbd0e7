/*
 * Lets the controller read a drag's final position from any seek bar.
 */
package com.tencent.liteav.demo.play.view;

/**
 * The part of a seek bar the controller reads when a drag ends.
 */
public interface ISeekBar {
    int getProgress();

    int getMax();
}
