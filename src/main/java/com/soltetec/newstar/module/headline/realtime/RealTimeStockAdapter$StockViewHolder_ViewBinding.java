/*
 * Looks up the three views of a stock row and stores them in the StockViewHolder fields, then
 * clears those fields again on unbind. The constructor runs through the holder's ButterKnife.bind
 * call, and unbind may run only once.
 */
package com.soltetec.newstar.module.headline.realtime;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class RealTimeStockAdapter$StockViewHolder_ViewBinding implements Unbinder {
  private RealTimeStockAdapter.StockViewHolder target;

  public RealTimeStockAdapter$StockViewHolder_ViewBinding(RealTimeStockAdapter.StockViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", RelativeLayout.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockRange = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_stock_range, "field 'tvStockRange'", TextView.class);
  }

  @Override
  public void unbind() {
    RealTimeStockAdapter.StockViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStock = null;
    target.tvStockName = null;
    target.tvStockRange = null;
  }
}
