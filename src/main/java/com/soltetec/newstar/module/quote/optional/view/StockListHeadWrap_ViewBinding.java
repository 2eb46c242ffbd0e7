/*
 * Connects StockListHeadWrap's fields to views found in its inflated layout and later clears them:
 * the constructor does the lookups and unbind releases the references.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class StockListHeadWrap_ViewBinding implements Unbinder {
    private StockListHeadWrap target;

    public StockListHeadWrap_ViewBinding(StockListHeadWrap target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so a layout without these views fails when binding.
        target.tvHeadQuotedPriceChange = Utils.findRequiredViewAsType(source, R.id.tv_head_quoted_price_change, "field 'tvHeadQuotedPriceChange'", TextView.class);
        target.tvHeadQuotedPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_lastest_quoted_price, "field 'tvHeadQuotedPrice'", TextView.class);
        target.cutLine = Utils.findRequiredView(source, R.id.v_cut_line, "field 'cutLine'");
    }

    @Override
    public void unbind() {
        StockListHeadWrap target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadQuotedPriceChange = null;
        target.tvHeadQuotedPrice = null;
        target.cutLine = null;
    }
}
