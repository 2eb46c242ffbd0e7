/*
 * Binds the views of an IndexFragment's layout to its fields and click handlers, on top of what
 * the base quotation fragment binding already binds, and undoes this on unbind. The constructor
 * runs the base binding first, then looks up each view by id and assigns it to the fragment. Views
 * found with the optional lookup may be left null when the layout lacks them, while required
 * lookups fail at once. Five clickable views are also kept in this object so unbind can detach
 * their listeners before the base binding clears its own part.
 */
package com.soltetec.newstar.module.quote.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout;

public class IndexFragment_ViewBinding extends BaseFdzqQuotationFragment_ViewBinding {
  private IndexFragment target;

  /**
   * Each of these five fields keeps a clicked view only so unbind can remove its listener. The
   * fragment itself gets no field for the add-warning and share views.
   */
  private View viewAddOptional;

  private View viewRemoveOptional;

  private View viewPost;

  private View viewAddWarning;

  private View viewShare;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups leave the fragment field null when the id is absent from the inflated
    // layout, so fragment code must null-check these four views and the three price text views
    // below.
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", FixedNestedScrollView.class);
    target.viewPageContainerView = Utils.findOptionalViewAsType(source, R.id.ll_view_page_container, "field 'viewPageContainerView'", ConstraintLayout.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tabLayout'", QuoteSlidingTabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    // Required lookups throw if the id is missing, and the error message names this description
    // string.
    view = Utils.findRequiredView(source, R.id.tv_add_optional, "method 'onAddOptional'");
    target.addOptional = Utils.castView(view, R.id.tv_add_optional, "field 'addOptional'", TextView.class);
    viewAddOptional = view;
    // The debouncing listener drops further clicks until it re-enables itself through a posted
    // task, so a quick double tap reaches onAddOptional once. The same holds for the other four
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddOptional(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_optional, "method 'onRemoveOptional'");
    target.removeOptional = Utils.castView(view, R.id.tv_remove_optional, "field 'removeOptional'", TextView.class);
    viewRemoveOptional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveOptional(v);
      }
    });
    target.quoteTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'quoteTitleBar'", QuoteTitleBar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.pankouContainer = Utils.findRequiredViewAsType(source, R.id.pankou_container, "field 'pankouContainer'", ConstraintLayout.class);
    target.nowPrice = Utils.findOptionalViewAsType(source, R.id.tv_current_price, "field 'nowPrice'", TextView.class);
    target.changed = Utils.findOptionalViewAsType(source, R.id.tv_change, "field 'changed'", TextView.class);
    target.changedPercent = Utils.findOptionalViewAsType(source, R.id.tv_change_percent, "field 'changedPercent'", TextView.class);
    target.rlPankouContent = Utils.findRequiredViewAsType(source, R.id.common_pankou_layout, "field 'rlPankouContent'", ViewGroup.class);
    target.quoteAdContainer = Utils.findRequiredViewAsType(source, R.id.ll_quote_ad, "field 'quoteAdContainer'", LinearLayout.class);
    target.pankouLayout = Utils.findRequiredViewAsType(source, R.id.a_pankou_layout, "field 'pankouLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onStockPost'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStockPost(v);
      }
    });
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    view = Utils.findRequiredView(source, R.id.tv_add_warning, "method 'onAddWarning'");
    viewAddWarning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddWarning(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareStock'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareStock(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears every field this binding set on the fragment, detaches the five click listeners, then
    // lets the base binding clear its own views. A second call throws because target is already
    // null.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.viewPageContainerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.addOptional = null;
    target.removeOptional = null;
    target.quoteTitleBar = null;
    target.fragmentContainer = null;
    target.pankouContainer = null;
    target.nowPrice = null;
    target.changed = null;
    target.changedPercent = null;
    target.rlPankouContent = null;
    target.quoteAdContainer = null;
    target.pankouLayout = null;
    target.tvPost = null;
    target.space = null;

    // The kept views are used here because the matching fragment fields were nulled just above,
    // and two of these views never had a fragment field.
    viewAddOptional.setOnClickListener(null);
    viewAddOptional = null;
    viewRemoveOptional.setOnClickListener(null);
    viewRemoveOptional = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewAddWarning.setOnClickListener(null);
    viewAddWarning = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // Runs last, so the base class clears its part only after this subclass has released its own
    // references.
    super.unbind();
  }
}
