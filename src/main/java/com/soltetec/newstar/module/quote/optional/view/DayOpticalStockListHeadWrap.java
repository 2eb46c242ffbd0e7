/*
 * A header row for a stock quote list with two tappable column labels, price change and latest
 * price, each drawn with a sort-order icon on its right. Callers push each column's current sort
 * order through the two setters, which store it and redraw that column's icon. A tap changes no
 * state: it only reports the column's stored order to the registered listener. Inflation and view
 * binding happen in the constructor, so the label fields exist before any setter can run.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.module.quote.optional.listener.GroupChangeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Description: 行情列表头部
 */

public class DayOpticalStockListHeadWrap extends FrameLayout
        implements View.OnClickListener {

    /**
     * Filled in by ButterKnife.bind during initView from the inflated layout, and set back to null
     * by the binding's unbind.
     */
    @BindView(R.id.tv_head_quoted_price_change)
    TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tv_head_lastest_quoted_price)
    TextView tvHeadQuotedPrice;
    @BindView(R.id.v_cut_line)
    View cutLine;

    /**
     * May be null; both notify methods skip the callback until one is set, so a tap before
     * registration is only tracked, not reported.
     */
    private GroupChangeListener tabClickListener;

    public DayOpticalStockListHeadWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both sort-state fields are already Normal here, because field initialisers run right
        // after super() and before the rest of the constructor body.
        initView(context);
    }

    public DayOpticalStockListHeadWrap(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute; with no Context-only constructor, creating
        // this view from code needs an AttributeSet argument.
        this(context, attrs, -1);
    }

    /**
     * 设置标签栏的点击监听器
     */
    public void setTabClickListener(GroupChangeListener listener) {
        tabClickListener = listener;
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's views become children of this FrameLayout and the
        // returned view is this layout itself, which ButterKnife then searches for the ids.
        View view = inflater.inflate(R.layout.day_op_s_list_head, this, true);
        ButterKnife.bind(this, view);

        // setCompoundDrawables draws using the drawable's own bounds, so they must be set first or
        // the icon has zero size; one instance is shared by both labels as their starting neutral
        // icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_sort_default);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, drawable, null);
        tvHeadQuotedPrice.setCompoundDrawables(null, null, drawable, null);
        bindClickListeners();
    }

    private void bindClickListeners() {

        tvHeadQuotedPriceChange.setOnClickListener(this);
        tvHeadQuotedPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole handler for the instrumentation library, and
        // the tracking call records the tap before exit.
        NBSActionInstrumentation.onClickEventEnter(v, this);

        // The header does not cycle the order itself; the icon changes only when a caller invokes
        // the matching setter, typically in response to this notification.
        if (v.getId() == R.id.tv_head_quoted_price_change) {
            notifyRaiseAndDownClicked();
        }

        if (v.getId() == R.id.tv_head_lastest_quoted_price) {
            notifyPriceClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    private void updateRaiseAndDownIcon() {
        // Normal maps to the default icon, HighDown to the descending icon and DownHigh to the
        // ascending icon; a null state throws NullPointerException at the switch, and any other
        // constant leaves the current icon in place.
        switch (raiseAndDownState) {
            case Normal:
                Drawable defaultDrawable = getResources().getDrawable(R.mipmap.ic_sort_default);
                defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, defaultDrawable, null);
                break;
            case HighDown:
                Drawable highDownDrawable = getResources().getDrawable(R.mipmap.ic_sort_descending);
                highDownDrawable.setBounds(0, 0, highDownDrawable.getMinimumWidth(), highDownDrawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, highDownDrawable, null);
                break;
            case DownHigh:
                Drawable downHighDrawable = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                downHighDrawable.setBounds(0, 0, downHighDrawable.getMinimumWidth(), downHighDrawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, downHighDrawable, null);
                break;

        }
    }

    private void updatePriceIcon() {
        // Same mapping as updateRaiseAndDownIcon, applied to the latest-price label.
        switch (priceState) {
            case Normal:
                Drawable defaultDrawable = getResources().getDrawable(R.mipmap.ic_sort_default);
                defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, defaultDrawable, null);
                break;
            case HighDown:
                Drawable highDownDrawable = getResources().getDrawable(R.mipmap.ic_sort_descending);
                highDownDrawable.setBounds(0, 0, highDownDrawable.getMinimumWidth(), highDownDrawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, highDownDrawable, null);
                break;
            case DownHigh:
                Drawable downHighDrawable = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                downHighDrawable.setBounds(0, 0, downHighDrawable.getMinimumWidth(), downHighDrawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, downHighDrawable, null);
                break;

        }
    }

    private void notifyRaiseAndDownClicked() {
        if (tabClickListener != null) {
            // Reports the stored change-column order, e.g. HighDown if the last setter call passed
            // HighDown, not the order that should follow it.
            tabClickListener.onGroupSelected(raiseAndDownState);
        }
    }

    private void notifyPriceClicked() {
        if (tabClickListener != null) {
            // The price column reports through onGroupDeselected, so a listener tells it apart
            // from the change column by which callback fires.
            tabClickListener.onGroupDeselected(priceState);
        }
    }

    /**
     * 当前榜单涨跌幅的状态
     */
    QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;

    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder quoteSortOrder) {
        // Store before redrawing, because updateRaiseAndDownIcon reads the field; a null argument
        // is stored and then throws in the switch.
        raiseAndDownState = quoteSortOrder;
        updateRaiseAndDownIcon();
    }

    /**
     * 当前榜单最新价的排序状态
     */
    QuoteSortOrder priceState = QuoteSortOrder.Normal;

    public void setCurrentTitleBarPriceState(QuoteSortOrder quoteSortOrder) {
        // Same order as the change setter: the field must hold the new value before
        // updatePriceIcon reads it.
        priceState = quoteSortOrder;
        updatePriceIcon();
    }
}
