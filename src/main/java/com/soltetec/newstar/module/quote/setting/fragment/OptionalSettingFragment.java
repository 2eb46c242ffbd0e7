/*
 * Shows one market group's saved stocks as a list the user can reorder by long-press dragging,
 * select with checkboxes, delete, or pin to the top. The group label arrives in the arguments
 * bundle and goes to OptionalSettingPresenter, which reads the list from OptionalGroupCache
 * through StockListModel and hands it back to showStocks. A drag end, a pin or a delete ends with
 * the current list written back to OptionalGroupCache, so the cache holds the order and contents
 * the user sees. Views must be bound in onCreateView before setupRecyclerView touches them, and
 * the selection controls are recomputed after each data or checkbox change.
 */
package com.soltetec.newstar.module.quote.setting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.appframework.BasePresenter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.favorite.MarketTracker;
import com.soltetec.newstar.module.favorite.OptionalTracker;
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache;
import com.soltetec.newstar.module.quote.setting.adapter.ItemDragAdapter;
import com.soltetec.newstar.module.quote.setting.fragment.model.StockListModel;
import com.soltetec.newstar.module.quote.setting.fragment.optionalstock.OptionalStockSettingView;
import com.soltetec.newstar.module.quote.setting.fragment.presenter.OptionalSettingPresenter;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Acts as its own click listener, selection listener and presenter view, so the adapter and
 * presenter call straight back into this instance.
 */
