/*
 * Drives a RecyclerView list of trade positions. setData merges each incoming list into
 * positionsById, reusing the cached object per local id so its stub flag survives refreshes, and
 * recounts the ten-row pages beyond the first three rows. setSortConfig reorders the positions
 * list and redraws. Rows show values from the last price, or from the previous close when that is
 * 0, coloured by the sign of the earnings. A row tap opens a stub under one row at a time, or in
 * expand mode goes to the detail listener. In fold mode a trailing row pages the list open and
 * folds it back.
 */
package com.belromex.android.simulatetrade.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.nortevio.support.core.utils.DecimalUtils;
import com.nortevio.support.core.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.simulatetrade.AllPosition;
import com.belromex.android.simulatetrade.R;
import com.belromex.android.simulatetrade.my.util.SimulateUtils;
import com.belromex.android.simulatetrade.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display modes set in the static block: fold (0) shows three rows plus a paging row, simple
     * (1) shows every row, and expand (2) keeps each stub at height 0 and sends row taps to the
     * detail listener. In fold and simple modes a row tap toggles its stub.
     */
    public static int MODE_EXPAND;
    public static int MODE_FOLD;
    public static int MODE_SIMPLE;
    /**
     * Trend colours: red for a positive earning amount, green for a negative one, black for zero
     * or for rows without a quotation.
     */
    private static final int colorBlack;
    private static final int colorGreen;
    private static final int colorRed;
    private OnActionListener actionListener;
    private Activity activity;
    /**
     * Local id of the row whose stub was last opened; empty means none has been opened yet. It is
     * not cleared when that row is closed again.
     */
    private String expandedId;
    private boolean hasExpanded;
    private int mode;
    private OnDetailClickListener detailListener;
    private SortConfig sortConfig;
    public List<AllPosition> positions;
    public Map<String, AllPosition> positionsById;

    /**
     * View type of an ordinary position row; TYPE_MORE (-1) marks the trailing paging row in fold
     * mode.
     */
    private int TYPE_ITEM;

    private int TYPE_MORE;
    /**
     * Adapter index of the last tapped row, -1 before any tap; used to rebind the previously
     * opened row when another one opens.
     */
    private int lastClickedPosition;
    /**
     * Full stub height, 50dp converted to pixels in the constructor.
     */
    private int stubHeight;
    /**
     * Ten-row pages beyond the first three rows, set by mergePositions; currentPage counts how
     * many of them are open, from 0 to pageCount.
     */
    private int pageCount;
    private int currentPage;

    /**
     * Sort choice: type 1 market value, 2 floating profit, 3 hold count, 4 last price, anything
     * else keeps the current order; order 1 sorts descending, any other value ascending.
     */
    public static class SortConfig {
        public int type;
        public int order;

        public SortConfig(int type, int order) {
            this.type = type;
            this.order = order;
        }
    }

    static {
        MODE_FOLD = 0;
        MODE_SIMPLE = 1;
        MODE_EXPAND = 2;
        colorRed = Color.parseColor("#E63535");
        colorGreen = Color.parseColor("#08AA5C");
        colorBlack = Color.parseColor("#333333");
    }

    public PositionAdapter(Activity activity, int mode) {
        this.positions = new ArrayList<>();
        this.positionsById = new HashMap<>();
        this.hasExpanded = false;
        this.expandedId = "";
        this.stubHeight = 0;
        this.TYPE_ITEM = 0;
        this.TYPE_MORE = -1;
        this.lastClickedPosition = -1;
        this.currentPage = 0;
        this.pageCount = 0;
        this.mode = MODE_SIMPLE;
        this.activity = activity;
        // The MODE_SIMPLE default set above is replaced here by the caller's mode.
        this.mode = mode;
        this.stubHeight = DensityUtil.dp2px(activity, 50);
    }

    /**
     * A null config is stored but neither sorts nor redraws, so the rows keep their current order.
     */
    public void setSortConfig(SortConfig sortConfig) {
        this.sortConfig = sortConfig;
        if (sortConfig != null) {
            sortData();
            super.notifyDataSetChanged();
        }
    }

    /**
     * Sorts positions in place; Collections.sort is stable, so rows that compare equal keep their
     * relative order.
     */
    private void sortData() {
        if (this.sortConfig != null && this.sortConfig.type == 1) {
            Collections.sort(this.positions, (position1, position2) -> PositionAdapter.this.compareByValue(position1, position2));
        } else if (this.sortConfig != null && this.sortConfig.type == 2) {
            Collections.sort(this.positions, (position1, position2) -> PositionAdapter.this.compareByEarn(position1, position2));
        } else if (this.sortConfig != null && this.sortConfig.type == 3) {
            Collections.sort(this.positions, (position1, position2) -> PositionAdapter.this.compareByHoldNum(position1, position2));
        } else if (this.sortConfig != null && this.sortConfig.type == 4) {
            Collections.sort(this.positions, (position1, position2) -> PositionAdapter.this.compareByPrice(position1, position2));
        }
    }

    /**
     * Compares price × hold count from calcMarketValue. Example: a row at 12.5 with "200" held
     * gives 2500 and one at 30 with "100" held gives 3000, so order 1 puts the 3000 row first. A
     * hold count that is not a whole number makes calcMarketValue throw.
     */
    private int compareByValue(AllPosition position1, AllPosition position2) {
        if (position1.getStock() != null && position1.getStock().dynaQuotation != null && position2.getStock() != null && position2.getStock().dynaQuotation != null) {
            return (this.sortConfig.order == 1) ? this.calcMarketValue(position2.getStock().dynaQuotation.lastPrice, position2.getHoldNum()).compareTo(this.calcMarketValue(position1.getStock().dynaQuotation.lastPrice, position1.getHoldNum())) : this.calcMarketValue(position1.getStock().dynaQuotation.lastPrice, position1.getHoldNum()).compareTo(this.calcMarketValue(position2.getStock().dynaQuotation.lastPrice, position2.getHoldNum()));
        }
        // Rows missing a quotation compare as less than quoted rows and equal to each other.
        return Boolean.compare(hasQuotation(position1), hasQuotation(position2));
    }

    /**
     * Compares (last price − base price) × hold count from calcFloatingProfit; for example last
     * 10.2, base "9.8" and "100" held give about 40.
     */
    private int compareByEarn(AllPosition position1, AllPosition position2) {
        if (position1.getStock() != null && position1.getStock().dynaQuotation != null && position2.getStock() != null && position2.getStock().dynaQuotation != null) {
            return (this.sortConfig.order == 1) ? this.calcFloatingProfit(position2.getStock().dynaQuotation.lastPrice, position2.getHoldNum(), position2.getBasePrice()).compareTo(this.calcFloatingProfit(position1.getStock().dynaQuotation.lastPrice, position1.getHoldNum(), position1.getBasePrice())) : this.calcFloatingProfit(position1.getStock().dynaQuotation.lastPrice, position1.getHoldNum(), position1.getBasePrice()).compareTo(this.calcFloatingProfit(position2.getStock().dynaQuotation.lastPrice, position2.getHoldNum(), position2.getBasePrice()));
        }
        return Boolean.compare(hasQuotation(position1), hasQuotation(position2));
    }

    private int compareByHoldNum(AllPosition position1, AllPosition position2) {
        if (TextUtils.isEmpty(position1.getHoldNum()) || TextUtils.isEmpty(position2.getHoldNum())) {
            // Empty hold counts compare as less than non-empty ones and equal to each other;
            // non-empty values must parse as integers or construction throws.
            return Boolean.compare(!TextUtils.isEmpty(position1.getHoldNum()), !TextUtils.isEmpty(position2.getHoldNum()));
        }
        // Compares numerically, so "200" ranks above "50" even though it sorts lower as text;
        // order 1 puts the larger count first.
        return (this.sortConfig.order == 1) ? new Integer(position2.getHoldNum()).compareTo(new Integer(position1.getHoldNum())) : new Integer(position1.getHoldNum()).compareTo(new Integer(position2.getHoldNum()));
    }

    /**
     * Compares the values DecimalUtils.roundDouble returns at scale 2 rather than the raw last
     * prices, so prices that map to the same value tie and keep their order.
     */
    private int compareByPrice(AllPosition position1, AllPosition position2) {
        if (position1.getStock() != null && position1.getStock().dynaQuotation != null && position2.getStock() != null && position2.getStock().dynaQuotation != null) {
            return (this.sortConfig.order == 1) ? Double.valueOf(DecimalUtils.roundDouble(position2.getStock().dynaQuotation.lastPrice, 2)).compareTo(DecimalUtils.roundDouble(position1.getStock().dynaQuotation.lastPrice, 2)) : Double.valueOf(DecimalUtils.roundDouble(position1.getStock().dynaQuotation.lastPrice, 2)).compareTo(DecimalUtils.roundDouble(position2.getStock().dynaQuotation.lastPrice, 2));
        }
        return Boolean.compare(hasQuotation(position1), hasQuotation(position2));
    }

    private static boolean hasQuotation(AllPosition position) {
        return position.getStock() != null && position.getStock().dynaQuotation != null;
    }

    /**
     * Only merges: it neither sorts nor notifies the RecyclerView, so the list is reordered only
     * through setSortConfig.
     */
    public void setData(List<AllPosition> positions) {
        this.mergePositions(positions);
    }

    @Override
    public int getItemViewType(int position) {
        // In fold mode with more than three positions the last adapter slot is the paging row;
        // getItemCount adds that extra slot under the same condition. With three or fewer
        // positions, or in other modes, every slot is a position row.
        return (this.mode == PositionAdapter.MODE_FOLD && this.positions != null && this.positions.size() > 3 && position == this.getItemCount() - 1) ? this.TYPE_MORE : this.TYPE_ITEM;
    }

    /**
     * A null list leaves positions, the map and pageCount untouched.
     */
    private void mergePositions(List<AllPosition> positions) {
        if (positions != null) {
            this.positions.clear();
            for (AllPosition position : positions) {
                // Rows are keyed by local id; an id already seen keeps its cached object, which
                // receives only the available count, base price, hold count and deal total, while
                // its other fields, such as its stock and stub flag, stay as they were. Entries
                // are never removed from the map, and an id repeated in the list adds the same
                // object twice.
                AllPosition localPos = this.positionsById.get(position.getIdLoacl());
                if (localPos == null) {
                    this.positionsById.put(position.getIdLoacl(), position);
                } else {
                    localPos.setAvailableNum(position.getAvailableNum());
                    localPos.setBasePrice(position.getBasePrice());
                    localPos.setHoldNum(position.getHoldNum());
                    localPos.setDealAssertTotal(position.getDealAssertTotal());
                    position = localPos;
                }
                this.positions.add(position);
            }
            final int count = this.positions.size();
            // Pages of ten beyond the first three rows, rounded up: 13 positions give 10 / 10 = 1
            // page, 14 give 1 plus 1 for the remainder = 2. For three or fewer positions the count
            // is forced to 0 below, since 0 positions would otherwise give 1 through the -3 % 10
            // remainder.
            int pageCount = (count - 3) / 10;
            if ((count - 3) % 10 != 0) {
                ++pageCount;
            }
            this.pageCount = ((count <= 3) ? 0 : pageCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType comes from getItemViewType, so only the fold-mode trailing slot inflates the
        // paging layout.
        if (viewType == this.TYPE_MORE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_holder_more, parent, false);
            return new MoreViewHolder(view);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_holder, parent, false);
        return new PositionViewHolder(view);
    }

    private void bindPositionHolder(final PositionViewHolder holder, final int position, final AllPosition item) {
        holder.holdSumText.setText((item.getHoldNum() == null) ? "- -" : item.getHoldNum());
        holder.holdUsefulText.setText((item.getAvailableNum() == null) ? "- -" : item.getAvailableNum());
        // Without a stock or quotation the row shows the stored stock name, zeros and the base
        // price, and stays black.
        if (item.getStock() == null || item.getStock().dynaQuotation == null) {
            holder.nameText.setText(TextUtils.isEmpty(item.getStockName()) ? "- -" : item.getStockName());
            holder.valueText.setText("0");
            holder.earnText.setText("0");
            holder.earnPercentText.setText("0");
            holder.holdSumText.setText((item.getHoldNum() == null) ? "- -" : item.getHoldNum());
            holder.holdUsefulText.setText((item.getAvailableNum() != null) ? item.getAvailableNum() : "- -");
            holder.priceText.setText("0.000");
            holder.costText.setText(item.getBasePrice());
            this.applyTrendColor(0, holder);
        } else {
            holder.nameText.setText(TextUtils.isEmpty(item.getStock().name) ? "- -" : item.getStock().name);
            double earnAmount;
            // A last price of exactly 0 falls back to statistics.preClosePrice for every figure,
            // so statistics must be set on such a stock.
            if (item.getStock().dynaQuotation.lastPrice == 0.0) {
                holder.valueText.setText(DecimalUtils.toScaledString(this.calcMarketValue(item.getStock().statistics.preClosePrice, item.getHoldNum()), 2));
                holder.earnText.setText(DecimalUtils.toScaledString(this.calcTotalEarn(item.getStock().statistics.preClosePrice, item.getHoldNum(), item.getDealAssertTotal()), 2));
                holder.earnPercentText.setText(this.formatEarnPercent(item.getStock().statistics.preClosePrice, item.getHoldNum(), item.getDealAssertTotal()));
                holder.priceText.setText(QuotationUtils.formatNumber(item.getStock().statistics.preClosePrice, false, 3));
                earnAmount = this.calcEarnAmount(item.getStock().statistics.preClosePrice, item.getHoldNum(), item.getDealAssertTotal());
            } else {
                holder.valueText.setText(DecimalUtils.toScaledString(this.calcMarketValue(item.getStock().dynaQuotation.lastPrice, item.getHoldNum()), 2));
                // Total earning is price × hold count − deal total. Example: price 11, "100" held
                // and deal total "1000" give 100 here, a percentage of 10 from formatEarnPercent,
                // and red text.
                holder.earnText.setText(DecimalUtils.toScaledString(this.calcTotalEarn(item.getStock().dynaQuotation.lastPrice, item.getHoldNum(), item.getDealAssertTotal()), 2));
                holder.earnPercentText.setText(this.formatEarnPercent(item.getStock().dynaQuotation.lastPrice, item.getHoldNum(), item.getDealAssertTotal()));
                holder.priceText.setText(QuotationUtils.formatNumber(item.getStock().dynaQuotation.lastPrice, false, 3));
                earnAmount = this.calcEarnAmount(item.getStock().dynaQuotation.lastPrice, item.getHoldNum(), item.getDealAssertTotal());
            }
            // The colour follows calcEarnAmount, which gives 0 when the hold count or deal total
            // is empty, so such rows stay black.
            if (earnAmount > 0.0) {
                this.applyTrendColor(1, holder);
            } else if (earnAmount == 0.0) {
                this.applyTrendColor(0, holder);
            } else if (earnAmount < 0.0) {
                this.applyTrendColor(-1, holder);
            }
            holder.costText.setText(item.getBasePrice());
        }
        // Listeners are reset on every bind so a recycled view acts on the item it now shows.
        holder.itemView.findViewById(R.id.tvAdd).setOnClickListener(v -> PositionAdapter.this.onAddClick(item, v));
        holder.itemView.findViewById(R.id.tvReduce).setOnClickListener(v -> PositionAdapter.this.onReduceClick(item, v));
        holder.itemView.findViewById(R.id.tvQuotation).setOnClickListener(v -> PositionAdapter.this.onQuotationClick(item, v));
        holder.itemView.findViewById(R.id.tvDiagnosis).setOnClickListener(v -> PositionAdapter.this.onDiagnosisClick(item, v));
        final ViewGroup.LayoutParams stubLp = holder.stubView.getLayoutParams();
        // Binding sets the stub height directly, with no animation: 0 in expand mode, otherwise
        // full height only for a row whose flag is set.
        stubLp.height = ((this.mode == PositionAdapter.MODE_EXPAND) ? 0 : (item.getShowViewStub() ? this.stubHeight : 0));
        holder.stubView.setLayoutParams(stubLp);
        // The captured position is the index at bind time, and onExpandClick passes it on to
        // notifyItemChanged.
        holder.itemLayout.setOnClickListener(v -> PositionAdapter.this.onExpandClick(item, holder, position, v));
    }

    private void onAddClick(AllPosition item, View view) {
        if (this.actionListener != null) {
            this.actionListener.onActionClick(1, item);
        }
        // The click is tracked whether or not a listener is set; the same holds for the other
        // three action handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onReduceClick(AllPosition item, View view) {
        if (this.actionListener != null) {
            this.actionListener.onActionClick(2, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onQuotationClick(AllPosition item, View view) {
        if (this.actionListener != null) {
            this.actionListener.onActionClick(3, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDiagnosisClick(AllPosition item, View view) {
        if (this.actionListener != null) {
            this.actionListener.onActionClick(4, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Outside expand mode, a tap on the open row animates its stub shut. A tap on any other row
     * clears the flag on the row named by expandedId, animates this stub open, makes it the open
     * row, and rebinds both the last tapped row and this one so the old stub drops to height 0. In
     * expand mode the tap only reaches the detail listener, if one is set.
     */
    private void onExpandClick(AllPosition item, PositionViewHolder holder, int position, View view) {
        if (this.mode != PositionAdapter.MODE_EXPAND && item.getShowViewStub()) {
            item.setShowViewStub(false);
            this.animateStubHeight(holder.stubView, false, position);
        } else if (this.mode != PositionAdapter.MODE_EXPAND) {
            if (!TextUtils.isEmpty(this.expandedId)) {
                final AllPosition lastItem = this.positionsById.get(this.expandedId);
                // The flag is cleared on the cached object, so the earlier row closes when it is
                // next bound, even if it is off screen.
                lastItem.setShowViewStub(false);
            }
            this.animateStubHeight(holder.stubView, true, position);
            this.expandedId = item.getIdLoacl();
            item.setShowViewStub(true);
            if (this.lastClickedPosition >= 0) {
                this.notifyItemChanged(this.lastClickedPosition);
            }
            this.notifyItemChanged(position);
        } else if (this.mode == PositionAdapter.MODE_EXPAND && this.detailListener != null) {
            this.detailListener.onPositionClick(item);
        }
        // Updated on every tap, including a close or an expand-mode tap.
        this.lastClickedPosition = position;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs a 200 ms animation on the given stub view, from 0 to stubHeight when expanding or back
     * to 0 when collapsing.
     */
    private void animateStubHeight(final View stubView, final boolean expand, final int position) {
        final int fromHeight = expand ? 0 : this.stubHeight;
        final int toHeight = expand ? this.stubHeight : 0;
        final ViewGroup.LayoutParams stubLp = stubView.getLayoutParams();
        final ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(200L).addUpdateListener(animation -> PositionAdapter.applyAnimatedHeight(stubLp, stubView, animation));
        animator.start();
    }

    /**
     * Writes the animated height into the shared LayoutParams and sets them again, because
     * setLayoutParams is what requests a new layout; changing the height field alone would not
     * resize the view.
     */
    private static void applyAnimatedHeight(final ViewGroup.LayoutParams stubLp, final View stubView, final ValueAnimator animation) {
        stubLp.height = (int) animation.getAnimatedValue();
        stubView.setLayoutParams(stubLp);
    }

    /**
     * The label shows the first text once every page is open (currentPage equals pageCount) and
     * the second while pages remain.
     */
    private void bindMoreHolder(final MoreViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> PositionAdapter.this.onMoreClick(v));
        if (this.currentPage == this.pageCount) {
            holder.moreText.setText("收起");
        } else {
            holder.moreText.setText("展开");
        }
    }

    /**
     * Cycles currentPage through 0 to pageCount and back to 0; with pageCount 2, taps go 0, 1, 2,
     * 0. The whole list is redrawn because the row count changes, and the tracking event fires
     * only while pages remain after the step.
     */
    private void onMoreClick(View view) {
        if (this.currentPage < this.pageCount) {
            ++this.currentPage;
        } else {
            this.currentPage = 0;
        }
        if (this.mode == PositionAdapter.MODE_FOLD && this.currentPage < this.pageCount) {
            SimulateUtils.trackEvent("click_more", "position", "mysimulation");
        }
        this.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PositionViewHolder) {
            final PositionViewHolder positionHolder = (PositionViewHolder) holder;
            // Only position holders index into positions; the paging row can sit at index
            // positions.size(), so it must not reach this lookup.
            final AllPosition item = this.positions.get(position);
            this.bindPositionHolder(positionHolder, position, item);
        } else if (holder instanceof MoreViewHolder) {
            this.bindMoreHolder((MoreViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        if (this.positions == null) {
            return 0;
        }
        if (this.mode == PositionAdapter.MODE_FOLD) {
            if (this.positions.size() > 3) {
                // 3 rows at first, 10 more per opened page, plus the "more" row
                final int max = this.currentPage * 10 + 3 + 1;
                // Example with 20 positions: page 0 gives 4 slots, page 1 gives 14, and page 2
                // would give 24, so it is capped at 21, which is every position plus the paging
                // row.
                return (max > this.positions.size()) ? (this.positions.size() + 1) : max;
            }
            return this.positions.size();
        }
        return this.positions.size();
    }

    /**
     * A positive trendColor paints all eight figures red, a negative one green, and zero black; a
     * null holder is ignored.
     */
    private void applyTrendColor(int trendColor, final PositionViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (trendColor > 0) {
            holder.nameText.setTextColor(PositionAdapter.colorRed);
            holder.valueText.setTextColor(PositionAdapter.colorRed);
            holder.earnText.setTextColor(PositionAdapter.colorRed);
            holder.earnPercentText.setTextColor(PositionAdapter.colorRed);
            holder.holdSumText.setTextColor(PositionAdapter.colorRed);
            holder.holdUsefulText.setTextColor(PositionAdapter.colorRed);
            holder.priceText.setTextColor(PositionAdapter.colorRed);
            holder.costText.setTextColor(PositionAdapter.colorRed);
        } else if (trendColor < 0) {
            holder.nameText.setTextColor(PositionAdapter.colorGreen);
            holder.valueText.setTextColor(PositionAdapter.colorGreen);
            holder.earnText.setTextColor(PositionAdapter.colorGreen);
            holder.earnPercentText.setTextColor(PositionAdapter.colorGreen);
            holder.holdSumText.setTextColor(PositionAdapter.colorGreen);
            holder.holdUsefulText.setTextColor(PositionAdapter.colorGreen);
            holder.priceText.setTextColor(PositionAdapter.colorGreen);
            holder.costText.setTextColor(PositionAdapter.colorGreen);
        } else {
            holder.nameText.setTextColor(PositionAdapter.colorBlack);
            holder.valueText.setTextColor(PositionAdapter.colorBlack);
            holder.earnText.setTextColor(PositionAdapter.colorBlack);
            holder.earnPercentText.setTextColor(PositionAdapter.colorBlack);
            holder.holdSumText.setTextColor(PositionAdapter.colorBlack);
            holder.holdUsefulText.setTextColor(PositionAdapter.colorBlack);
            holder.priceText.setTextColor(PositionAdapter.colorBlack);
            holder.costText.setTextColor(PositionAdapter.colorBlack);
        }
    }

    public void setOnActionListener(final OnActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnDetailListener(final OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    private String formatEarnPercent(final double price, final String holdNum, final String dealAssertTotal) {
        // An empty hold count or a zero deal total gives "--", which avoids dividing by zero
        // below; a null or empty deal total also gives "--".
        if (TextUtils.isEmpty(holdNum) || TextUtils.isEmpty(dealAssertTotal) || new BigDecimal(dealAssertTotal).compareTo(BigDecimal.ZERO) == 0) {
            return "--";
        }
        // Both strings must be numeric, as BigDecimal and Double.valueOf throw otherwise.
        final double holdNumDouble = Double.valueOf(holdNum);
        final double assetTotalDouble = Double.parseDouble(dealAssertTotal);
        // Dividing by the absolute deal total keeps the sign of the gain. Example: price 9, "100"
        // held and total "1000" give (900 − 1000) / 1000 × 100 = −10.
        final double percent = (price * holdNumDouble - assetTotalDouble) / Math.abs(assetTotalDouble) * 100.0;
        return DecimalUtils.toScaledString(percent, 2) + "%";
    }

    /**
     * Same formula as calcTotalEarn: price × hold count − deal total, passed through roundDouble
     * at scale 2; empty inputs give 0.0. Its sign picks the row colour. The price enters through
     * new BigDecimal(double), so its exact binary value is used.
     */
    public Double calcEarnAmount(final double price, final String holdNum, final String dealAssertTotal) {
        if (!TextUtils.isEmpty(dealAssertTotal) && !TextUtils.isEmpty(holdNum)) {
            double amount = new BigDecimal(price).multiply(new BigDecimal(holdNum)).subtract(new BigDecimal(dealAssertTotal)).doubleValue();
            return DecimalUtils.roundDouble(amount, 2);
        }
        return 0.0;
    }

    /**
     * Computes (price − base price) × hold count at scale 2, or 0.0 when either string is empty;
     * within this adapter only compareByEarn uses it.
     */
    public Double calcFloatingProfit(final double price, final String holdNum, final String basePrice) {
        if (!TextUtils.isEmpty(basePrice) && !TextUtils.isEmpty(holdNum)) {
            double floatingProfit = new BigDecimal(price).subtract(new BigDecimal(basePrice)).multiply(new BigDecimal(holdNum)).doubleValue();
            return DecimalUtils.roundDouble(floatingProfit, 2);
        }
        return 0.0;
    }

    public Double calcTotalEarn(final double price, final String holdNum, final String dealAssertTotal) {
        if (!TextUtils.isEmpty(dealAssertTotal) && !TextUtils.isEmpty(holdNum)) {
            double totalEarn = new BigDecimal(price).multiply(new BigDecimal(holdNum)).subtract(new BigDecimal(dealAssertTotal)).doubleValue();
            return DecimalUtils.roundDouble(totalEarn, 2);
        }
        return 0.0;
    }

    /**
     * Parses the hold count with Integer.parseInt, so "100.5" throws while "" returns 0.0; a price
     * of 12.5 with "200" held gives 2500.
     */
    public Double calcMarketValue(final double price, final String holdNum) {
        if (TextUtils.isEmpty(holdNum)) {
            return 0.0;
        }
        final int holdNumInt = Integer.parseInt(holdNum);
        final double marketValue = price * holdNumInt;
        return DecimalUtils.roundDouble(marketValue, 2);
    }

    /**
     * Caches the row's views; itemLayout takes the row tap and stubView is the spacer whose height
     * the adapter sets and animates.
     */
    public class PositionViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;
        TextView earnText;
        TextView earnPercentText;
        TextView holdSumText;
        TextView holdUsefulText;
        TextView priceText;
        TextView costText;
        View stubView;
        View itemLayout;

        PositionViewHolder(final View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvName);
            this.valueText = itemView.findViewById(R.id.tvValue);
            this.earnText = itemView.findViewById(R.id.tvEarn);
            this.earnPercentText = itemView.findViewById(R.id.tvEarnPercent);
            this.holdSumText = itemView.findViewById(R.id.tvHoldSum);
            this.holdUsefulText = itemView.findViewById(R.id.tvHoldUseful);
            this.priceText = itemView.findViewById(R.id.tvPrice);
            this.costText = itemView.findViewById(R.id.tvCost);
            this.stubView = itemView.findViewById(R.id.viewStub);
            this.itemLayout = itemView.findViewById(R.id.llItem);
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        TextView moreText;

        public MoreViewHolder(final View view) {
            super(view);
            this.moreLayout = view.findViewById(R.id.ll_hold_more);
            this.moreText = view.findViewById(R.id.tvMore);
        }
    }

    /**
     * Called only in expand mode, when a row is tapped.
     */
    public interface OnDetailClickListener {
        void onPositionClick(AllPosition position);
    }

    /**
     * action is 1 add, 2 reduce, 3 quotation or 4 diagnosis, matching the four buttons wired in
     * bindPositionHolder.
     */
    public interface OnActionListener {
        void onActionClick(int action, AllPosition position);
    }
}
