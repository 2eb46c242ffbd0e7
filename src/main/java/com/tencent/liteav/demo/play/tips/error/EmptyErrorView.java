/*
 * Error tip with no content; it inherits the empty updateTips, so it renders nothing.
 */
package com.tencent.liteav.demo.play.tips.error;

import android.content.Context;

/**
 * Error tip that shows nothing.
 */
public class EmptyErrorView extends BaseErrorView {
    public EmptyErrorView(Context context) {
        super(context);
    }
}
