/*
 * Renders the header row of a stock list, with two sortable column titles (price change and latest
 * price) and a divider. It inflates its layout into itself, binds the views with ButterKnife, and
 * starts both titles with the default sort icon. A click on a title reports that title's stored
 * sort order to the registered listener but does not change the order. The header's order and icon
 * change only when the owner calls the matching setter, which stores the order and then redraws
 * the icon. Showing or hiding the divider and clearing the price icon are separate calls made by
 * the owner.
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
 * 股票列表顶部布局
 */
public class StockListHeadWrap extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.tv_head_quoted_price_change)
    TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tv_head_lastest_quoted_price)
    TextView tvHeadQuotedPrice;
    @BindView(R.id.v_cut_line)
    View cutLine;

    /**
     * 涨跌幅排序状态
     */
    QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;

    /**
     * 最新报价排序状态
     */
    QuoteSortOrder priceState = QuoteSortOrder.Normal;

    /**
     * 标题点击事件监听者
     */
    private GroupChangeListener tabClickListener;

    public StockListHeadWrap(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockListHeadWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding run before any other method can touch the bound views, and every
        // method below relies on them being set.
        initView(context);
    }

    public void setTabClickListener(GroupChangeListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * 加载布局并设置默认排序图标
     */
    private void initView(Context context) {
        // With attachToRoot set to true, the layout is added under this FrameLayout and the
        // returned view is this header itself, so binding searches inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.stock_s_list_head, this, true);
        ButterKnife.bind(this, view);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_sort_default);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, drawable, null);
        // At start, both titles share the same drawable instance.
        tvHeadQuotedPrice.setCompoundDrawables(null, null, drawable, null);
        bindClickListeners();
    }

    private void bindClickListeners() {
        tvHeadQuotedPriceChange.setOnClickListener(this);
        tvHeadQuotedPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls wrap the handler for click instrumentation, and
        // trackViewOnClick records the click whichever view was hit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Dispatches on the clicked view's id; a view with any other id reaches only the tracking
        // calls.
        int i = v.getId();
        if (i == R.id.tv_head_quoted_price_change) {
            onRaiseAndDownClick();

        } else if (i == R.id.tv_head_lastest_quoted_price) {
            onPriceClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 更新涨跌幅图标
     */
    private void updateRaiseAndDownIcon() {
        Drawable drawable;
        // Maps the order to an icon: Normal shows the default icon, HighDown the descending one
        // and DownHigh the ascending one; any other value leaves the current icon in place.
        switch (raiseAndDownState) {
            case Normal:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_default);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, drawable, null);
                break;
            case HighDown:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_descending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, drawable, null);
                break;
            case DownHigh:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }
    }

    /**
     * 更新最新报价图标
     */
    private void updatePriceIcon() {
        Drawable drawable;
        // Uses the same mapping as updateRaiseAndDownIcon, applied to the latest-price title.
        switch (priceState) {
            case Normal:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_default);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, drawable, null);
                break;
            case HighDown:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_descending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, drawable, null);
                break;
            case DownHigh:
                drawable = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }
    }

    /**
     * 涨跌幅点击
     */
    private void onRaiseAndDownClick() {
        if (tabClickListener != null) {
            // Passes the stored order unchanged, because the header does not step to a new order
            // itself; the listener decides the next order and must call
            // setCurrentTitleBarRaiseAndDownState to update the icon.
            tabClickListener.onGroupSelected(raiseAndDownState);
        }
    }

    /**
     * 最新报价点击
     */
    private void onPriceClick() {
        if (tabClickListener != null) {
            // Reports the stored price order in the same way; the price icon changes only through
            // setCurrentTitleBarPriceState.
            tabClickListener.onGroupDeselected(priceState);
        }
    }

    /**
     * 设置涨跌幅排序状态
     */
    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder state) {
        // The field is stored before redrawing because the update method reads it; for example,
        // passing HighDown shows the descending icon.
        this.raiseAndDownState = state;
        updateRaiseAndDownIcon();
    }

    /**
     * 设置最新报价排序状态
     */
    public void setCurrentTitleBarPriceState(QuoteSortOrder state) {
        this.priceState = state;
        updatePriceIcon();
    }

    public void showCutLine() {
        // Unbinding sets cutLine to null, and after that this call does nothing.
        if (cutLine == null) {
            return;
        }
        cutLine.setVisibility(VISIBLE);
    }

    public void hideCutLine() {
        if (cutLine == null) {
            return;
        }
        // INVISIBLE keeps the divider's space in the layout, so hiding it does not shift the
        // titles.
        cutLine.setVisibility(INVISIBLE);
    }

    public void clearPriceIcon() {
        // Removes all compound drawables from the price title but leaves priceState as it is; the
        // next setCurrentTitleBarPriceState call brings an icon back.
        tvHeadQuotedPrice.setCompoundDrawables(null, null, null, null);
    }
}
