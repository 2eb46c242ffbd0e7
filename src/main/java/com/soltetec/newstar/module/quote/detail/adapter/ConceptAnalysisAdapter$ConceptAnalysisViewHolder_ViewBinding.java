/*
 * Binds the twelve views of one concept analysis row to the fields of its view holder and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name and calls
 * the constructor. The constructor uses required lookups only, so a row layout missing any of
 * these ids fails at bind time rather than leaving a null field. unbind nulls the same fields and
 * may run once.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class ConceptAnalysisAdapter$ConceptAnalysisViewHolder_ViewBinding implements Unbinder {
  private ConceptAnalysisAdapter.ConceptAnalysisViewHolder target;

  public ConceptAnalysisAdapter$ConceptAnalysisViewHolder_ViewBinding(
      ConceptAnalysisAdapter.ConceptAnalysisViewHolder target, View source) {
    // The target is kept so unbind can later null the same fields.
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.namePercentView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_name_percent, "field 'namePercentView'", TextView.class);
    target.relativeView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_relative, "field 'relativeView'", TextView.class);
    target.quoteName1View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_name1, "field 'quoteName1View'", TextView.class);
    target.quotePrice1View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_price1, "field 'quotePrice1View'", TextView.class);
    target.quotePercent1View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_percent1, "field 'quotePercent1View'", TextView.class);
    target.quoteName2View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_name2, "field 'quoteName2View'", TextView.class);
    target.quotePrice2View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_price2, "field 'quotePrice2View'", TextView.class);
    target.quotePercent2View = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_quote_percent2, "field 'quotePercent2View'", TextView.class);
    // The holder only sets a click listener on moreContainerView, so it is bound as a plain View
    // without a type cast.
    target.moreContainerView = Utils.findRequiredView(source, com.soltetec.newstar.R.id.rl_more_container, "field 'moreContainerView'");
    target.stockContainer1 = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.rl_stock_container1, "field 'stockContainer1'", RelativeLayout.class);
    target.stockContainer2 = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.rl_stock_container2, "field 'stockContainer2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Throws if called twice, since target is cleared on the first call. Afterwards the holder's
    // fields are null and must not be used.
    ConceptAnalysisAdapter.ConceptAnalysisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.namePercentView = null;
    target.relativeView = null;
    target.quoteName1View = null;
    target.quotePrice1View = null;
    target.quotePercent1View = null;
    target.quoteName2View = null;
    target.quotePrice2View = null;
    target.quotePercent2View = null;
    target.moreContainerView = null;
    target.stockContainer1 = null;
    target.stockContainer2 = null;
  }
}
