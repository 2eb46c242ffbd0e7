/*
 * A header row for a stock quote list with two tappable column labels, price change and latest
 * price, each drawn with a sort-order icon on its right. Callers push each column's sort order
 * through the two setters, which store it and redraw that column's icon, and can also remove
 * either icon without touching the stored order. A tap changes no state: it only reports the
 * column's stored order to the registered listener. Inflation and view binding happen in the
 * constructor, so the label fields exist before any setter runs.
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

public class OpticalStockListHeadWrap extends FrameLayout
        implements View.OnClickListener {

    @BindView(R.id.tv_head_quoted_price_change)
    TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tv_head_lastest_quoted_price)
    TextView tvHeadQuotedPrice;

    /**
     * May be null; taps before a listener is set are only tracked, not reported.
     */
    private GroupChangeListener tabClickListener;

    public OpticalStockListHeadWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both sort-state fields are already Normal here, because field initialisers run before
        // the rest of the constructor body.
        initView(context);
    }

    public OpticalStockListHeadWrap(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute; there is no Context-only constructor.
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
        // With attachToRoot true the inflated views become children of this layout, and the
        // returned root is what ButterKnife searches for the ids.
        View view = inflater.inflate(R.layout.op_s_list_head, this, true);
        ButterKnife.bind(this, view);

        // setCompoundDrawables uses the drawable's own bounds, so they are set first or the icon
        // would have zero size; one instance serves both labels as their starting icon.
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
        // Enter and exit bracket the handler for the instrumentation library; the tracking call
        // records the tap before exit.
        NBSActionInstrumentation.onClickEventEnter(v, this);

        // No sort order changes here; the icon updates only when a caller invokes the matching
        // setter.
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
        // Normal shows the default icon, HighDown the descending icon and DownHigh the ascending
        // icon; a null state throws NullPointerException, and any other constant leaves the icon
        // unchanged.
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
            // Reports the stored order, e.g. DownHigh after
            // setCurrentTitleBarRaiseAndDownState(DownHigh), even if its icon was cleared.
            tabClickListener.onGroupSelected(raiseAndDownState);
        }
    }

    private void notifyPriceClicked() {
        if (tabClickListener != null) {
            // The price column reports through onGroupDeselected, so a listener tells the columns
            // apart by which callback fires.
            tabClickListener.onGroupDeselected(priceState);
        }
    }

    /**
     * 当前榜单涨跌幅的状态
     */
    QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;

    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder quoteSortOrder) {
        // Store before redrawing, because updateRaiseAndDownIcon reads the field; this also
        // restores an icon removed by clearRaiseAndDownIcon.
        raiseAndDownState = quoteSortOrder;
        updateRaiseAndDownIcon();
    }

    /**
     * 当前榜单最新价的排序状态
     */
    QuoteSortOrder priceState = QuoteSortOrder.Normal;

    public void setCurrentTitleBarPriceState(QuoteSortOrder quoteSortOrder) {
        // Store before redrawing; this also restores an icon removed by clearPriceIcon.
        priceState = quoteSortOrder;
        updatePriceIcon();
    }

    /**
     * 清除最新价图标
     */
    public void clearPriceIcon(){
        // Removes only the icon, leaving priceState as it was, so a later tap still reports the
        // stored order.
        tvHeadQuotedPrice.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 清除涨跌图标
     */
    public void clearRaiseAndDownIcon(){
        // Removes only the icon, leaving raiseAndDownState unchanged for later taps and redraws.
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, null, null);
    }
}
