/*
 * Backs a list of stocks with multi-select, pinning and drag reordering. Each row shows a
 * checkbox, name, symbol, pin button, drag handle and exchange tag, and pinned rows (isTop) get
 * their own background and a hidden handle. Checkbox taps keep each stock's checked flag and
 * checkedStocks in step and then notify selectionListener. Pin taps go to stickListener with the
 * row position. Dragging runs through the base draggable adapter with iv_drag as the handle, and
 * moveItem reorders the data and redraws every row.
 */
package com.soltetec.newstar.module.quote.setting.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemDragAdapter extends BaseItemDraggableAdapter<Stock, ItemDragAdapter.OptionalStockSettingViewHolder> implements View.OnTouchListener {
    /**
     * Holds the stocks whose checked flag is set. The click handlers add and remove one stock at a
     * time, while getCheckedStocks and setAllChecked rebuild the list from the data.
     */
    private List<Stock> checkedStocks;
    OnSelectionChangedListener selectionListener;
    OnStickClickListener stickListener;
    /**
     * Optional; when it is null, exchange tags are shown but their images are not replaced.
     */
    private ThemeResourceProvider themeProvider;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public interface OnStickClickListener {
        void onStickClick(Stock stock, int curPos);
    }

    public ItemDragAdapter() {
        super(R.layout.item_optional_setting, new ArrayList());
        this.checkedStocks = new ArrayList();
    }

    public void setThemeProvider(ThemeResourceProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    /**
     * The checkbox is set from stock.checked, not from checkedStocks, so a flag change followed by
     * notifyDataSetChanged is enough to redraw it.
     */
    protected void bindStock(OptionalStockSettingViewHolder holder, Stock stock) {
        holder.checkBox.setChecked(stock.checked);
        holder.stockId.setText(stock.symbol);
        holder.stockName.setText(stock.name);
    }

    public void bindItemView(OptionalStockSettingViewHolder holder, int position) {
        // Here super is the base draggable adapter, not this class's onBindViewHolder, so the call
        // does not loop back. It runs the library binding, which reaches convert and so bindStock.
        super.onBindViewHolder(holder, position);
        Stock item = getItem(position);
        if (item != null) {
            // Removes any long-click listener from the row itself, which leaves the iv_drag handle
            // as the drag trigger.
            holder.itemView.setOnLongClickListener(null);
            bindCheckBox(holder, item);
            bindCheckboxContainer(holder, item);
            holder.stick.setOnTouchListener(this);
            // position is captured at bind time. moveItem and setAllChecked call
            // notifyDataSetChanged, which rebinds the rows and refreshes it.
            holder.stick.setOnClickListener(view -> onStickClicked(item, position, view));
            if (item != null && item.isTop) {
                // The last argument is a View visibility. 4 is INVISIBLE, so pinned rows hide the
                // drag handle but keep its space, while 0 (VISIBLE) shows it on other rows.
                applyItemStyle(holder, R.drawable.ggt_bg_stock_list_top_item, R.mipmap.optional_setting_top_checked, 4);
            } else {
                applyItemStyle(holder, R.drawable.ggt_bg_previous_item, R.mipmap.optional_setting_top, 0);
            }
            // The exchange tag is shown for every market except "SSGE", including an
            // empty one. SSGE rows hide it. Without a theme provider the tag becomes
            // visible, but its image is left as it was.
            if (TextUtils.isEmpty(item.market) || !"SSGE".equalsIgnoreCase(item.market)) {
                holder.tag.setVisibility(View.VISIBLE);
                if (this.themeProvider != null) {
                    holder.tag.setImageDrawable(this.themeProvider.getThemeMipmap(StockFormatter.INSTANCE.getExchangeLabel(item.getMarket())));
                    return;
                }
                return;
            }
            holder.tag.setVisibility(View.GONE);
        }
    }

    private void onStickClicked(Stock stock, int position, View view) {
        this.stickListener.onStickClick(stock, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Swaps the pin icon to its checked image on ACTION_DOWN (0) and back on ACTION_UP (1) or
        // ACTION_CANCEL (3). Returning false leaves the event unconsumed, so the click listener
        // still fires.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if ((actionMasked == 1 || actionMasked == 3) && view.getId() == R.id.iv_stick) {
                ((ImageView) view).setImageResource(R.mipmap.optional_setting_top);
            }
        } else if (view.getId() == R.id.iv_stick) {
            ((ImageView) view).setImageResource(R.mipmap.optional_setting_top_checked);
        }
        return false;
    }

    public void setSelectionListener(OnSelectionChangedListener onSelectionChangedListener) {
        this.selectionListener = onSelectionChangedListener;
    }

    @Override
    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        // Passes iv_drag as the handle and true for long-press dragging.
        enableDragItem(itemTouchHelper, R.id.iv_drag, true);
    }

    public List<Stock> getCheckedStocks() {
        // The list is rebuilt from the checked flags on each call, in data order. It is the
        // adapter's own instance, so a later call or a click changes what a caller holds.
        this.checkedStocks.clear();
        for (Stock stock : getData()) {
            if (stock.checked) {
                this.checkedStocks.add(stock);
            }
        }
        return this.checkedStocks;
    }

    public void setAllChecked(boolean checked) {
        this.checkedStocks.clear();
        for (Stock stock : getData()) {
            // Flags are set on every stock first, so the rebind after notifyDataSetChanged shows
            // the new state. Unlike the click handlers, this method does not call
            // selectionListener.
            stock.checked = checked;
        }
        if (checked) {
            this.checkedStocks.addAll(getData());
        }
        notifyDataSetChanged();
    }

    private void bindCheckboxContainer(OptionalStockSettingViewHolder optionalStockSettingViewHolder, Stock stock) {
        optionalStockSettingViewHolder.checkboxContainer.setOnClickListener(view -> onCheckboxContainerClicked(optionalStockSettingViewHolder, stock, view));
    }

    private void onCheckboxContainerClicked(OptionalStockSettingViewHolder optionalStockSettingViewHolder, Stock stock, View view) {
        // A tap on the container does not reach the checkbox, so the checkbox is flipped here.
        // setChecked does not run the checkbox's click listener, so the stock and the list are
        // updated in this method.
        optionalStockSettingViewHolder.checkBox.setChecked(!optionalStockSettingViewHolder.checkBox.isChecked());
        if (optionalStockSettingViewHolder.checkBox.isChecked()) {
            stock.checked = true;
            this.checkedStocks.add(stock);
        } else {
            stock.checked = false;
            this.checkedStocks.remove(stock);
        }
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setToggleDragOnLongPress(boolean toggleDragOnLongPress) {
        super.setToggleDragOnLongPress(toggleDragOnLongPress);
        // After the base class records the mode, iv_drag is named as the view that starts a drag.
        setToggleViewId(R.id.iv_drag);
    }

    private void bindCheckBox(OptionalStockSettingViewHolder optionalStockSettingViewHolder, Stock stock) {
        optionalStockSettingViewHolder.checkBox.setOnClickListener(view -> onCheckBoxClicked(optionalStockSettingViewHolder, stock, view));
    }

    private void onCheckBoxClicked(OptionalStockSettingViewHolder optionalStockSettingViewHolder, Stock stock, View view) {
        // A CheckBox toggles itself before its click listener runs, so isChecked already gives the
        // new state.
        if (optionalStockSettingViewHolder.checkBox.isChecked()) {
            stock.checked = true;
            this.checkedStocks.add(stock);
        } else {
            stock.checked = false;
            this.checkedStocks.remove(stock);
        }
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setStickListener(OnStickClickListener onStickClickListener) {
        this.stickListener = onStickClickListener;
    }

    // Moves the item at fromPosition to toPosition when it was dropped directly above a pinned item
    public void moveItem(int toPosition, int fromPosition) {
        // Removal happens before insertion, so toPosition indexes the shortened list. For example,
        // with [A, B(pinned), C], moveItem(2, 0) removes A to give [B, C] and then inserts it at
        // 2, giving [B, C, A]. If fromPosition is the last index or the next item is not pinned,
        // nothing moves, but the list is still redrawn.
        if (fromPosition < getData().size() - 1 && getData().get(fromPosition + 1).isTop) {
            Stock stock = getData().get(fromPosition);
            getData().remove(fromPosition);
            getData().add(toPosition, stock);
        }
        notifyDataSetChanged();
    }

    private void applyItemStyle(OptionalStockSettingViewHolder optionalStockSettingViewHolder, int backgroundRes, int stickRes, int dragVisibility) {
        optionalStockSettingViewHolder.rootContainer.setBackgroundResource(backgroundRes);
        optionalStockSettingViewHolder.stick.setImageResource(stickRes);
        optionalStockSettingViewHolder.drag.setVisibility(dragVisibility);
    }

    public void setDragging(OptionalStockSettingViewHolder optionalStockSettingViewHolder, boolean dragging) {
        if (dragging) {
            // setTranslationZ exists only from API 21, so older devices get no raised elevation
            // while dragging. A value of 10 lifts the row above its neighbours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                optionalStockSettingViewHolder.rootContainer.setTranslationZ(10.0f);
            }
            optionalStockSettingViewHolder.drag.setImageResource(R.mipmap.optional_setting_moving);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            optionalStockSettingViewHolder.rootContainer.setTranslationZ(0.0f);
        }
        optionalStockSettingViewHolder.drag.setImageResource(R.mipmap.optional_setting_moving);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(OptionalStockSettingViewHolder optionalStockSettingViewHolder, Stock stock) {
        // bindStock fills the text and the checkbox; listeners and styling come from bindItemView.
        bindStock(optionalStockSettingViewHolder, stock);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void onBindViewHolder(OptionalStockSettingViewHolder optionalStockSettingViewHolder, int i) {
        bindItemView(optionalStockSettingViewHolder, i);
    }

    public static class OptionalStockSettingViewHolder extends BaseViewHolder {

        @BindView(R.id.check_box)
        public CheckBox checkBox;

        @BindView(R.id.fl_checkbox_container)
        public RelativeLayout checkboxContainer;

        @BindView(R.id.iv_drag)
        public ImageView drag;

        @BindView(com.soltetec.mars.R.id.rl_container)
        public RelativeLayout rootContainer;

        @BindView(R.id.iv_stick)
        public ImageView stick;

        @BindView(com.soltetec.mars.R.id.tv_stock_id)
        public TextView stockId;

        @BindView(com.soltetec.mars.R.id.tv_stock_name)
        public TextView stockName;

        @BindView(R.id.iv_tag)
        public ImageView tag;

        public OptionalStockSettingViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding. The returned Unbinder is
            // not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
