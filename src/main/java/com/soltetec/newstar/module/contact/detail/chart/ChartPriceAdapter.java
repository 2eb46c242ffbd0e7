/*
 * Shows a contract's live price panel: it combines the contract set by setContract, the snapshot
 * set by setQuote and each Dyna passed to bindDyna into the text and colour of labels found under
 * rootView. setContract and setQuote must be called first, because bindDyna returns without doing
 * anything while either is null; only a Dyna that gets past these checks is kept for refresh to
 * replay. Prices are coloured against the pre-settlement reference price from the quote, and the
 * change labels by the sign of the price change. Clicks on the more and portrait buttons go
 * through onClick, either to the market-detail dialog built in showPankouDialog or to the
 * OnPanelToggleListener. Subclasses can extend the binding through onDataBound.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.chart.util.NumberFormatter;
import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.PriceChangeHelper;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.support.core.utils.DecimalUtils;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.detail.pankou.PankouDialog;
import com.soltetec.newstar.module.quote.detail.pankou.PankouItemDecoration;
import com.soltetec.newstar.module.quote.detail.pankou.PanKouData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import quote.DynaOuterClass;

/**
 * 行情页面价格面板
 */
public class ChartPriceAdapter implements View.OnClickListener {

    private final String tag = "ChartPriceAdapter" + hashCode();
    protected final ViewGroup rootView;
    private final Context context;
    private ViewGroup panelContainer;
    private OnPanelToggleListener listener;
    private InstrumentInfo contract;
    private QuoteSnapshot quote;
    private DynaOuterClass.Dyna dyna;

    /**
     * Colour ints are resolved once in the constructor and used by setTextAndColor;
     * getPriceColorRes returns resource ids instead, for the dialog items.
     */
    int colorUnchanged;
    int colorPositive;
    int colorNegative;

    public ChartPriceAdapter(Context context, ViewGroup rootView) {
        // Only the application context is kept, so showPankouDialog reads the activity from
        // rootView's context.
        this.context = context.getApplicationContext();
        this.rootView = rootView;
        initViews();

        colorUnchanged = this.context.getResources().getColor(R.color.category_unchanged);
        colorPositive = this.context.getResources().getColor(R.color.category_range_positive);
        colorNegative = this.context.getResources().getColor(R.color.category_range_negative);
    }


    public void setContract(InstrumentInfo contract) {
        this.contract = contract;
    }

    public void setQuote(QuoteSnapshot quote) {
        this.quote = quote;
    }


    public void setListener(OnPanelToggleListener listener) {
        this.listener = listener;
    }

    /**
     * With the reference cleared, isPanelVisible reports false.
     */
    public void clearPanel() {
        panelContainer = null;
    }

    private TextView tvCurrentPrice;
    private TextView tvUpAmount;
    private TextView tvUpPercent;
    private TextView tvHighestValue;
    private TextView tvLowestValue;
    private TextView tvOpenValue;
    private TextView tvYesterdaySettlement;
    private TextView tvYesterdayClosePrice;
    private TextView tvDealValue;
    private TextView tvContractName;
    private TextView tvContractId;

    private ImageView moreButton;
    private View llDeal;
    private View llYesterdaySettlement;

    /**
     * findViewById returns null for ids missing from the layout; the two clickable buttons get
     * this listener only when found, and later code checks only the name, open, highest and lowest
     * labels for null.
     */
    private void initViews() {
        final View root = rootView;
        tvContractName = root.findViewById(R.id.tv_contract_name);
        tvContractId = root.findViewById(R.id.tv_contract_id);
        tvCurrentPrice = root.findViewById(com.soltetec.mars.R.id.tv_current_price);
        tvUpAmount = root.findViewById(R.id.tv_up_amount);
        tvUpPercent = root.findViewById(R.id.tv_up_percent);

        tvOpenValue = root.findViewById(R.id.tv_open_value);
        tvHighestValue = root.findViewById(R.id.tv_highest_value);
        tvLowestValue = root.findViewById(R.id.tv_lowest_value);
        tvYesterdayClosePrice = root.findViewById(R.id.tv_yesterday_close_price);
        tvYesterdaySettlement = root.findViewById(R.id.tv_yesterday_settlement);
        tvDealValue = root.findViewById(R.id.tv_deal_value);
        llDeal = root.findViewById(R.id.ll_deal);
        llYesterdaySettlement = root.findViewById(R.id.ll_yesterday_settlement);

        moreButton = root.findViewById(R.id.more);
        if (moreButton != null) {
            moreButton.setOnClickListener(this);
        }
        View toPortrait = root.findViewById(R.id.to_portrait_btn);
        if (toPortrait != null) {
            toPortrait.setOnClickListener(this);
        }
    }

