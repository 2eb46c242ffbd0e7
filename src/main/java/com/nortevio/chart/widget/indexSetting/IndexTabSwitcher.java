/*
 * Lets callers select index tabs by type or in turn, read the selection and observe changes.
 */
package com.nortevio.chart.widget.indexSetting;

import com.nortevio.chart.listener.ViewStringListener;

public interface IndexTabSwitcher {
    // 切换到某个索引
    void selectTab(String indexType);
    //切换到下个索引
    void selectNextTab();
    // 获取当前索引
    String getCurrentIndexType();
    // 监听设置
    void setOnIndexChangedListener(ViewStringListener l);
}
