/*
 * Finds each view of a stock row by ID in the row's root view, casts it to the holder field's type
 * and stores it in that field. Unbind nulls all eight fields. A lookup throws an exception naming
 * the field if its ID is missing or the view has another type. Unbind works once: it takes the
 * target and clears the reference, so a repeated call throws.
 */
package com.soltetec.newstar.module.quote.select.special;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class SpecialStockContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private SpecialStockContentAdapter.ContentViewHolder target;

  public SpecialStockContentAdapter$ContentViewHolder_ViewBinding(
      SpecialStockContentAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.stockMarket = Utils.findRequiredViewAsType(source, R.id.iv_stock_market, "field 'stockMarket'", ImageView.class);
    // These four IDs resolve against the mars resource package, so the row layout must contain
    // views carrying that package's IDs.
    target.stockId = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_stock_id, "field 'stockId'", TextView.class);
    target.stockName = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_stock_name, "field 'stockName'", TextView.class);
    target.currentPrice = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_current_price, "field 'currentPrice'", TextView.class);
    target.upDownPercent = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_up_down_percent, "field 'upDownPercent'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'state'", AppCompatCheckedTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'empty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpecialStockContentAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockMarket = null;
    target.stockId = null;
    target.stockName = null;
    target.currentPrice = null;
    target.upDownPercent = null;
    target.state = null;
    target.content = null;
    target.empty = null;
  }
}
