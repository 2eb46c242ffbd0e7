/*
 * Binds the header's two labels to the target's fields by id and clears them again on unbind.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class OpticalStockListHeadWrap_ViewBinding implements Unbinder {
  private OpticalStockListHeadWrap target;

  public OpticalStockListHeadWrap_ViewBinding(OpticalStockListHeadWrap target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted string
    // names the field in that error.
    target.tvHeadQuotedPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_head_quoted_price_change, "field 'tvHeadQuotedPriceChange'", TextView.class);
    target.tvHeadQuotedPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_lastest_quoted_price, "field 'tvHeadQuotedPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OpticalStockListHeadWrap target = this.target;
    // Calling unbind twice throws, because the first call already cleared target and nulled the
    // label fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadQuotedPriceChange = null;
    target.tvHeadQuotedPrice = null;
  }
}
