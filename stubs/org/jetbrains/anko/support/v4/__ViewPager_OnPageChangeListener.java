/* Stand-in for Anko support-v4 0.10 (not served by the registry): the page-change listener that
   the onPageChangeListener { } DSL fills with lambdas. */
package org.jetbrains.anko.support.v4;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("checkstyle:TypeName")
public class __ViewPager_OnPageChangeListener implements ViewPager.OnPageChangeListener {
    private Function3<Integer, Float, Integer, Unit> onPageScrolled;
    private Function1<Integer, Unit> onPageSelected;
    private Function1<Integer, Unit> onPageScrollStateChanged;

    /** Adds this listener to the pager. */
    public void attachTo(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageScrolled != null) onPageScrolled.invoke(position, positionOffset, positionOffsetPixels);
    }

    public void onPageScrolled(Function3<Integer, Float, Integer, Unit> listener) {
        onPageScrolled = listener;
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) onPageSelected.invoke(position);
    }

    public void onPageSelected(Function1<Integer, Unit> listener) {
        onPageSelected = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageScrollStateChanged != null) onPageScrollStateChanged.invoke(state);
    }

    public void onPageScrollStateChanged(Function1<Integer, Unit> listener) {
        onPageScrollStateChanged = listener;
    }
}
