/*
 * Binds the views of one pond list row to the fields of a NormalViewHolder and later releases
 * them. The constructor looks up each view by id inside the given row view. unbind clears the same
 * fields so the holder no longer references those views.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class MultiaspectHotStocksPondAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private MultiaspectHotStocksPondAdapter.NormalViewHolder target;

    public MultiaspectHotStocksPondAdapter$NormalViewHolder_ViewBinding(MultiaspectHotStocksPondAdapter.NormalViewHolder target,
            View source) {
        this.target = target;
        // A view that is missing or of the wrong type makes the lookup throw, and the message
        // names the field.
        target.stockName = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
        target.stockCode = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_stock_id, "field 'stockCode'", TextView.class);
        target.lastestPrice = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_lastest_quoted_price, "field 'lastestPrice'", TextView.class);
        target.priceChange = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_quoted_price_change, "field 'priceChange'", TextView.class);
        // The cut line id comes from com.soltetec.newstar.R, while the text views come from
        // com.soltetec.mars.R.
        target.cutLine = Utils.findRequiredView(source, com.soltetec.newstar.R.id.v_bottom_cut_line, "field 'cutLine'");
    }

    @Override
    public void unbind() {
        MultiaspectHotStocksPondAdapter.NormalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind fails the null
        // check above instead of clearing again.
        this.target = null;

        target.stockName = null;
        target.stockCode = null;
        target.lastestPrice = null;
        target.priceChange = null;
        target.cutLine = null;
    }
}
