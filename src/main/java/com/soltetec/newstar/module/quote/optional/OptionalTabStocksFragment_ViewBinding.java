/*
 * Connects the fragment's view fields to views in the inflated layout and routes taps on the
 * rl_add_stock view to onNoDataContainerClick. The constructor does the wiring when
 * ButterKnife.bind runs in onCreateView. unbind reverses it: it nulls each field and removes the
 * click listener.
 */
package com.soltetec.newstar.module.quote.optional;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;

public class OptionalTabStocksFragment_ViewBinding implements Unbinder {
    private OptionalTabStocksFragment target;
    private View rlAddStockView;

    public OptionalTabStocksFragment_ViewBinding(OptionalTabStocksFragment target, View source) {
        this.target = target;

        View view;
        // Only recyclerView is looked up as optional and may come back null; the required lookups
        // fail at bind time when the layout lacks the view.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_optional_stock_list, "field 'recyclerView'", RecyclerView.class);
        target.noStocksContainer = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.fl_no_data_container, "field 'noStocksContainer'", FrameLayout.class);
        target.dataContainer = Utils.findRequiredViewAsType(source, R.id.cl_data_container, "field 'dataContainer'", ConstraintLayout.class);
        target.opticalStockListHeadWrap = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.oshw, "field 'opticalStockListHeadWrap'", OpticalStockListHeadWrap.class);
        target.mAddTv = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_add, "field 'mAddTv'", TextView.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_empty, "field 'mEmptyText'", TextView.class);
        target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'mEmptyImage'", ImageView.class);
        view = Utils.findRequiredView(source, com.soltetec.mars.R.id.rl_add_stock, "method 'onNoDataContainerClick'");
        // Kept so unbind can detach the listener later.
        rlAddStockView = view;
        // The debouncing listener drops taps that come in quick succession, so one burst of taps
        // leads to one search launch or one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoDataContainerClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OptionalTabStocksFragment target = this.target;
        // The target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.noStocksContainer = null;
        target.dataContainer = null;
        target.opticalStockListHeadWrap = null;
        target.mAddTv = null;
        target.mEmptyText = null;
        target.mEmptyImage = null;
        // Removing the listener breaks the view's reference to the fragment through the anonymous
        // callback.
        rlAddStockView.setOnClickListener(null);
        rlAddStockView = null;
    }
}
