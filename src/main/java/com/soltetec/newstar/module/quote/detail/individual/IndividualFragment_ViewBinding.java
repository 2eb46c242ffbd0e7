/*
 * Binds the views of the individual quote page to fields of IndividualFragment and routes six
 * debounced click handlers to its methods, on top of what the base quotation binding sets up. The
 * constructor lets the superclass bind first, then looks up each view in source. Optional lookups
 * leave a field null when the id is absent from the layout. Required lookups and castView fail at
 * once if the view is missing or has the wrong type. unbind reverses all of this and can run only
 * once per binding.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment_ViewBinding;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout;

public class IndividualFragment_ViewBinding extends BaseFdzqQuotationFragment_ViewBinding {
  /**
   * Held so that unbind can clear the same fragment's fields; unbind sets it to null, which also
   * marks the binding as cleared.
   */
  private IndividualFragment fragment;

  /**
   * Each clickable view is kept in one of these six fields so that unbind can call
   * setOnClickListener(null) on it; otherwise the view would still hold a listener that refers to
   * the fragment.
   */
  private View simulateTradeView;

  private View examineTradeView;

  private View postView;

  private View addOptionalButton;

  private View warningButton;

  private View shareButton;

  public IndividualFragment_ViewBinding(IndividualFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;
    View view;
    fragment.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", FixedNestedScrollView.class);
    fragment.viewPageContainerView = Utils.findOptionalViewAsType(source, R.id.ll_view_page_container, "field 'viewPageContainerView'", ConstraintLayout.class);
    fragment.tabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tabLayout'", QuoteSlidingTabLayout.class);
    fragment.viewPager = Utils.findOptionalViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    fragment.addOptionalView = Utils.findOptionalViewAsType(source, R.id.tv_add_optional, "field 'addOptionalView'", TextView.class);
    fragment.removeOptionalView = Utils.findOptionalViewAsType(source, R.id.tv_remove_optional, "field 'removeOptionalView'", TextView.class);
    // Apart from the three price views, every lookup from here on is required, so any layout used
    // with this binding must contain all of those ids.
    fragment.quoteTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'quoteTitleBar'", QuoteTitleBar.class);
    fragment.nowPrice = Utils.findOptionalViewAsType(source, R.id.tv_current_price, "field 'nowPrice'", TextView.class);
    fragment.changed = Utils.findOptionalViewAsType(source, R.id.tv_change, "field 'changed'", TextView.class);
    fragment.changedPercent = Utils.findOptionalViewAsType(source, R.id.tv_change_percent, "field 'changedPercent'", TextView.class);
    fragment.rlPankouContent = Utils.findRequiredViewAsType(source, R.id.common_pankou_layout, "field 'rlPankouContent'", ViewGroup.class);
    fragment.pankouLayout = Utils.findRequiredViewAsType(source, R.id.a_pankou_layout, "field 'pankouLayout'", LinearLayout.class);
    // This id and some others come from com.soltetec.newstar.R rather than com.soltetec.mars.R, so they
    // must exist in that module's resources.
    fragment.chartLayout = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.chart_container, "field 'chartLayout'", ConstraintLayout.class);
    // The same view serves as the llSimulateTrade field and as the click target, so it is found
    // once, cast for the field, and kept in simulateTradeView for unbind.
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.ll_simulate_trade, "field 'llSimulateTrade' and method 'onSimulateTrade'");
    fragment.llSimulateTrade = Utils.castView(view, com.soltetec.newstar.R.id.ll_simulate_trade, "field 'llSimulateTrade'", LinearLayout.class);
    simulateTradeView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid repeat
    // taps reach onSimulateTrade only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onSimulateTrade(v);
      }

    });
    fragment.quoteAdContainer = Utils.findRequiredViewAsType(source, R.id.ll_quote_ad, "field 'quoteAdContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_examine_trade, "field 'tvExamineTrade' and method 'onExamineTrade'");
    fragment.tvExamineTrade = Utils.castView(view, R.id.tv_examine_trade, "field 'tvExamineTrade'", TextView.class);
    examineTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onExamineTrade(v);
      }

    });
    fragment.tvSimulate = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_simulate, "field 'tvSimulate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onStockPost'");
    fragment.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onStockPost(v);
      }

    });
    // This view and the next two are bound only for their clicks; the fragment gets no field for
    // them, and they are reachable only through the binding's own fields.
    view = Utils.findRequiredView(source, R.id.fl_add_optional, "method 'onAddOptional'");
    addOptionalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onAddOptional(v);
      }

    });
    view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.warning_button, "method 'onAddWarning'");
    warningButton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onAddWarning(v);
      }

    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareStock'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v) {
        fragment.onShareStock(v);
      }

    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // fragment's fields.
    IndividualFragment fragment = this.fragment;
    // A second unbind on the same binding throws here instead of clearing everything twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.nestedScrollView = null;
    fragment.viewPageContainerView = null;
    fragment.tabLayout = null;
    fragment.viewPager = null;
    fragment.addOptionalView = null;
    fragment.removeOptionalView = null;
    fragment.quoteTitleBar = null;
    fragment.nowPrice = null;
    fragment.changed = null;
    fragment.changedPercent = null;
    fragment.rlPankouContent = null;
    fragment.pankouLayout = null;
    fragment.chartLayout = null;
    fragment.llSimulateTrade = null;
    fragment.quoteAdContainer = null;
    fragment.tvExamineTrade = null;
    fragment.tvSimulate = null;
    fragment.tvPost = null;

    // Listeners are removed before the references are dropped, because the views may outlive this
    // binding and would otherwise keep forwarding clicks to the fragment.
    simulateTradeView.setOnClickListener(null);
    simulateTradeView = null;
    examineTradeView.setOnClickListener(null);
    examineTradeView = null;
    postView.setOnClickListener(null);
    postView = null;
    addOptionalButton.setOnClickListener(null);
    addOptionalButton = null;
    warningButton.setOnClickListener(null);
    warningButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;

    // The base binding is released last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
