/*
 * Declares a callback that receives a list of index labels to draw.
 */
package com.nortevio.stock.chart.view;

import com.nortevio.stock.chart.model.IndexLabel;

import java.util.List;

/**
 * 通知绘制Label
 */
public interface LabelDrawListener {
    void onDrawLabel(List<IndexLabel> labels);
}
