/* Stand-in for FlycoTabLayout (not served by the registry): a row of tabs given as CustomTabEntity
   titles; a tap selects the tab and reports it through OnTabSelectListener. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {
    private final TabStrip strip;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // Only the titles are taken, so each entity's selected and unselected icons are left out;
        // FlycoTabLayout's CommonTabLayout would show them with the title.
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        strip.setTitles(titles, position -> strip.select(position, true));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.listener = listener;
    }

    public int getCurrentTab() {
        return strip.currentTab;
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab, false);
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return strip.getTitleView(tab);
    }

    public int getDividerColor() {
        return strip.dividerColor;
    }

    public MsgView getMsgView(int position) {
        return strip.getMsgView(position);
    }

    public void showDot(int position) {
        strip.showMsg(position, "");
    }

    public void hideMsg(int position) {
        strip.getMsgView(position).setVisibility(GONE);
    }
}
