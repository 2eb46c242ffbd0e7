/*
 * Looks up the holder's three TextViews by id in the row view when constructed, and fails if any
 * is missing or has another type. unbind clears those fields and its own reference to the holder,
 * so it can run only once; a second call throws IllegalStateException.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class HsStockHolderAdapter$StockHolderDataViewHolder_ViewBinding implements Unbinder {
    private HsStockHolderAdapter.StockHolderDataViewHolder target;

    public HsStockHolderAdapter$StockHolderDataViewHolder_ViewBinding(HsStockHolderAdapter.StockHolderDataViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if the view is not found.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
        target.percentView = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'percentView'", TextView.class);
        target.numberview = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_number, "field 'numberview'", TextView.class);
    }

    @Override
    public void unbind() {
        HsStockHolderAdapter.StockHolderDataViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.percentView = null;
        target.numberview = null;
    }
}