    private boolean isPanelVisible() {
        if (panelContainer == null) return false;
        return panelContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: the root view toggles the panel and notifies the
        // listener, the portrait button notifies the listener, and the more button opens the
        // dialog.
        if (v.getId() == rootView.getId()) {
            boolean showPanel = !isPanelVisible();
            if (showPanel) {
                panelContainer.setVisibility(View.VISIBLE);
            } else {
                panelContainer.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onPanelToggled(showPanel);
            }
        } else if (v.getId() == R.id.to_portrait_btn) {
            if (listener != null) {
                listener.onToPortraitClicked();
            }
        } else if (v.getId() == R.id.more) {
            showPankouDialog();
        }
    }

    /**
     * Re-binds the last accepted Dyna; if none has been accepted yet, bindDyna returns at its null
     * check.
     */
    public void refresh() {
        LogUtil.d("----freshOnStatisticsChanged");
        bindDyna(dyna);
    }

    protected void onPanelVisibilityChanged(int state) {

    }

    /**
     * The guards run before the field is assigned, so a Dyna that arrives before the contract or
     * quote is dropped rather than cached.
     */
    public void bindDyna(DynaOuterClass.Dyna dyna) {
        if (dyna == null) return;
        final InstrumentInfo contract = this.contract;
        if (contract == null) return;
        if (quote == null) return;

        this.dyna = dyna;

        final int decimalDigits = contract.getDecimalDigits();

        // Only the name label is checked; the id label is assumed to be present whenever the name
        // label is.
        if (tvContractName != null) {
            tvContractName.setText(contract.getInstrumentName());
            tvContractId.setText(contract.getInstrumentID());
        }
        // The volume and settlement rows are shown only for markets that
        // ContractTradeHelper.isSGEContract accepts.
        llDeal.setVisibility(ContractTradeHelper.isSGEContract(contract.getMarketId()) ? View.VISIBLE : View.GONE);
        llYesterdaySettlement.setVisibility(ContractTradeHelper.isSGEContract(contract.getMarketId()) ? View.VISIBLE : View.GONE);
        // Change amount and percent come from PriceChangeHelper, keyed by market and instrument
        // and rounded with the static data's decimal count, while the displayed values use
        // contract.getDecimalDigits.
        final double upAmount = PriceChangeHelper.getPriceChange(contract.getMarketId(),
                contract.getInstrumentID(), contract.getStaticData().getPriceDecimalBitNum());

        final String upPercent = PriceChangeHelper.getChangePercentText(contract.getMarketId(),
                contract.getInstrumentID(), contract.getStaticData().getPriceDecimalBitNum());

        final String currentPrice = DecimalUtils.toScaledString(dyna.getLastPrice(), contract.getDecimalDigits());
        // The sign of the change picks colour and prefix: 1.5 gives colorPositive and a "+"
        // prefix, -1.5 gives colorNegative and no prefix, and 0 stays colorUnchanged.
        int color = colorUnchanged;
        String prefix = "";
        if (upAmount > 0) {
            color = colorPositive;
            prefix = "+";
        } else if (upAmount < 0) {
            color = colorNegative;
        }

        final String upAmountText = DecimalUtils.toScaledString(upAmount, contract.getDecimalDigits());
        setTextAndColor(tvUpAmount, prefix + upAmountText, color);
        setTextAndColor(tvUpPercent, upPercent, color);

        // The current price takes the change colour, not the pre-settlement comparison used for
        // open, high and low below.
        setTextAndColor(tvCurrentPrice, currentPrice, color);

        if (tvOpenValue != null) {
            final String value = DecimalUtils.toScaledString(quote.getOpenPrice(), decimalDigits);
            setTextAndColor(tvOpenValue, value, getPriceColor(quote.getOpenPrice()));
        }
        if (tvHighestValue != null) {
            final String value = DecimalUtils.toScaledString(dyna.getHighestPrice(), decimalDigits);
            setTextAndColor(tvHighestValue, value, getPriceColor(dyna.getHighestPrice()));
        }
        if (tvLowestValue != null) {
            final String value = DecimalUtils.toScaledString(dyna.getLowestPrice(), decimalDigits);
            setTextAndColor(tvLowestValue, value, getPriceColor(dyna.getLowestPrice()));
        }
        // Pre-settlement and pre-close use ContractTradeHelper.formatPrice and are left
        // uncoloured.
        final String settlement = ContractTradeHelper.formatPrice(getPreSettlePrice(), decimalDigits);
        tvYesterdayClosePrice.setText(ContractTradeHelper.formatPrice(quote.getPreClosePrice(), decimalDigits));

        tvYesterdaySettlement.setText(settlement);
        tvDealValue.setText(NumberFormatter.formatLargeNumber(dyna.getVolume()));

        // Called last, after every label has been updated.
        onDataBound(contract, quote, dyna);
    }

