/*
 * Fills a quote row holder's text fields, separator view and image with views found in the row,
 * and sets them back to null on unbind. A second unbind throws because the holder reference is
 * cleared first.
 */
package com.soltetec.newstar.module.quote.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class QuoteListAdapter$QuoteListViewHolder_ViewBinding implements Unbinder {
    private QuoteListAdapter.QuoteListViewHolder target;

    public QuoteListAdapter$QuoteListViewHolder_ViewBinding(QuoteListAdapter.QuoteListViewHolder target, View source) {
        this.target = target;

        target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
        target.stockId = Utils.findRequiredViewAsType(source, R.id.tv_stock_id, "field 'stockId'", TextView.class);
        target.lastedQuotedPriced = Utils.findRequiredViewAsType(source, R.id.tv_lastest_quoted_price, "field 'lastedQuotedPriced'", TextView.class);
        target.raiseDownsData = Utils.findRequiredViewAsType(source, R.id.tv_quoted_price_change, "field 'raiseDownsData'", TextView.class);
        // The separator is looked up as a plain View with no cast, and its id comes from a
        // different R class than the other ids.
        target.cutLine = Utils.findRequiredView(source, com.soltetec.newstar.R.id.v_bottom_cut_line, "field 'cutLine'");
        // The field named tag holds the image view with id iv, which the adapter sets to a market
        // label.
        target.tag = Utils.findRequiredViewAsType(source, R.id.iv, "field 'tag'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuoteListAdapter.QuoteListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockName = null;
        target.stockId = null;
        target.lastedQuotedPriced = null;
        target.raiseDownsData = null;
        target.cutLine = null;
        target.tag = null;
    }
}
