/*
 * Horizontal LinearLayout that applies the chart container background drawable as soon as it is
 * constructed.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nortevio.chart.R;

public class ChartLabelView extends LinearLayout {

  public ChartLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView();
  }

  private void setupView() {
    setBackgroundResource(R.drawable.shape_bg_chart_container);
    setOrientation(HORIZONTAL);
  }

}
