/*
 * Draws a row of indicator views for a ViewPager. setViewPager subscribes to page changes and to
 * the adapter's data changes, inflates one item view per page and marks the view for the current
 * page as selected. When the adapter count changes the row is rebuilt, and each page selection
 * moves the selected state from the old item to the new one. With fewer than two pages the row
 * stays empty.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.support.core.utils.DensityUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;

public class BannerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * The item currently marked selected, or null when no item matches the current page.
     */
    private View selectedView;
    private ViewPager viewPager;
    /**
     * Rebuilds only when the item count differs from the adapter count, then reselects in every
     * case, so a data change with the same count keeps the existing views.
     */
    private DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager != null && pagerAdapter != null) {
                if (getChildCount() != pagerAdapter.getCount()) {
                    removeAllViews();
                    addIndicators();
                }
                updateSelection();
            }
        }
    };
    private PagerAdapter pagerAdapter;
    private int itemLayoutId;
    private int itemMargin;

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        // Attribute index 0 is the item layout, defaulting to 0; index 1 is the spacing,
        // defaulting to 3dp converted to pixels.
        itemLayoutId = a.getResourceId(0, 0);
        itemMargin = a.getDimensionPixelSize(1, (int) DensityUtil.dp2pxFloat(getResources(), 3));
        a.recycle();
    }

    /**
     * 设置viewpager
     *
     * @param viewPager 指定viewPager
     */
    public void setViewPager(ViewPager viewPager) {
        // Switching to a different pager first detaches from the old pager and its adapter and
        // clears the old items.
        if (this.viewPager != null && this.viewPager != viewPager) {
            this.viewPager.removeOnPageChangeListener(this);
            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(adapterObserver);
            }
            removeAllViews();
        }
        this.viewPager = viewPager;
        // Read once here; the pager needs an adapter before this call, since the observer is
        // registered on it directly.
        pagerAdapter = viewPager.getAdapter();
        viewPager.addOnPageChangeListener(this);
        pagerAdapter.registerDataSetObserver(adapterObserver);
        addIndicators();
        updateSelection();
    }

    /**
     * 更新选中状态
     */
    private void updateSelection() {
        // When no dot exists for the current page, such as with one page or fewer, getChildAt
        // returns null and no dot is selected.
        if (selectedView != getChildAt(viewPager.getCurrentItem())) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            selectedView = getChildAt(viewPager.getCurrentItem());
            if (selectedView != null) {
                selectedView.setSelected(true);
            }
        }
        int childCount = getChildCount();
        // Relays out every item except the last: with 4 items, indices 0 to 2.
        for (int i = 0; i < childCount - 1; i++) {
            getChildAt(i).requestLayout();
        }
    }

    /**
     * 添加指示器
     */
    private void addIndicators() {
        // With 0 or 1 pages nothing is added, and updateSelection then finds no child to select.
        if (pagerAdapter.getCount() <= 1) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View childView = LayoutInflater.from(getContext()).inflate(itemLayoutId, this, false);
            LayoutParams params = (LayoutParams) childView.getLayoutParams();
            // Spacing goes only on the right of each item, the last one included.
            params.rightMargin = itemMargin;
            addView(childView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // The position argument is not used; updateSelection reads the pager's current item
        // instead.
        updateSelection();
        NBSActionInstrumentation.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
