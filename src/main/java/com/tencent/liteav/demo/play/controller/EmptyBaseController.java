/*
 * Minimal concrete BaseController: it reports zero for both live values and turns interception
 * off, so touches fall back to RelativeLayout handling and only the dispatch-level hide timing
 * runs.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;

public class EmptyBaseController extends BaseController {

    public EmptyBaseController(Context context) {
        super(context);
    }

    public EmptyBaseController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyBaseController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public long getLivePushDuration() {
        return 0;
    }

    @Override
    public int getMaxShiftTime() {
        return 0;
    }

    @Override
    protected boolean isInterceptTouchEvent() {
        return false;
    }

}
