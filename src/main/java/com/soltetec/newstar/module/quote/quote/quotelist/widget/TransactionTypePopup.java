/*
 * Shows a right-side, full-height filter panel with three lists of alert rules (rise, fall and
 * trade) and keeps one list of chosen rule ids for all three. In each list, item 0 is the
 * select-all entry, and its id is the comma-joined ids of that group. On each item an inverted
 * `selectable` flag marks the choice: false means the id is chosen. `show` rebuilds the lists from
 * `TransactionTypes`, marks the ids passed in, and opens the panel. Taps flip flags and edit the
 * id list. Done posts a `StockListEvent` with the ids. Closing any other way posts a `ScrollEvent`
 * instead.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.quote.quotelist.WarnTypeAdapter;
import com.soltetec.newstar.module.quote.quote.quotelist.model.TransactionTypes;
import com.soltetec.newstar.provider.event.StockListEvent;
import com.soltetec.newstar.provider.event.ScrollEvent;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.DensityUtil;
import com.soltetec.newstar.support.widget.FixedRecycleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.TransactionTypeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransactionTypePopup extends PopupWindow {
    private FixedRecycleView upRecycleView; // 上涨规则
    private WarnTypeAdapter upAdapter;//上涨适配器

    private FixedRecycleView downRecycleView;//下跌规则
    private WarnTypeAdapter downAdapter;

    private FixedRecycleView tradeRecycleView;//交易规则
    private WarnTypeAdapter tradeAdapter;

    private TextView resetText;//重置
    private TextView completeText;//完成
    private Context context;//上下文

    /**
     * One list for all three groups, so chosen ids from rise, fall and trade rules sit side by
     * side. An item's id is here exactly when its `selectable` flag has been set false by a tap or
     * by `markSelected`.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private LinearLayout bottomLayout;//底部的layout

    /**
     * Read by `onDismiss` to tell Done apart from an outside tap or back press. `show` resets it
     * each time the panel opens.
     */
    private boolean confirmed = false;//是否点击了完成按钮

    public TransactionTypePopup(Activity context) {
        super(context);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_transaction_type, null);
        setContentView(view);

        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        // Fixed width of 300dp converted to pixels. The height fills the parent, and `show`
        // anchors the panel with `Gravity.RIGHT`.
        setWidth((int) DensityUtil.dpToPxFloat(this.context.getResources(), 300));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.transTypeWindow); // 动画
        // With clipping off, the window may extend past the screen edges, so the full-height panel
        // can run under the system bars.
        setClippingEnabled(false);

        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the panel,
        // which then runs `onDismiss`.
        setOutsideTouchable(true);
        setFocusable(true);

        setTouchable(true);
        // `initViews` must run first: it creates the adapters and finds the buttons and
        // `bottomLayout` that the listeners and the padding code below use.
        initViews();
        initListeners();

        //设置底部layout的padding
        if (AppUtils.getNavigationBarHeight(context) > 0) {
            // Bottom padding equal to the navigation bar height keeps the Reset/Done row above the
            // bar, since the window extends down under it.
            bottomLayout.setPadding(0, 0, 0, AppUtils.getNavigationBarHeight(context));
        }
    }

    /**
     * 视图初始化
     */
    private void initViews() {
        downAdapter = new WarnTypeAdapter();
        upAdapter = new WarnTypeAdapter();
        tradeAdapter = new WarnTypeAdapter();
        upRecycleView = (FixedRecycleView) getContentView().findViewById(R.id.up_rv);
        downRecycleView = (FixedRecycleView) getContentView().findViewById(R.id.down_rv);
        tradeRecycleView = (FixedRecycleView) getContentView().findViewById(R.id.trade_rv);
        resetText = (TextView) getContentView().findViewById(R.id.tv_reset);
        completeText = (TextView) getContentView().findViewById(R.id.tv_complete);
        bottomLayout = (LinearLayout) getContentView().findViewById(R.id.ll_bottom_layout);
        // Fills the adapters with fresh rule lists before they are attached to their views.
        loadData();
        upRecycleView.setAdapter(upAdapter);
        downRecycleView.setAdapter(downAdapter);
        tradeRecycleView.setAdapter(tradeAdapter);

        setOnDismissListener(this::onDismiss);
    }

    private void onDismiss() {
        // Done sets `confirmed` before calling `dismiss()`, so this path only runs for closes
        // without confirmation.
        if (!confirmed) {
            EventBus.getDefault().post(new ScrollEvent());
        }
    }

    /**
     * 监听事件
     */
    private void initListeners() {
        upAdapter.setOnItemChildClickListener(this::onUpItemChildClick);
        downAdapter.setOnItemChildClickListener(this::onDownItemChildClick);
        tradeAdapter.setOnItemChildClickListener(this::onTradeItemChildClick);
        resetText.setOnClickListener(this::onResetClick);
        completeText.setOnClickListener(this::onCompleteClick);
    }

    private void onUpItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        toggleSelection(upAdapter, position);
    }

    private void onDownItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        toggleSelection(downAdapter, position);
    }

    private void onTradeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        toggleSelection(tradeAdapter, position);
    }

    private void onResetClick(View view) {
        // Replaces all three lists with fresh ones from `TransactionTypes` and empties the id
        // list. Nothing is posted until Done is pressed.
        loadData();
        selectedIds.clear();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCompleteClick(View view) {
        // Must be set before `dismiss()`, because `dismiss()` calls `onDismiss` at once and would
        // otherwise post a `ScrollEvent` as well.
        confirmed = true;
        dismiss();
        EventBus.getDefault().post(new StockListEvent(selectedIds));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Flips the tapped item and keeps `selectedIds` in step. Items from index 1 are matched by
     * their position, and tapping any of them clears the flag on item 0. Position 0 is handled
     * separately below. The whole list is redrawn at the end.
     */
    private void toggleSelection(BaseQuickAdapter adapter, int position) {
        List<TransactionTypeData> list = adapter.getData();
        for (int i = 1; i < list.size(); i++) {
            TransactionTypeData data = list.get(i);
            if (adapter.getData().indexOf(data) == position) {
                data.selectable = !data.selectable;
                if (!data.selectable) {
                    selectedIds.add(data.id);
                } else {
                    // An empty id list here means no narrowing had been chosen yet, so un-choosing
                    // one item starts from the whole group minus that item. Example: item 0 id
                    // "a,b,c", tapping chosen item "b" gives ["a","c"]. The result is a new list,
                    // so ids from other groups are not carried over.
                    if (selectedIds.size() == 0) {
                        List<String> allId = Arrays.asList(list.get(0).id.split(","));
                        ArrayList selected = new ArrayList(allId);
                        selected.remove(data.id);
                        selectedIds = selected;
                    } else {
                        selectedIds.remove(data.id);
                    }
                }
                // Any single change inside a group leaves the select-all entry with its flag
                // false.
                list.get(0).selectable = false;
            }
        }
        // Flipping item 0 to true empties the id list and sets every other item's flag false.
        // Flipping it to false fills the list with every id split from item 0.
        if (position == 0) {
            //如果点击的是‘全选’
            list.get(0).selectable = !list.get(0).selectable;
            if (list.get(0).selectable) {//不选全中
                selectedIds.clear();
                for (int i = 1; i < list.size(); i++) {
                    list.get(i).selectable = false;
                }
            } else {//全选
                List<String> allId = Arrays.asList(list.get(0).id.split(","));
                selectedIds = new ArrayList<>(allId);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        upAdapter.setNewData(TransactionTypes.getRiseRules());
        downAdapter.setNewData(TransactionTypes.getFallRules());
        tradeAdapter.setNewData(TransactionTypes.getCapitalFlowRules());
    }

    /**
     * 展示pop
     *
     * @param selectedIdList 对预警类型回显
     */
    public void show(View anchor, ArrayList<String> selectedIdList) {
        // The caller's list object is kept and later edited in place by taps and Reset, except
        // where `toggleSelection` swaps in a new list.
        selectedIds = selectedIdList;
        List<TransactionTypeData> upList = TransactionTypes.getRiseRules();
        List<TransactionTypeData> downList = TransactionTypes.getFallRules();
        List<TransactionTypeData> tradList = TransactionTypes.getCapitalFlowRules();
        // Marking is skipped on a null or empty list, so the rule lists keep the flags
        // `TransactionTypes` returns.
        if (selectedIds != null && selectedIds.size() > 0) {//没有已选类型时不需要回显。
            markSelected(upList);
            markSelected(downList);
            markSelected(tradList);
        }
        upAdapter.setNewData(upList);
        downAdapter.setNewData(downList);
        tradeAdapter.setNewData(tradList);
        this.showAtLocation(anchor, Gravity.RIGHT, 0, 0);
        // Cleared after showing, so a dismiss from an earlier opening cannot leave the flag set
        // for this one.
        confirmed = false;
    }

    /**
     * 回显选择类型。
     */
    private void markSelected(List<TransactionTypeData> list) {
        // For each item, this looks at every chosen id that belongs to this group (found in item
        // 0's comma list). The item's flag is set false if its own id is chosen. Otherwise item 0
        // is decided by size: item 0 is set true when the group holds as many ids as the whole
        // shared list; if not, item 0 is set false and the item is set true.
        for (int i = 0; i < list.size(); i++) {
            List<String> selectables = Arrays.asList(list.get(0).id.split(","));
            ArrayList<String> splits = new ArrayList<>(selectables);//splits是全选时的id
            for (String id : selectedIds) {
                if (splits.contains(id)) {
                    if (selectedIds.contains(list.get(i).id)) {
                        list.get(i).selectable = false;
                    } else {
                        // The size check compares against the shared list across all groups.
                        // Example: group "a,b" with selected ["a","b"] sets item 0 true, but
                        // ["a","b","x"] does not.
                        if (splits.size() == selectedIds.size()) {//如果预警类型都选中了，那么全选也被选中了
                            list.get(0).selectable = true;
                        } else {//没有全被选中，那么全选就应该取消掉，
                            list.get(0).selectable = false;
                            list.get(i).selectable = true;
                        }
                    }
                }
            }
        }
    }
}
