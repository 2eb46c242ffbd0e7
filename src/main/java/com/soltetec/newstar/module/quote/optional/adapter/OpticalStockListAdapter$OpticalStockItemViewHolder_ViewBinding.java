/*
 * Binds a stock-list row holder to its child views and later detaches them. The constructor looks
 * up each view by id in the inflated row and stores it in the holder's fields. unbind nulls those
 * same fields and drops the holder reference, so each binding instance can be unbound only once.
 */
package com.soltetec.newstar.module.quote.optional.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.DinlTextView;

import me.grantland.widget.AutofitTextView;

public class OpticalStockListAdapter$OpticalStockItemViewHolder_ViewBinding implements Unbinder {
  private OpticalStockListAdapter.OpticalStockItemViewHolder target;

  /**
   * Every lookup is a required one, so a row layout missing any of these ids fails during
   * construction, before any data is bound.
   */
  public OpticalStockListAdapter$OpticalStockItemViewHolder_ViewBinding(
      OpticalStockListAdapter.OpticalStockItemViewHolder target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredView(source, R.id.view_wave, "field 'waveView'");
    // Five of these ids come from the com.soltetec.mars resource class and three from the app's
    // own R class, so the row layout must supply ids from both.
    target.stockName = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_stock_name, "field 'stockName'", AutofitTextView.class);
    target.stockId = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_stock_id, "field 'stockId'", DinlTextView.class);
    target.lastedQuotedPriced = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_lastest_quoted_price, "field 'lastedQuotedPriced'", DinlTextView.class);
    target.raiseDownsData = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_quoted_price_change, "field 'raiseDownsData'", DinlTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'container'", RelativeLayout.class);
    target.cutLine = Utils.findRequiredView(source, R.id.v_bottom_cut_line, "field 'cutLine'");
    target.tag = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.iv, "field 'tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpticalStockListAdapter.OpticalStockItemViewHolder target = this.target;
    // The holder reference is cleared before the fields are nulled, so a second call throws
    // instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.stockName = null;
    target.stockId = null;
    target.lastedQuotedPriced = null;
    target.raiseDownsData = null;
    target.container = null;
    target.cutLine = null;
    target.tag = null;
  }
}