    protected void onDataBound(InstrumentInfo contract, QuoteSnapshot quote, DynaOuterClass.Dyna dyna) {
    }

    public interface OnPanelToggleListener {
        /**
         * 点击切换行情面板的显示
         */
        void onPanelToggled(boolean showing);


        /**
         * 横屏转为竖屏
         */
        void onToPortraitClicked();
    }

    /**
     * No null check is done here, so callers pass labels that exist.
     */
    private void setTextAndColor(TextView textView, String text, int color) {
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * Created on the first request and reused for later ones.
     */
    PankouDialog pankouDialog = null;

    /**
     * 点击更多弹出
     */
    private void showPankouDialog() {
        if (contract == null) return;
        if (dyna == null) return;
        if (quote == null) return;
        if (pankouDialog == null) {
            pankouDialog = new PankouDialog(new PankouItemDecoration() {
                @Override
                public boolean isDividerVisible(RecyclerView parent, int current) {
                    // In the list built below, positions 4 and 5 are the pre-settlement and
                    // average-price items and 10 and 11 the two limit prices, so dividers follow
                    // those items; reordering the list moves the dividers.
                    return current == 4 || current == 5 || current == 10 || current == 11;
                }
            });

        }
        // While the dialog is already showing and attached, a further click neither rebuilds nor
        // reshows it.
        if (pankouDialog.getDialog() != null && pankouDialog.getDialog().isShowing()) {
            if (pankouDialog.isAdded()) {
                return;
            }
        }
        // An application context is never a FragmentActivity, so the dialog needs the view's own
        // context; without one there is no fragment manager and nothing is shown.
        final Context context = rootView.getContext();
        if (context == null) return;
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        if (activity == null) return;
        List<PanKouData> list = new ArrayList<>();
        int decimalDigits = contract.getDecimalDigits();

        list.add(new PanKouData("今开", DecimalUtils.toScaledString(quote.getOpenPrice(), decimalDigits), getPriceColorRes(quote.getOpenPrice())));
        list.add(new PanKouData("最高", DecimalUtils.toScaledString(dyna.getHighestPrice(), decimalDigits), getPriceColorRes(dyna.getHighestPrice())));
        list.add(new PanKouData("昨收", ContractTradeHelper.formatPrice(quote.getPreClosePrice(), decimalDigits)));
        list.add(new PanKouData("最低", DecimalUtils.toScaledString(dyna.getLowestPrice(), decimalDigits), getPriceColorRes(dyna.getLowestPrice())));
        list.add(new PanKouData("昨结", ContractTradeHelper.formatPrice(getPreSettlePrice(), decimalDigits)));
        list.add(new PanKouData("均价", DecimalUtils.toScaledString(dyna.getAveragePrice(), contract.getDecimalDigits()), getPriceColorRes(dyna.getAveragePrice())));

        // These flags test whether the first order-book level exists; a missing side shows "--" in
        // the unchanged colour instead of reading index 0.
        final boolean hasBuyPrice = dyna.getBuyVolumeList() != null && dyna.getBuyVolumeList().size() > 0;
        final boolean hasBuy = dyna.getSellVolumeList() != null && dyna.getSellVolumeList().size() > 0;
        final boolean hasSell = dyna.getSellPriceList() != null && dyna.getSellPriceList().size() > 0;

        list.add(new PanKouData("买价", hasBuyPrice ? (DecimalUtils.toScaledString(dyna.getBuyPrice(0), contract.getDecimalDigits())) : "--",
                hasBuyPrice ? getPriceColorRes(dyna.getBuyPrice(0)) : R.color.category_unchanged));
        list.add(new PanKouData("卖价", hasSell ? (DecimalUtils.toScaledString(dyna.getSellPrice(0), contract.getDecimalDigits())) : "--",
                hasSell ? getPriceColorRes(dyna.getSellPrice(0)) : R.color.category_unchanged));
        list.add(new PanKouData("买量", hasBuyPrice ? String.valueOf(dyna.getBuyVolume(0)) : "--", R.color.category_unchanged));
        list.add(new PanKouData("卖量", hasBuy ? dyna.getSellVolumeList().isEmpty() ? "--" : String.valueOf(dyna.getSellVolume(0)) : "--", R.color.category_unchanged));

        list.add(new PanKouData("涨停", DecimalUtils.toScaledString(quote.getUpperLimitPrice(), contract.getDecimalDigits()), getPriceColorRes(quote.getUpperLimitPrice())));
        list.add(new PanKouData("跌停", DecimalUtils.toScaledString(quote.getLowerLimitPrice(), contract.getDecimalDigits()), getPriceColorRes(quote.getLowerLimitPrice())));
        list.add(new PanKouData("总量", NumberFormatter.formatLargeNumber(dyna.getVolume())));

        // Amplitude is (high - low) / pre-close * 100 with two decimals; high 105, low 95 and
        // pre-close 100 give "10.00%". Locale.CHINA fixes the decimal separator as a point.
        String zhenfu = "--";
        if (quote != null) {
            zhenfu = String.format(Locale.CHINA, "%.2f",
                    ((dyna.getHighestPrice() - dyna.getLowestPrice()) / quote.getPreClosePrice()) * 100) + "%";
        }
        list.add(new PanKouData("振幅", zhenfu, R.color.category_unchanged));

        list.add(new PanKouData("金额", NumberFormatter.formatLargeNumber(dyna.getAmount()), R.color.category_unchanged));

        // The items are handed over after show is called on the fragment manager.
        pankouDialog.show(activity.getSupportFragmentManager(), "panKouData");
        pankouDialog.setContentItems(list);
    }

    /**
     * 获取昨结算
     */
    protected double getPreSettlePrice() {
        // Without a quote the reference is 0.0, so any positive price would count as a rise.
        if (quote == null) return 0.0;
        return quote.getReferencePrice();
    }

    /**
     * Returns a colour int: with reference 100, a price of 101 gives colorPositive, 99
     * colorNegative and 100 colorUnchanged.
     */
    protected int getPriceColor(double price) {
        double referencePrice = getPreSettlePrice();
        int color = colorUnchanged;
        if (price > referencePrice) {
            color = colorPositive;
        } else if (price < referencePrice) {
            color = colorNegative;
        }
        return color;
    }

    /**
     * Same comparison as getPriceColor but returns a colour resource id, which is what PanKouData
     * takes.
     */
    protected int getPriceColorRes(double price) {
        double referencePrice = getPreSettlePrice();
        int color = R.color.category_unchanged;
        if (price > referencePrice) {
            color = R.color.category_range_positive;
        } else if (price < referencePrice) {
            color = R.color.category_range_negative;
        }
        return color;
    }
}
