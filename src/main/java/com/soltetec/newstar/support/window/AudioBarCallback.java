package com.soltetec.newstar.support.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Content of the float window. If isEnabled returns false, the content gets every touch.
 * getInitialPosition must return at least two values, x then y.
 */
public interface AudioBarCallback {

    /**
     * 是否开启拖拽模式
     */
    boolean isEnabled();

    /**
     * 获取初始位置
     *
     * @param context 上下文
     * @return x, y
     */
    int[] getInitialPosition(Context context);

    /**
     * 设置偏移量
     */
    void setOffset(int x, int y);

    /**
     * 创建悬浮窗内容View
     */
    View createView(ViewGroup root);

    /**
     * View添加到悬浮窗后调用
     */
    void onViewAdded();

    /**
     * 释放
     */
    void release();

    /**
     * 悬浮窗显示时调用
     */
    void onShown();

    /**
     * 悬浮窗隐藏时调用
     */
    void onHidden();

    /**
     * 是否需要恢复显示
     */
    boolean shouldRestore();
}
