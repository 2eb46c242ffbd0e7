package com.soltetec.newstar.module.quote.select.examine.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;

/**
 * View contract for the AI examine screen; the presenter calls these on the main thread.
 */
public interface AiExamineView extends ViewCallback {

    /**
     * 显示第一个股票
     *
     * @param stock 股票
     */
    void showFirstStock(StarStock stock);

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示第一个股票和统计数据
     *
     * @param stock 第一个股票
     * @param date      日期
     */
    void showStockWithStats(StarStock stock, String date, String maxProfit);


    /**
     * 显示统计数据
     *
     * @param date      日期
     */
    void showStats(String date, String maxProfit);

    /**
     * 显示错误视图
     */
    void showErrorState();

    /**
     * 获取空状态视图
     */
    View getEmptyView();

    /**
     * 获取错误视图
     */
    View getErrorView();

    /**
     * 获取 recycleview
     */
    RecyclerView getRecyclerView();
}
