/*
 * Binds the fragment_individual_news layout and exposes its root, a tab layout and a view pager.
 * Both inflate overloads inflate without attaching, add the root to parent themselves when asked,
 * and then call bind. bind looks up each required view by id and fails at once if any is missing.
 */
package com.soltetec.newstar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.newstar.R;

public final class FragmentIndividualNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonTabLayout commonTab;

  public final ViewPager viewPager;

  private FragmentIndividualNewsBinding(ConstraintLayout rootView,
      CommonTabLayout commonTab, ViewPager viewPager) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIndividualNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIndividualNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_individual_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIndividualNewsBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, so leaving the block reports exactly the missing
    // view. For example, a layout without view_pager puts that resource name into the exception
    // message.
    missingId: {
      id = R.id.common_tab;
      CommonTabLayout commonTab = rootView.findViewById(id);
      if (commonTab == null) {
        break missingId;
      }

      // This ID comes from the com.soltetec.mars resource class, not this module's R.
      id = com.soltetec.mars.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentIndividualNewsBinding((ConstraintLayout) rootView, commonTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
