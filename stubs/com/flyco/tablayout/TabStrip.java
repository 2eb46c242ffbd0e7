/* Stand-in for FlycoTabLayout (not served by the registry): the row of title tabs shared by
   CommonTabLayout and SlidingTabLayout; a tap selects a tab and tells the OnTabSelectListener. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.List;

final class TabStrip extends LinearLayout {
    interface Host {
        void onTabClick(int position);
    }

    /**
     * Title colours are fixed here; FlycoTabLayout reads them from the tl_textSelectColor and
     * tl_textUnselectColor attributes.
     */
    static final int SELECTED_COLOR = 0xFF222222;
    static final int UNSELECTED_COLOR = 0xFF888888;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    int currentTab;
    boolean tabSpaceEqual = true;
    int tabWidth;
    int dividerColor = Color.TRANSPARENT;
    OnTabSelectListener listener;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        // Indicator colour is fixed here, unlike FlycoTabLayout, where tl_indicator_color sets it.
        indicatorPaint.setColor(0xFFE63535);
    }

    void setTitles(List<String> titles, final Host host) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            int padding = (int) (12 * density);
            title.setPadding(padding, 0, padding, 0);
            tab.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            int size = (int) (6 * density);
            FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            tab.addView(msg, msgParams);
            tab.setOnClickListener(v -> host.onTabClick(position));
            addView(tab, tabParams());
        }
        if (currentTab >= titles.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    private LinearLayout.LayoutParams tabParams() {
        if (tabSpaceEqual) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        int width = tabWidth > 0 ? tabWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    void relayoutTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(tabParams());
        }
    }

    /** Selects the tab, telling the listener; a second tap on the current tab is a reselect. */
    void select(int position, boolean notify) {
        boolean reselect = position == currentTab;
        currentTab = position;
        updateTabStyles();
        if (notify && listener != null) {
            if (reselect) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        }
    }

    void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = getTitleView(i);
            boolean selected = i == currentTab;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            // Selected titles are always bold here; FlycoTabLayout bolds none by default, as
            // tl_textBold chooses.
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            getChildAt(i).setSelected(selected);
        }
        invalidate();
    }

    TextView getTitleView(int position) {
        return (TextView) ((ViewGroup) getChildAt(position)).getChildAt(0);
    }

    MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) getChildAt(position)).getChildAt(1);
    }

    void showMsg(int position, String text) {
        MsgView msg = getMsgView(position);
        msg.setText(text);
        msg.setVisibility(VISIBLE);
    }

    /**
     * The dot is offset from the tab's top end corner here, whereas FlycoTabLayout measures left
     * padding from the title text's right edge.
     */
    void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getMsgView(position).getLayoutParams();
        lp.rightMargin = (int) (leftPadding * density);
        lp.topMargin = (int) (bottomPadding * density);
        getMsgView(position).setLayoutParams(lp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float height = 2 * density;
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
