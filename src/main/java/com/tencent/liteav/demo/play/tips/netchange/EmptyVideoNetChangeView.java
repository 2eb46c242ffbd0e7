/*
 * Net change tip with no content; setMessage stays the inherited no-op, so nothing shows.
 */
package com.tencent.liteav.demo.play.tips.netchange;

import android.content.Context;

/**
 * Net change tip that shows nothing.
 */
public class EmptyVideoNetChangeView extends BaseNetChangeView {
    public EmptyVideoNetChangeView(Context context) {
        super(context);
    }
}
