package com.nortevio.chart.listener;

import android.view.MotionEvent;

/**
 *
 * 监听touch事件
 */

public interface TouchEventListener {

    /**
     * 接收touch事件
     * **/
    void onTouchEvent(MotionEvent event);

    /**
     * touch结束通知事件
     * **/
    void onTouchFinished();
}
