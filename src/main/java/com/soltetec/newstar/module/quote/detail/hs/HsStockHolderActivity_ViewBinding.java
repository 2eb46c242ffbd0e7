/*
 * Binds the views of an HsStockHolderActivity layout into that activity's fields, and releases
 * them again. The constructor looks up each id under the given root view with ButterKnife's Utils
 * and stores the result on the activity. Each lookup throws if the id is missing, and a typed
 * lookup also throws if the view has a different class, so a layout change fails at bind time
 * rather than later. unbind must come after construction and runs only once. It nulls every field
 * it set, so the activity stops referring to its views.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class HsStockHolderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and a null value marks
   * the bindings as already cleared.
   */
  private HsStockHolderActivity target;

  /**
   * source is the root view that every id is searched under. The lookups do not depend on one
   * another, so their order does not matter.
   */
  public HsStockHolderActivity_ViewBinding(HsStockHolderActivity target, View source) {
    this.target = target;

    target.stockHolderLimitContainerView = Utils.findRequiredViewAsType(source, R.id.stock_holder_limit_container, "field 'stockHolderLimitContainerView'", ViewGroup.class);
    // lineLimitView is looked up untyped and stored as a plain View, so any view class is accepted
    // for this id.
    target.lineLimitView = Utils.findRequiredView(source, R.id.line_limit, "field 'lineLimitView'");
    target.flowStockHolderContainerView = Utils.findRequiredViewAsType(source, R.id.flow_stock_holder_container, "field 'flowStockHolderContainerView'", ViewGroup.class);
    // progressContent, timeView and ivTitleLeft use ids from com.soltetec.mars.R. All the others use
    // com.soltetec.newstar.R, so a renamed id must be changed in the matching class.
    target.progressContent = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.limitTimeView = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'limitTimeView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberView'", TextView.class);
    target.totalMoneyPercentView = Utils.findRequiredViewAsType(source, R.id.tv_total_money_percent, "field 'totalMoneyPercentView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
    target.flowTimeView = Utils.findRequiredViewAsType(source, R.id.tv_flow_time, "field 'flowTimeView'", TextView.class);
    target.flowRecyclerView = Utils.findRequiredViewAsType(source, R.id.flow_stock_holder_recycler_view, "field 'flowRecyclerView'", RecyclerView.class);
    target.timeView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.tv_time, "field 'timeView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stock_holder_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any view is cleared. A second
    // call to unbind then hits the null check and throws. @CallSuper requires any override to call
    // this method.
    HsStockHolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list must be added
    // to the other.
    target.stockHolderLimitContainerView = null;
    target.lineLimitView = null;
    target.flowStockHolderContainerView = null;
    target.progressContent = null;
    target.limitTimeView = null;
    target.numberView = null;
    target.totalMoneyPercentView = null;
    target.typeView = null;
    target.flowTimeView = null;
    target.flowRecyclerView = null;
    target.timeView = null;
    target.recyclerView = null;
    target.ivTitleLeft = null;
    target.tvNameCode = null;
  }
}