public class OptionalSettingFragment extends NBLazyFragment implements View.OnClickListener,
        ItemDragAdapter.OnSelectionChangedListener, OptionalStockSettingView {
    private Unbinder unbinder;
    @BindView(R.id.rv_optional_setting_fragment)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_or_cancel)
    TextView leftTextContainer;
    @BindView(R.id.ll_checkbox_container)
    LinearLayout llCheckboxContainer;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_delete)
    TextView rightTextContainer;
    @BindView(R.id.optional_setting_pc)
    ProgressContent optionalSettingPc;

    private ItemDragAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private ItemDragAndSwipeCallback dragCallback;

    /**
     * Group label for the list; it keys the load request and every write to OptionalGroupCache,
     * and stays null until readDataType runs.
     */
    private String dataType;

    /**
     * Drag callbacks: the start marks the row as dragging and remembers where it began; the end
     * unmarks it, applies the move and saves the new order.
     */
    OnItemDragListener dragListener = new OnItemDragListener() {
        // Kept between the start and end callbacks because onItemDragEnd only receives the final
        // position.
        private int dragStartPosition = 0;

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            // The cast requires the adapter to create OptionalStockSettingViewHolder rows.
            adapter.setDragging((ItemDragAdapter.OptionalStockSettingViewHolder)viewHolder, true);
            dragStartPosition = pos;
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
            adapter.setDragging((ItemDragAdapter.OptionalStockSettingViewHolder) viewHolder, false);
            // Example: dragging a row from 4 to 1 calls moveItem(4, 1); the adapter's list is then
            // saved so the new order survives the next load from the cache.
            adapter.moveItem(dragStartPosition, position);
            OptionalGroupCache.setGroupStocks(dataType, adapter.getData());
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The group label is stored under the same key that readDataType reads; a fragment built
     * without this method has null arguments, and readDataType would fail.
     */
    public static OptionalSettingFragment newInstance(String dataType) {
        OptionalSettingFragment fragment = new OptionalSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("optional_stock_data_type", dataType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional_setting, container, false);
        // Binding must come first, because setupRecyclerView and updateSelectionState use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        readDataType();
        adapter = new ItemDragAdapter();
        adapter.setThemeProvider((ThemeResourceProvider)this);
        setupRecyclerView();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Reloads from the cache each time the fragment becomes visible again, so changes made to the
     * group elsewhere show up here.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        loadData();
    }

    private void loadData() {
        ((OptionalSettingPresenter) presenter).loadStocks(dataType);
    }

    /**
     * Keeps a label that is already set, so the arguments are read only while dataType is null or
     * empty.
     */
    private void readDataType() {
        if (Strings.isNullOrEmpty(dataType)) {
            dataType = getArguments().getString("optional_stock_data_type");
        }
    }

    /**
     * The activity is the presenter's context, so this needs the fragment to be attached.
     */
    public OptionalSettingPresenter newPresenter() {
        return new OptionalSettingPresenter(getActivity(), new StockListModel(), this);
    }

    /**
     * The touch helper drives the adapter through ItemDragAndSwipeCallback, a long press starts a
     * drag, and pin taps go to toggleTop.
     */
    private void setupRecyclerView() {
        dragCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(dragListener);
        adapter.setSelectionListener((ItemDragAdapter.OnSelectionChangedListener)this);
        adapter.setToggleDragOnLongPress(true);
        adapter.setStickListener(this::toggleTop);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        llCheckboxContainer.setOnClickListener(this);
        rightTextContainer.setOnClickListener(this);

        // Runs while the adapter is still empty, so the delete button starts disabled and the
        // checkbox unchecked.
        updateSelectionState();
    }


    @Override
    public void onSelectionChanged() {
        updateSelectionState();
    }

    /**
     * The non-zero check keeps an empty list (0 of 0) from showing as all selected; 3 of 3 checked
     * ticks the box, 2 of 3 does not. Delete is disabled and grayed whenever nothing is checked.
     */
    private void updateSelectionState() {
        boolean isAllSelected = adapter.getCheckedStocks().size() == adapter.getItemCount() && adapter.getCheckedStocks().size() != 0;
        String leftText = isAllSelected ? getResources().getString(R.string.text_optional_stock_setting_select_all) :
                getResources().getString(R.string.text_optional_stock_setting_select_all);
        checkBox.setChecked(isAllSelected);
        leftTextContainer.setText(leftText);
        if (adapter.getCheckedStocks().size() == 0) {
            rightTextContainer.setClickable(false);
            rightTextContainer.setEnabled(false);
            rightTextContainer.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
        } else {
            rightTextContainer.setClickable(true);
            rightTextContainer.setEnabled(true);
            rightTextContainer.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.ll_checkbox_container) {
            // Checks all rows unless all are already checked. Example: 2 of 5 checked gives true
            // and checks all five; 5 of 5 gives false and clears them; an empty list gives false.
            boolean allSelected = adapter.getCheckedStocks().size() != adapter.getItemCount();
            adapter.setAllChecked(allSelected);
            updateSelectionState();
        } else if (v.getId() == R.id.tv_delete) {
            deleteSelected();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Called by the presenter on the main thread after each load, pin or delete; a null or empty
     * list switches the progress view to its empty state. Writing the list to the cache here is
     * how pin and delete changes are kept.
     */
    public void showStocks(List<Stock> stocks) {
        adapter.setNewData(stocks);
        updateSelectionState();
        if(null == stocks || stocks.size() == 0){
            optionalSettingPc.showEmpty();
        }else{
            optionalSettingPc.showContent();
        }
        OptionalGroupCache.setGroupStocks(dataType, stocks);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if called a second time, so this must
        // run once for each onCreateView.
        unbinder.unbind();
    }

    /**
     * Pin callback from the adapter; the presenter uses position as an index into its own list, so
     * it must match the order last passed to showStocks.
     */
    public void toggleTop(Stock stock, int position) {
        ((OptionalSettingPresenter) presenter).toggleTop(stock,position);
    }

    /**
     * Analytics differ by count: several rows log one management-delete event, a single row logs
     * its stock name, and an empty selection logs nothing but still reaches the presenter.
     */
    private void deleteSelected() {
        List<Stock> selected = adapter.getCheckedStocks();
        if (selected.size() > 1) {
            OptionalTracker.clickOptionalManagementDelete();
        } else if (selected.size() == 1) {
            MarketTracker.deleteStock(selected.get(0).name);
        }
        ((OptionalSettingPresenter) presenter).deleteStocks(selected);
    }

}
