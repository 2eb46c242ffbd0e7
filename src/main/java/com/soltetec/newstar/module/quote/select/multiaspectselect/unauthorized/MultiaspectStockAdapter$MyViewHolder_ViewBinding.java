/*
 * Fills the text fields of a MultiaspectStockAdapter row holder from its item view and reads the
 * net-flow text size from resources. unbind clears the view fields once; a second call throws
 * because target has already been set to null.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class MultiaspectStockAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MultiaspectStockAdapter.MyViewHolder target;

  public MultiaspectStockAdapter$MyViewHolder_ViewBinding(MultiaspectStockAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView, so
    // a layout mismatch fails when the holder is created rather than when data is bound.
    target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
    target.upPercent = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_up_percent, "field 'upPercent'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.netInflow = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_net_inflow, "field 'netInflow'", TextView.class);
    target.netProportion = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_net_proportion, "field 'netProportion'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is resolved to whole pixels through the row's own context; unbind leaves this
    // int in place since it holds no view reference.
    target.netFlowTextSize = res.getDimensionPixelSize(com.soltetec.newstar.R.dimen.net_flow_text_size);
  }

  @Override
  public void unbind() {
    MultiaspectStockAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockName = null;
    target.upPercent = null;
    target.desc = null;
    target.netInflow = null;
    target.netProportion = null;
  }
}
