/*
 * Connects HsIntroductionFragment's view fields and its click handler to the inflated layout, and
 * later disconnects them. The constructor looks up each required view by id and assigns it to the
 * matching fragment field, casting where the field has a widget type. It then hooks three header
 * views to onStockHolderMore. unbind reverses all of this: it clears every field and removes the
 * three listeners, and it may run only once per binding.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.support.widget.ExpandableTextView2;

/**
 * Binds the fragment's fields and click handlers to the views of the inflated layout. Its ids come
 * from two R classes: com.soltetec.mars.R (imported) and com.soltetec.newstar.R (fully qualified). These
 * must match the ids used in the fragment's annotations.
 */
public class HsIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private HsIntroductionFragment target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View holderTitleView;

  private View profitDeliveryView;

  private View companyMasterTitleView;

  public HsIntroductionFragment_ViewBinding(HsIntroductionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. The string argument names the field in that error message.
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.dateView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_date, "field 'dateView'", TextView.class);
    target.peRatioView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_pe_ratio, "field 'peRatioView'", TextView.class);
    target.pbRatioView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_pb_ratio, "field 'pbRatioView'", TextView.class);
    target.perProfitView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_per_profit, "field 'perProfitView'", TextView.class);
    target.perNetMoneyView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_per_net_money, "field 'perNetMoneyView'", TextView.class);
    target.profitView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_profit, "field 'profitView'", TextView.class);
    target.profitPercentView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_profit_percent, "field 'profitPercentView'", TextView.class);
    target.netProfitView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_net_profit, "field 'netProfitView'", TextView.class);
    target.netProfitPercentView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_net_profit_percent, "field 'netProfitPercentView'", TextView.class);
    target.companyNameView = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyNameView'", TextView.class);
    // The view with this id must be an ExpandableTextView2 or one of its subclasses; a plain
    // TextView would fail here.
    target.companyIntroView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_company_intro, "field 'companyIntroView'", ExpandableTextView2.class);
    target.industryView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_industry, "field 'industryView'", TextView.class);
    target.inMarketTimeView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_in_market_time, "field 'inMarketTimeView'", TextView.class);
    target.issuePriceView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_issue_price, "field 'issuePriceView'", TextView.class);
    target.workAddressView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_work_address, "field 'workAddressView'", TextView.class);
    target.mainBusinessView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_main_business, "field 'mainBusinessView'", TextView.class);
    // The chart and list fields are checked against their library classes. Changing the widget
    // type in the layout therefore fails at bind time, not at first use.
    target.pieChart = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.intro_pie_chart, "field 'pieChart'", PieChart.class);
    target.introRecyclerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.intro_recycler_view, "field 'introRecyclerView'", RecyclerView.class);
    target.tvStockTime = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_stock_time, "field 'tvStockTime'", TextView.class);
    target.totalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'totalMoneyView'", TextView.class);
    target.flowMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_flow_money, "field 'flowMoneyView'", TextView.class);
    target.stockHolderPersionsView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_stock_holder_persons, "field 'stockHolderPersionsView'", TextView.class);
    target.persionsChangedView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_persons_changed, "field 'persionsChangedView'", TextView.class);
    target.perHoldStockView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_per_hold_stock, "field 'perHoldStockView'", TextView.class);
    target.firstStockHolderView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_first_stock_holder, "field 'firstStockHolderView'", TextView.class);
    target.top10StockHolderView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_top10_stock_holder, "field 'top10StockHolderView'", TextView.class);
    target.top10FlowStockHolderView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_top10_flow_stock_holder, "field 'top10FlowStockHolderView'", TextView.class);
    target.profitDeliveryRecyclerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.profit_delivery_recycler_view, "field 'profitDeliveryRecyclerView'", RecyclerView.class);
    target.companyMasterRecyclerView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.company_master_recycler_view, "field 'companyMasterRecyclerView'", RecyclerView.class);
    // The two containers are plain Views, so only their presence is checked, not their type. The
    // fragment only changes their visibility.
    target.companyMasterContainer = Utils.findRequiredView(source, com.soltetec.newstar.R.id.cl_company_master_container, "field 'companyMasterContainer'");
    target.profitDeliveryContainer = Utils.findRequiredView(source, com.soltetec.newstar.R.id.cl_profit_delivery_container, "field 'profitDeliveryContainer'");
    // One local is reused for the three click targets, and each is stored in its own field before
    // the next lookup.
    View view;
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.cl_holder_title_container, "method 'onStockHolderMore'");
    holderTitleView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession. All three
    // views call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStockHolderMore(clickedView);
      }
    });
    // The dividend header is wired the same way and is sent to the same handler.
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.cl_profit_delivery, "method 'onStockHolderMore'");
    profitDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStockHolderMore(clickedView);
      }
    });
    // The executives header is wired the same way; onStockHolderMore maps its id to the executives
    // activity.
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.cl_company_master_title_container, "method 'onStockHolderMore'");
    companyMasterTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStockHolderMore(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing anything, so a repeated
    // call throws instead of clearing twice.
    HsIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment stops referencing the views of
    // the old layout.
    target.progressContent = null;
    target.dateView = null;
    target.peRatioView = null;
    target.pbRatioView = null;
    target.perProfitView = null;
    target.perNetMoneyView = null;
    target.profitView = null;
    target.profitPercentView = null;
    target.netProfitView = null;
    target.netProfitPercentView = null;
    target.companyNameView = null;
    target.companyIntroView = null;
    target.industryView = null;
    target.inMarketTimeView = null;
    target.issuePriceView = null;
    target.workAddressView = null;
    target.mainBusinessView = null;
    target.pieChart = null;
    target.introRecyclerView = null;
    target.tvStockTime = null;
    target.totalMoneyView = null;
    target.flowMoneyView = null;
    target.stockHolderPersionsView = null;
    target.persionsChangedView = null;
    target.perHoldStockView = null;
    target.firstStockHolderView = null;
    target.top10StockHolderView = null;
    target.top10FlowStockHolderView = null;
    target.profitDeliveryRecyclerView = null;
    target.companyMasterRecyclerView = null;
    target.companyMasterContainer = null;
    target.profitDeliveryContainer = null;

    // Each anonymous listener captured the constructor's target parameter, so removing the
    // listeners lets the views release the fragment.
    holderTitleView.setOnClickListener(null);
    holderTitleView = null;
    profitDeliveryView.setOnClickListener(null);
    profitDeliveryView = null;
    companyMasterTitleView.setOnClickListener(null);
    companyMasterTitleView = null;
  }
}
