/*
 * Shows a tree map of plate rankings and lets the user change the query window, the metric and how
 * many plates appear, using a drop-down popup of options. onViewCreated wires the header clicks,
 * the drawables, the option lists and the popup, then asks StockCloudPresenter for the ranking.
 * The presenter answers through showRank, which stores plateList and redraws through drawTreeMap,
 * createMapLayout and buildTreeModel. Changing the day option reloads from the presenter, while
 * changing the metric or the count only redraws from the cached plateList. popupShowing,
 * selectedText and the header colours are shared between the click handlers and the popup dismiss
 * listener.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.mvp.framework.model.ModelBase;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.model.TreeModel;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail.StockCloudDetailActivity;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudBottomView;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudItem;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.widget.BaseRecyclerAdapter;
import com.soltetec.newstar.support.widget.BaseViewHolder2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.BaseStockCloudPlateRankModel;
import com.sina.ggt.httpprovider.data.StockCloudPlateRankModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class StockCloudPagerFragment extends NBBaseFragment implements View.OnClickListener, StockCloudView {
    /**
     * Argument key read in onViewCreated for bkType. The value is passed to the presenter and
     * forwarded to the detail screen.
     */
    public static String platTypeKey = "plat_type";

    /**
     * 0 colours and labels tiles by getRate() scaled to percent. Any other value uses getTuov().
     * It starts at 0 and is changed only by the popup's sort options.
     */
    protected int sortType;

    /**
     * Maximum number of tiles drawn. The popup sets it to 10, 30 or 50.
     */
    protected int topCount = 30;
    /**
     * Filled by buildTreeModel: index 0 holds the largest non-negative value and index 1 holds the
     * most negative value, each starting at 0.
     */
    protected double[] valueRange = new double[2];
    /**
     * Last list received from the presenter. Redraws for a new metric or count reuse it without a
     * new request.
     */
    protected List<? extends BaseStockCloudPlateRankModel> plateList;
    protected FrameLayout treeMapContainer;

    private Drawable grayTriangle, blueTriangle;

    private int selectedColor, textColorBlack;

    private String selectedText;
    /**
     * Query window in days (1, 5 or 10). It is sent to the presenter and passed on to the detail
     * screen.
     */
    private int queryDays = 1;
    private int bkType = 0;
    /**
     * Never changed here. It is only passed to the detail screen.
     */
    private int limit = 30;

    private TextView dayView;
    private TextView percentView;
    private TextView numberView;

    private LinearLayout dayLayout, percentLayout, numberLayout;

    private RecyclerView popupRecyclerView;
    private PopupWindow popupWindow;
    private BaseRecyclerAdapter popupAdapter;

    private LinearLayout popLayout;

    /**
     * Option texts shown in the popup. The adapter also uses membership in each list to decide
     * which column an item is drawn in.
     */
    private List<String> numberOptions = new ArrayList<>();
    private List<String> dayOptions = new ArrayList<>();
    private List<String> sortOptions = new ArrayList<>();

    /**
     * True while the popup is open. It is cleared by onPopupDismissed, and tile taps are ignored
     * while it is set.
     */
    private Boolean popupShowing = false;
    private ProgressContent progressContent;
    private StockCloudBottomView bottomView;




    @Override
    public BasePresenter createPresenter() {
        // Delegates to a public, overridable factory. The rest of the class casts presenter to
        // StockCloudPresenter, so an override must return that type.
        return createStockCloudPresenter();
    }

    public StockCloudPresenter createStockCloudPresenter() {
        return new StockCloudPresenter(new ModelBase(), this);
    }

    @Override
    public void showRank(List<? extends StockCloudPlateRankModel> baseStockCloudPlatePresenters) {
        // Keeps the list for later redraws that come from metric or count changes, then draws it
        // right away.
        this.plateList = baseStockCloudPlatePresenters;
        refreshTreeMap();
    }

    @Override
    public void clearRank() {
        // Only switches out of the progress state and leaves any tree map already drawn in place.
        progressContent.showContent();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_stock_cloud_layout, container, false);
        treeMapContainer = view.findViewById(com.soltetec.mars.R.id.treemap_container);
        progressContent = view.findViewById(R.id.cloud_stock_pc);
        dayView = view.findViewById(R.id.stock_cloud_day);
        percentView = view.findViewById(R.id.stock_cloud_per);
        numberView = view.findViewById(R.id.stock_cloud_number);
        popLayout = view.findViewById(com.soltetec.mars.R.id.pop_ll);
        bottomView = view.findViewById(com.soltetec.mars.R.id.cloud_bottom_view);

        dayLayout = view.findViewById(R.id.stock_cloud_day_ll);
        percentLayout = view.findViewById(R.id.stock_cloud_per_ll);
        numberLayout = view.findViewById(R.id.stock_cloud_number_ll);
        // Colours are resolved once here and reused for header highlighting and popup item
        // colouring.
        textColorBlack = ContextCompat.getColor(getContext(), R.color.ggt_text_common_black);
        selectedColor = ContextCompat.getColor(getContext(), R.color.common_blue);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 加点击事件
        setClickListeners();

        // 加载图片
        loadTriangleDrawables();
        // 填充列表数据
        fillOptionLists();
        // 初始化PopUpWindow
        initPopup();


        // Progress stays visible until the presenter responds. The arguments bundle must be set
        // before this runs; a missing key falls back to 0.
        progressContent.showProgress();
        bkType = this.getArguments().getInt(platTypeKey, 0);
        ((StockCloudPresenter) presenter).loadCloudPlateRank(bkType, queryDays);
    }

    private void loadTriangleDrawables() {
        // setCompoundDrawables draws using each drawable's own bounds, so the bounds are set once
        // here to the intrinsic minimum size.
        grayTriangle = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_cloud_triangle_gray);
        blueTriangle = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_cloud_triangle_blue);
        grayTriangle.setBounds(0, 0, grayTriangle.getMinimumWidth(), grayTriangle.getMinimumHeight());
        blueTriangle.setBounds(0, 0, blueTriangle.getMinimumWidth(), blueTriangle.getMinimumHeight());
    }

    /**
     * Puts the gray arrow back on all three headers whenever the popup closes.
     */
    private void resetArrows() {
        dayView.setCompoundDrawables(null, null, grayTriangle, null);
        percentView.setCompoundDrawables(null, null, grayTriangle, null);
        numberView.setCompoundDrawables(null, null, grayTriangle, null);
    }

    /**
     * These strings double as switch labels in initPopupItemListener and as the header texts set
     * there, so all three places must stay identical.
     */
    private void fillOptionLists() {
        dayOptions.add("\u4eca\u65e5");
        dayOptions.add("\u8fd15\u65e5");
        dayOptions.add("\u8fd110\u65e5");

        sortOptions.add("\u6da8\u8dcc\u5e45");
        sortOptions.add("\u8d44\u91d1\u51c0\u6d41\u5165");

        numberOptions.add("\u524d10");
        numberOptions.add("\u524d30");
        numberOptions.add("\u524d50");
    }

    private void setClickListeners() {
        dayLayout.setOnClickListener(this);
        percentLayout.setOnClickListener(this);
        numberLayout.setOnClickListener(this);
    }

    /**
     * Redraws from the cached list with the current sortType and topCount.
     */
    protected void refreshTreeMap() {
        drawTreeMap(plateList);
    }

    protected void drawTreeMap(List<? extends BaseStockCloudPlateRankModel> plateList) {
        // The previous map is removed first, so each redraw shows exactly one MapLayoutView.
        treeMapContainer.removeAllViews();
        // 只取前topCount个
        if (plateList != null && plateList.size() > topCount) {
            // Only the local parameter is narrowed, as a subList view. The field keeps the full
            // list, so raising topCount from 10 to 50 shows more tiles without reloading.
            plateList = plateList.subList(0, topCount);
        }
        MapLayoutView layoutView = createMapLayout(plateList);
        treeMapContainer.addView(layoutView);
    }

    /**
     * buildTreeModel must run before updateRange because it rewrites valueRange, which the bottom
     * legend then reads.
     */
    private MapLayoutView createMapLayout(List<? extends BaseStockCloudPlateRankModel> plateList) {
        TreeModel treeModel = buildTreeModel(sortType, plateList);
        MapLayoutView layoutView = new MapLayoutView(getActivity(), treeModel);
        layoutView.setOnItemClickListener(createItemClickListener());
        LogUtil.d("treeModel", valueRange.toString());
        bottomView.updateRange(valueRange[0], valueRange[1], sortType);
        return layoutView;
    }

    @NotNull
    protected MapLayoutView.OnItemClickListener<StockCloudPlateRankModel> createItemClickListener() {
        return this::openPlateDetail;
    }

    /**
     * Tile taps are ignored while the popup is open. Otherwise the detail screen receives the
     * plate identity along with the current day window, limit and bkType.
     */
    private void openPlateDetail(StockCloudPlateRankModel model) {
        if (!popupShowing) {
            Intent intent = new Intent(getActivity(), StockCloudDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_plat_ei", model.PlateEi);
            bundle.putInt("key_qry_tm", queryDays);
            bundle.putInt("key_lmt", limit);
            bundle.putString("key_title_name", model.PlateName);
            bundle.putInt("bk_type", bkType);
            bundle.putString("key_code", model.PlateCode);
            intent.putExtras(bundle);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    protected TreeModel buildTreeModel(int sortType, List<? extends BaseStockCloudPlateRankModel> plateList) {
        // A fresh array, so the ranges from a previous metric or data set never leak into this
        // one.
        valueRange = new double[2];
        TreeModel rootModel = new TreeModel();
        if (plateList != null && plateList.size() > 0) {
            for (BaseStockCloudPlateRankModel model : plateList) {
                double value = 0;
                if (sortType == 0) {
                    value = model.getRate() * 100;
                } else {
                    value = model.getTuov();
                }
                // Zero goes to the positive branch. If no value is negative, index 1 stays 0, and
                // if none is positive, index 0 stays 0.
                if (value >= 0) {
                    if (value > valueRange[0]) {
                        valueRange[0] = value;
                    }
                } else {
                    if (value < valueRange[1]) {
                        valueRange[1] = value;
                    }
                }
            }
            // For percent the range is made symmetric around zero using the larger magnitude. For
            // example, percents 2, -5 and 1 first give [2, -5], then [5, -5]. Against that range,
            // 2 gets cloud_two, -5 gets cloud_seven and 1 gets cloud_three. Net flow keeps its
            // asymmetric range.
            if (sortType == 0) {
                if (Math.abs(valueRange[0]) > Math.abs(valueRange[1])) {
                    valueRange[1] = -valueRange[0];
                } else {
                    valueRange[0] = Math.abs(valueRange[1]);
                }
            }
            // Only the first tile's text gets the metric label prefix. Later tiles show just the
            // formatted number.
            boolean isFirst = true;
            for (BaseStockCloudPlateRankModel model : plateList) {
                String valueText = "";
                int boxColor = 0;
                if (sortType == 0) {
                    double percent = model.getRate() * 100;
                    boxColor = StockCloudColors.getCloudColor(percent, valueRange[0], valueRange[1]);
                    valueText = StockCloudFormatUtils.formatPercent(percent);
                    if (isFirst) {
                        valueText = "\u6da8\u8dcc\u5e45\uff1a" + valueText;
                    }
                } else {
                    double cash = model.getTuov();
                    valueText = StockCloudFormatUtils.formatVolumeDefault(cash);
                    boxColor = StockCloudColors.getCloudColor(cash, valueRange[0], valueRange[1]);
                    if (isFirst) {
                        valueText = "\u51c0\u6d41\u5165\uff1a" + valueText;
                    }
                }
                // getProportion() is passed as the tile weight, and the model is kept so the click
                // listener can read the plate fields.
                TreeModel node = new TreeModel(new StockCloudItem(model.getProportion(), valueText, boxColor, model.getLabel(), model));
                rootModel.addChild(node);
                isFirst = false;
            }
        }
        // 百分比和资金 分别保存最大值和最小值
        rootModel.setValueRange(valueRange);
        return rootModel;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Each header is highlighted and its current text is stored in selectedText before the
        // popup opens, so the adapter can colour the matching option.
        switch (v.getId()) {
            case R.id.stock_cloud_day_ll:
                dayView.setTextColor(selectedColor);
                dayView.setCompoundDrawables(null, null, blueTriangle, null);
                selectedText = dayView.getText().toString();
                toggleOptionPopup(dayOptions);
                break;
            case R.id.stock_cloud_per_ll:
                percentView.setTextColor(selectedColor);
                percentView.setCompoundDrawables(null, null, blueTriangle, null);
                selectedText = percentView.getText().toString();
                toggleOptionPopup(sortOptions);
                break;
            case R.id.stock_cloud_number_ll:
                numberView.setTextColor(selectedColor);
                numberView.setCompoundDrawables(null, null, blueTriangle, null);
                selectedText = numberView.getText().toString();
                toggleOptionPopup(numberOptions);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Tapping a header while the popup is open closes it instead of switching lists. The item list
     * is replaced only when opening.
     */
    private void toggleOptionPopup(List<String> listData) {
        if (popupShowing) {
            popupWindow.dismiss();
            popupShowing = false;
        } else {
            popupAdapter.replaceData(listData);
            popupWindow.showAsDropDown(popLayout);
            popupShowing = true;
        }
    }

    private void initPopupAdapter() {
        // Starts empty. toggleOptionPopup fills it with one of the three option lists each time
        // the popup opens.
        popupAdapter = new BaseRecyclerAdapter<String>(getActivity(), R.layout.view_stock_cloud_pop_rv_item, new ArrayList<>()) {

            @Override
            public void convert(BaseViewHolder2 holder, String item, int position) {
                TextView leftTextView = (TextView) holder.getView(R.id.tv_stock_cloud_left);
                TextView rightTextView = (TextView) holder.getView(R.id.tv_stock_cloud_right);
                TextView centerTextView = (TextView) holder.getView(R.id.tv_stock_cloud_center);
                // The item's list decides the column: day options on the left, sort options in the
                // center and count options on the right. The other two columns are blanked because
                // rows are recycled.
                if (dayOptions.contains(item)) {
                    leftTextView.setTextColor(item.equals(selectedText) ? selectedColor : textColorBlack);
                    leftTextView.setText(item);
                    rightTextView.setText("");
                    centerTextView.setText("");
                }
                if (numberOptions.contains(item)) {
                    rightTextView.setTextColor(item.equals(selectedText) ? selectedColor : textColorBlack);
                    rightTextView.setText(item);
                    leftTextView.setText("");
                    centerTextView.setText("");
                }
                if (sortOptions.contains(item)) {
                    centerTextView.setTextColor(item.equals(selectedText) ? selectedColor : textColorBlack);
                    centerTextView.setText(item);
                    rightTextView.setText("");
                    leftTextView.setText("");
                }
            }
        };
    }

    private void initPopupItemListener() {
        popupAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, String item, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, String item, int position) {
                // Each branch acts only when the choice differs from the current state. Day
                // changes start a new presenter request, while sort and count changes only redraw
                // cached data.
                switch (item) {
                    case "\u4eca\u65e5":
                        if (queryDays != 1) {
                            dayView.setText("\u4eca\u65e5");
                            queryDays = 1;
                            ((StockCloudPresenter) presenter).loadCloudPlateRank(bkType, queryDays);
                        }
                        break;
                    case "\u8fd15\u65e5":
                        if (queryDays != 5) {
                            dayView.setText("\u8fd15\u65e5");
                            queryDays = 5;
                            ((StockCloudPresenter) presenter).loadCloudPlateRank(bkType, queryDays);
                        }
                        break;
                    case "\u8fd110\u65e5":
                        if (queryDays != 10) {
                            dayView.setText("\u8fd110\u65e5");
                            queryDays = 10;
                            ((StockCloudPresenter) presenter).loadCloudPlateRank(bkType, queryDays);
                        }
                        break;
                    case "\u6da8\u8dcc\u5e45":
                        if (sortType != 0) {
                            percentView.setText("\u6da8\u8dcc\u5e45");
                            sortType = 0;
                            refreshTreeMap();
                        }
                        break;
                    case "\u8d44\u91d1\u51c0\u6d41\u5165":
                        if (sortType != 1) {
                            percentView.setText("\u8d44\u91d1\u51c0\u6d41\u5165");
                            sortType = 1;
                            refreshTreeMap();
                        }
                        break;
                    case "\u524d10":
                        if (topCount != 10) {
                            numberView.setText("\u524d10");
                            topCount = 10;
                            refreshTreeMap();
                        }
                        break;
                    case "\u524d30":
                        if (topCount != 30) {
                            numberView.setText("\u524d30");
                            topCount = 30;
                            refreshTreeMap();
                        }
                        break;
                    case "\u524d50":
                        if (topCount != 50) {
                            numberView.setText("\u524d50");
                            topCount = 50;
                            refreshTreeMap();
                        }
                        break;
                }
                // Dismissing here fires onPopupDismissed, which resets the headers and
                // popupShowing. This happens even when the choice left the state unchanged.
                popupWindow.dismiss();
            }
        });
    }

    private void initPopup() {
        // Focusable and outside-touchable, so a tap outside closes the popup through the same
        // dismiss listener.
        popupWindow = new PopupWindow();
        @SuppressLint("InflateParams") View popUpView = LayoutInflater.from(getActivity()).inflate(R.layout.view_stock_cloud_pop, null);
        popupRecyclerView = popUpView.findViewById(R.id.stock_cloud_rv);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initPopupAdapter();
        initPopupItemListener();
        popupRecyclerView.setAdapter(popupAdapter);
        popupWindow.setOnDismissListener(this::onPopupDismissed);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popUpView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.white_normal));
    }

    /**
     * The only place that clears popupShowing after a dismiss, whether the popup closed from an
     * item tap, a header tap or an outside touch.
     */
    private void onPopupDismissed() {
        resetTextColors();
        resetArrows();
        popupShowing = false;
    }

    private void resetTextColors() {
        dayView.setTextColor(textColorBlack);
        percentView.setTextColor(textColorBlack);
        numberView.setTextColor(textColorBlack);
    }
}
