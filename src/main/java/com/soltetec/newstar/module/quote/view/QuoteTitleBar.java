/*
 * Drives a quote-detail title bar that shows a security's name, code, time, price, volume, market
 * status and, in landscape, open, high, low and change figures. Data arrives through setQuotation,
 * setData(Stock), setData(USIndex) or setHkIndex; each caches its model and then writes the shared
 * text views, so whichever is called last wins. The cached models and the updatesEnabled flag are
 * shared state: updateForScreenSize can freeze these setters and later replay the cached data.
 * onConfigurationChanged rebuilds the layout on an orientation change and replays every cached
 * model in a fixed order, then refreshes the landscape-only figures.
 */
package com.soltetec.newstar.module.quote.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.lorneza.StockTextFormatter;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.google.common.base.Strings;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.soltetec.newstar.module.quote.detail.IndexUtils;
import com.soltetec.newstar.module.quote.detail.PriceColorHelper;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter;
import com.soltetec.newstar.module.quotepush.TradeHelper;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.helpers.stock.SaxoMarketKt;
import com.soltetec.newstar.support.utils.DeviceInfoUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class QuoteTitleBar extends TitleBar {
    private ImageView refreshView;
    private TextView marketStatusView;
    private ImageView searchView;
    private TextView timeView;
    private TextView stockNameView;
    private TextView stockNameIdView;
    private TextView stockIdView;
    private TextView loanRateView;
    private TextView shortView;
    private TextView currentPriceView;
    private TextView changeView;
    private TextView changePercentView;
    private TextView volumeView;
    private TextView jkView;
    private TextView highView;
    private TextView lowView;
    private TextView dataView;
    /**
     * Last orientation a layout was chosen for; it is written only in getTitleBarLayout and
     * compared there and in onConfigurationChanged to detect a rotation.
     */
    private int orientation = -1000;
    private ProgressBar refreshProgressBar;
    private OnTitleBarActionListener listener;
    private String priceText;
    private Stock stock;
    /**
     * When false, the four data setters return at once, so the time and status views keep what
     * updateForScreenSize wrote into them.
     */
    private boolean updatesEnabled = true;
    private HKIndex hkIndex;
    private USIndex usIndex;
    private ImageView ascriptionView;//所属市场图标
    private TextView volumeTextView;
    private Quotation quotation;
    private QuotationInfo quotationInfo;
    private TextView cfdView;
    private TextView mortgageView;

    /**
     * Views are looked up right after the superclass constructor, so any view missing from the
     * inflated layout stays null; every later write checks for that.
     */
    public QuoteTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    @Override
    protected int getTitleBarLayout() {
        // Returns a new layout id only when the requested orientation differs from the cached one,
        // and 0 otherwise. For example, portrait after landscape yields quote_title_bar, and a
        // second call in portrait yields 0.
        int requestedOrientation = ((Activity) getContext()).getRequestedOrientation();
        if (orientation != requestedOrientation) {
            this.orientation = requestedOrientation;
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return R.layout.quote_title_bar;
            }
            return R.layout.quote_title_bar_land;
        } else {
            return 0;
        }
    }


    /**
     * Can run again after a relayout, so every field is overwritten with the views of the new
     * layout, or with null where that layout lacks an id.
     */
    private void bindViews() {
        stockIdView = findViewById(com.soltetec.mars.R.id.tv_stock_id);
        changeView = findViewById(com.soltetec.mars.R.id.tv_change);
        changePercentView = findViewById(com.soltetec.mars.R.id.tv_change_percent);
        jkView = findViewById(com.soltetec.mars.R.id.tv_jk);
        highView = findViewById(R.id.tv_zg);
        lowView = findViewById(R.id.tv_zd);
        volumeView = findViewById(R.id.tv_zl);

        stockNameView = findViewById(com.soltetec.mars.R.id.tv_stock_name);
        dataView = findViewById(R.id.tv_data);
        timeView = findViewById(com.soltetec.mars.R.id.tv_time);
        currentPriceView = findViewById(com.soltetec.mars.R.id.tv_current_price);
        // This is the same id as volumeView, so setVolume and the landscape volume figure both
        // write the one view.
        volumeTextView = findViewById(R.id.tv_zl);
        stockNameIdView = findViewById(R.id.tv_stock_name_id);
        marketStatusView = findViewById(com.soltetec.mars.R.id.tv_market_status);
        searchView = findViewById(com.soltetec.mars.R.id.iv_search);
        refreshView = findViewById(R.id.iv_refresh);
        refreshProgressBar = findViewById(com.soltetec.mars.R.id.pb_refresh);
        loanRateView = findViewById(R.id.tv_rz);
        shortView = findViewById(R.id.tv_stock_short);
        cfdView = findViewById(R.id.tv_stock_cfd);
        mortgageView = findViewById(R.id.tv_mortgage);
        ascriptionView = findViewById(R.id.iv_ascription);
        bindClickListeners();
        // The left icon goes to the listener's onRefreshClick, while the refresh image
        // (onRefreshClick below) posts a RefreshEvent on the EventBus instead.
        setLeftIconAction(view -> {
            if (listener != null) {
                listener.onRefreshClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void bindClickListeners() {
        if (searchView != null) {
            searchView.setOnClickListener(this::onSearchClick);
        }

        if (refreshView != null) {
            refreshView.setOnClickListener(this::onRefreshClick);
        }
    }

    /**
     * The analytics event is sent only when a listener is set, but the auto-track call runs on
     * every click.
     */
    private void onSearchClick(View view) {
        if (listener != null) {
            listener.onSearchClick();
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_search_stockdetail_page")
                    .withParam("stock_name", this.stock != null ? this.stock.name : "")
                    .track();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Broadcasts a RefreshEvent, then shows the spinner in place of the refresh icon for one
     * second before swapping them back on the main thread; the delay is a fixed timer and does not
     * wait for the refresh to finish.
     */
    private void onRefreshClick(View view) {
        EventBus.getDefault().post(new RefreshEvent());
        refreshView.setVisibility(View.INVISIBLE);
        refreshProgressBar.setVisibility(View.VISIBLE);
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        refreshView.setVisibility(View.VISIBLE);
                        refreshProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
        //神策埋点
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_refresh_stockdetail_page")
                .withParam("refresh_way", "click_button")
                .track();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The code view always receives the code, even null or empty, while the combined "name(code)"
     * label is written only when both parts are non-empty, for example name A and code 1.X give
     * "A(1.X)".
     */
    public void setNameAndCode(String name, String code) {
        setText(stockIdView, code);
        if (!Strings.isNullOrEmpty(name) && !Strings.isNullOrEmpty(code) && null != this.stockNameIdView) {
            this.stockNameIdView.setText(name + "(" + code + ")");
        }
    }

    /**
     * Same as setNameAndCode, but the market is appended with a dot, so code 1 and market US give
     * "1.US" and "A(1.US)".
     */
    public void setNameAndCodeWithMarket(String name, String code, String market) {
        setText(stockIdView, String.format("%s.%s", code, market));
        if (!Strings.isNullOrEmpty(name) && !Strings.isNullOrEmpty(code) && null != this.stockNameIdView) {
            this.stockNameIdView.setText(name + "(" + code + "." + market + ")");
        }
    }

    public void setStockName(String name) {
        if (!Strings.isNullOrEmpty(name) && null != this.stockNameView) {
            this.stockNameView.setText(name);
        }
    }

    /**
     * When the text holds two or more hyphens, everything up to and including the first one is
     * dropped, so "a-b-c" is shown as "b-c", while "a-b" is shown unchanged.
     */
    public void setData(String data) {
        if (!Strings.isNullOrEmpty(data) && dataView != null) {
            if (data.indexOf("-") < data.lastIndexOf("-")) {
                data = data.substring(data.indexOf("-") + 1);
            }
            dataView.setText(data);
        }
    }


    public void setTime(String time) {
        if (!Strings.isNullOrEmpty(time) && null != this.timeView) {
            this.timeView.setText(time);
        }
    }

    public void setTimeColor(@ColorRes int color) {
        if (timeView == null) {
            return;
        }
        this.timeView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * An empty or null price leaves both the text and the colour of the price view unchanged.
     */
    public void setPriceText(String price, @ColorRes int color) {
        if (!TextUtils.isEmpty(price) && null != this.currentPriceView) {
            currentPriceView.setText(price);
            currentPriceView.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * Unlike the other setters, an empty string is written, so it clears the volume view.
     */
    public void setVolume(String volume) {
        if (volume != null && volumeTextView != null) {
            this.volumeTextView.setText(volume);
        }
    }

    /**
     * 获取最新价
     */
    private void getPriceText() {
        try {
            if (stock != null) {
                if (null != priceText && priceText.equals("--")) {
                    if (StockFormatter.INSTANCE.isOtherMarket(stock.market)) {
                        priceText = StockTextFormatter.formatValue(stock.dynaQuotation == null ? 0.0 : stock.dynaQuotation.lastPrice, false, 2);
                    } else {
                        priceText = StockTextFormatter.formatLastPrice(stock);
                    }
                }
            }
        } catch (Exception e) {
            priceText = "--";
        }
    }

    public void setMarketStatus(String marketStatus) {
        if (!Strings.isNullOrEmpty(marketStatus) && null != this.marketStatusView) {
            // One specific status string is shown under a different label; every other status
            // passes through unchanged.
            this.marketStatusView.setText("盘中".equals(marketStatus) ? "交易中" : marketStatus);
        }
    }

    public void setMarketStatusColor(@ColorRes int color) {
        if (marketStatusView == null) {
            return;
        }
        this.marketStatusView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setQuoteTitleBarListener(OnTitleBarActionListener listener) {
        this.listener = listener;
    }

    /**
     * quotationInfo is only passed on to the status text and is not cached, so the replay in
     * onConfigurationChanged always passes the field, which stays null.
     */
    public void setQuotation(Quotation quotation, QuotationInfo quotationInfo) {
        if (!this.updatesEnabled) {
            return;
        }
        if (quotation == null) {
            return;
        }
        this.quotation = quotation;
        this.setNameAndCode(quotation.name, quotation.code + "." + StockFormatter.normalizeExchange(quotation.market, quotation.exchange));
        this.setStockName(quotation.name);
        this.setData(quotation.date);
        this.setTime(quotation.time);
        // A price of zero or below becomes an empty string, and setPriceText then leaves the
        // previous price on screen.
        priceText = quotation.now <= 0 ? "" : String.valueOf(quotation.now);
        this.setPriceText(priceText, PriceColorHelper.getDiffColor(quotation.now, quotation.close));
        this.setVolume(QuotationUtils.formatLots(quotation.volumn, 2, quotation.market, QuotationUtils.typeOfMarketCode(quotation.getMarketCode())));
        this.setMarketStatus(DeviceInfoUtils.getMarketStatusText(quotation, quotationInfo));
        this.updateLandscapePrices();
    }

    /**
     * Besides the shared views, this chooses which badges appear: with a Saxo open-market account
     * it shows the CFD and mortgage labels, otherwise the loan-rate and short labels.
     */
    public void setData(Stock stock) {
        if (!this.updatesEnabled) {
            return;
        }
        if (stock == null) {
            return;
        }
        this.stock = stock;
        this.setNameAndCode(stock.name, stock.symbol + "." + StockFormatter.normalizeExchange(stock.market, stock.exchange));
        this.setStockName(stock.name);
        // US-exchange times get a US-Eastern suffix; all others are shown as formatted.
        if (stock.isUsExchange()) {
            this.setTime(StockTextFormatter.formatTime(stock, "MM-dd HH:mm:ss") + " 美东");
        } else {
            this.setTime(StockTextFormatter.formatTime(stock, "MM-dd HH:mm:ss"));
        }
        try {
            // Markets flagged as other use the raw last price to two decimals, with 0.0 when there
            // is no dynamic quotation; any exception leaves "--" as the price.
            if (StockFormatter.INSTANCE.isOtherMarket(stock.market)) {
                priceText = StockTextFormatter.formatValue(stock.dynaQuotation == null ? 0.0 : stock.dynaQuotation.lastPrice, false, 2);
            } else {
                priceText = StockTextFormatter.formatLastPrice(stock);
            }
        } catch (Exception e) {
            priceText = "--";
        }
        this.setPriceText(priceText, PriceColorHelper.getLastPriceColor(stock));
        this.setVolume(StockTextFormatter.formatVolumeByIndex(stock, 100, false));
        this.setMarketStatus(StockTextFormatter.formatTradeStatus(stock));
        if (SaxoMarketKt.isSaxoOpenMarket(TradeHelper.getInstance().buildAccount())) {
            this.updateCfd(stock);
            this.updateMortgage(stock);
        } else {
            this.updateLoanRate(stock);
            this.updateShort(stock);
        }
        this.updateLandscapePrices();
    }

    /**
     * Picks the market badge from the runtime type: Quotation always maps to the CN badge, Stock
     * by exchange then by market code, HKIndex to HK and USIndex to US, and anything else falls
     * back to CN. A null object or missing view leaves the badge untouched.
     */
    public void setAscription(Object object) {
        //所属市场区域图标
        if (null != ascriptionView && null != object) {
            int id;
            if (object instanceof Quotation) {
                id = R.mipmap.stock_detail_badge_cn;
            } else if (object instanceof Stock) {
                Stock stock = (Stock) object;
                // A null market is replaced by an empty string before the HK and US market checks.
                String market = "";
                if (!TextUtils.isEmpty(stock.market)) {
                    market = stock.market;
                }
                if (stock.isShExchange() || stock.isSzExchange()) {
                    id = R.mipmap.stock_detail_badge_cn;
                } else if (StockConverter.isHkMarket(market)) {
                    id = R.mipmap.stock_detail_badge_hk;
                } else if (StockConverter.isUsMarket(market)) {
                    id = R.mipmap.stock_detail_badge_us;
                } else {
                    id = R.mipmap.stock_detail_badge_cn;
                }
                LogUtil.debugWithTag("Ascription", market);
            } else if (object instanceof HKIndex) {
                id = R.mipmap.stock_detail_badge_hk;
            } else if (object instanceof USIndex) {
                id = R.mipmap.stock_detail_badge_us;
            } else {
                id = R.mipmap.stock_detail_badge_cn;
            }

            ascriptionView.setVisibility(View.VISIBLE);
            ascriptionView.setImageResource(id);
        }
    }

    // 根据宽度切换时间与状态栏的显示内容
    public void updateForScreenSize(Context context, Stock stock, int screenWidthPx) {
        this.stock = stock;
        DynaQuotation quotation = stock.dynaQuotation;
        Stock.Statistics statistics = stock.statistics;
        if (stock == null || quotation == null || statistics == null) {
            return;
        }
        context.getResources();
        int minimalTimeWidth = NumberExtKt.dp2px(60);
        if (screenWidthPx > minimalTimeWidth) {
            // Set before the writes below so that later data pushes cannot overwrite the
            // repurposed time and status views.
            this.updatesEnabled = false;
            @ColorRes
            int priceColor = PriceColorHelper.getLastPriceColor(stock);
            String changeRate = StockTextFormatter.formatChangeRate(stock);
            this.setTime(changeRate);
            this.setTimeColor(priceColor);
            // Refreshes priceText from the stock only if it is "--", so the status view shows the
            // last cached price otherwise.
            this.getPriceText();
            this.setMarketStatus(priceText);
            this.setMarketStatusColor(priceColor);
        } else {
            this.updatesEnabled = true;
            // 恢复正常状态
            this.setTimeColor(R.color.common_text_light_black);
            this.setMarketStatusColor(R.color.common_text_light_black);
            if (hkIndex != null) {
                this.setHkIndex(hkIndex, stock);
                // The index setters already refresh the landscape figures, so returning here skips
                // a second refresh.
                return;
            } else if (usIndex != null) {
                this.setData(usIndex);
                return;
            } else {
                if (ascriptionView != null) {
                    ascriptionView.setVisibility(View.VISIBLE);
                }
                // 使用全局的恢复
                this.setData(stock);
            }
        }
        updateLandscapePrices();
    }

    private void updateMortgage(Stock stock) {
        if (mortgageView == null) {
            return;
        }
        // The label reads the mortgage rate with a percent sign appended, so a rate of 50 is
        // formatted into the string as "50%".
        if (isMortgage(stock)) {
            mortgageView.setVisibility(View.VISIBLE);
            mortgageView.setText(getContext().getString(R.string.stock_detail_mortgage_level, stock.stockDetail.mortgage.rate + "%"));
            mortgageView.setOnClickListener(this::onMortgageClick);
        } else {
            mortgageView.setVisibility(GONE);
        }
    }

    private void onMortgageClick(View view) {
        if (listener != null) {
            listener.onMortgageClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateCfd(Stock stock) {
        if (cfdView == null) {
            return;
        }
        if (isCfd(stock)) {
            cfdView.setVisibility(View.VISIBLE);
            cfdView.setText(getContext().getString(R.string.stock_detail_cfd_level, stock.stockDetail.cfdInfo.leverage_ratio));
            cfdView.setOnClickListener(this::onCfdClick);
        } else {
            cfdView.setVisibility(GONE);
        }
    }

    private void onCfdClick(View view) {
        if (listener != null) {
            listener.onCfdClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateShort(Stock stock) {
        if (shortView == null) {
            return;
        }
        // Shortable needs both the IB-trader flag and canShort on the short detail; the label
        // itself carries no value, only visibility and a click handler.
        if (isShortable(stock)) {
            shortView.setVisibility(View.VISIBLE);
            shortView.setOnClickListener(this::onShortClick);
        } else {
            shortView.setVisibility(GONE);
        }
    }

    private void onShortClick(View view) {
        if (listener != null) {
            listener.onShortClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The stock detail and short detail are null-checked first, so a stock without details simply
     * counts as not shortable.
     */
    private boolean isShortable(Stock stock) {
        return stock.stockDetail != null &&
                stock.stockDetail.shortDetail != null
                && stock.stockDetail.shortDetail.isIBTrader() && stock.stockDetail.shortDetail.canShort();
    }

    /**
     * CFD trading is flagged by the string "1" in tradeAsCfd; any other value, including null,
     * counts as false.
     */
    private boolean isCfd(Stock stock) {
        return stock.stockDetail != null &&
                stock.stockDetail.cfdInfo != null
                && TextUtils.equals(stock.stockDetail.tradeAsCfd, "1");
    }

    private boolean isMortgage(Stock stock) {
        return stock.stockDetail != null
                && stock.stockDetail.mortgage != null
                && TextUtils.equals(stock.stockDetail.mortgage.is_mortgage, "1");
    }

    private void updateLoanRate(Stock stock) {
        // The loan-rate label needs a non-empty loan rate and a level other than "N"; the level is
        // read without a null check once a loan rate is present.
        if (this.loanRateView != null
                && (stock.stockDetail != null
                && !TextUtils.isEmpty(stock.stockDetail.loanRate)
                && !stock.stockDetail.level.equals("N"))) {
            this.loanRateView.setText(String.format(this.getContext().getResources().getString(R.string.text_ggt_title_rz), stock.stockDetail.loanRate));
            this.loanRateView.setVisibility(View.VISIBLE);
            this.loanRateView.setOnClickListener(this::onLoanClick);
        } else {
            // Hiding uses INVISIBLE, so the label keeps its space in the row, and only a currently
            // visible label is hidden and made non-clickable.
            if (this.loanRateView != null && this.loanRateView.getVisibility() == View.VISIBLE) {
                this.loanRateView.setVisibility(View.INVISIBLE);
                this.loanRateView.setClickable(false);
            }
        }
    }

    private void onLoanClick(View view) {
        if (listener != null) {
            listener.onLoanClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The code is upper-cased and shown with a US suffix; the status view is cleared because no
     * trade status is derived for a US index.
     */
    public void setData(USIndex usIndex) {
        if (!this.updatesEnabled) {
            return;
        }
        if (usIndex == null) {
            return;
        }
        this.usIndex = usIndex;
        this.setStockName(usIndex.name);
        this.setNameAndCodeWithMarket(usIndex.name, usIndex.code.toUpperCase(), "US");
        if (usIndex.date != null) {
            // The time is written only when the index has a date, so an index without one leaves
            // the previous time on screen.
            this.setTime(formatUsDate(usIndex, "MM-dd HH:mm:ss") + " 美东时间");
        }
        if (this.marketStatusView != null) {
            this.marketStatusView.setText("");
        }
        // The pattern always gives at least one integer digit and exactly two decimals, so 1234.5
        // is shown as "1234.50" and 0.456 as "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        this.priceText = df.format(usIndex.price);
        this.setPriceText(priceText, IndexUtils.usPriceColor((usIndex)));
        this.setVolume(IndexUtils.formatAmount(usIndex.volume));
        this.updateLandscapePrices();
    }

    /**
     * The given stock is cached too; it supplies the trade status text and, being the first branch
     * checked in updateLandscapePrices, overrides the index figures in landscape when non-null.
     */
    public void setHkIndex(HKIndex hkIndex, Stock stock) {
        if (!this.updatesEnabled) {
            return;
        }
        if (hkIndex == null) {
            return;
        }
        this.stock = stock;
        this.hkIndex = hkIndex;
        this.setStockName(hkIndex.name);
        this.setNameAndCodeWithMarket(hkIndex.name, hkIndex.code.toUpperCase(), "HK");
        if (hkIndex.date != null) {
            this.setTime(hkIndex.date.toString("MM-dd HH:mm:ss"));
        }
        if (this.marketStatusView != null && stock != null) {
            this.marketStatusView.setText(StockTextFormatter.formatTradeStatus(stock));
        } else if (this.marketStatusView != null) {
            this.marketStatusView.setText("");
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        this.priceText = df.format(hkIndex.price);
        this.setPriceText(priceText, IndexUtils.hkPriceColor((hkIndex)));
        this.setVolume(IndexUtils.formatAmount(hkIndex.volume));
        this.updateLandscapePrices();
    }

    public void setMarketStatusVisible(Boolean isShow) {
        if (this.marketStatusView != null) {
            if (isShow) {
                this.marketStatusView.setVisibility(VISIBLE);
            } else {
                this.marketStatusView.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns "--" when the index or its date is null, else the date in the given pattern.
     */
    public static String formatUsDate(USIndex index, String format) {
        return index != null && index.date != null ? index.date.toString(format) : "--";
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Compares the activity's requested orientation, not newConfig, with the orientation
        // cached by getTitleBarLayout.
        int requestedOrientation = ((Activity) getContext()).getRequestedOrientation();
        LogUtil.infoWithTag("QuoteTitleBar", "----onConfigurationChanged: " + requestedOrientation);

        // 如果是横竖屏，重新加载布局
        if (orientation != requestedOrientation) {
            //移除所有View
            this.removeAllViews();
            //重新加载布局
            inflateLayout(getContext());
            //重新绑定View
            this.bindViews();
            //设置行情
            setQuotation(quotation, quotationInfo);
            //设置stock
            this.setData(stock);
            //设置港股
            this.setHkIndex(hkIndex, stock);
            //设置美股
            this.setData(usIndex);
            setAscription(stock);

        }
        updateLandscapePrices();
    }

    /**
     * Fills the landscape-only open, high, low, volume and change views. A cached stock is used
     * first, then an HK index; with neither, the views show zeros and "--" with no colour change.
     */
    private void updateLandscapePrices() {
        Context context = getContext();
        if (((Activity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }
        float open = 0;
        float close = 0;
        float low = 0;
        float high = 0;
        float zl = 0;
        @ColorRes
        int changeColor = -1;
        @ColorRes
        int changePercentColor = -1;
        String change = "--";
        String changePercent = "--";
        int precision = 2;
        if (stock != null) {
            if (stock.statistics != null) {
                open = (float) stock.statistics.openPrice;
                close = (float) stock.statistics.preClosePrice;
            }

            float last = 0;
            if (stock.dynaQuotation != null) {
                last = (float) stock.dynaQuotation.lastPrice;
                high = (float) stock.dynaQuotation.highestPrice;
                low = (float) stock.dynaQuotation.lowestPrice;
                zl = stock.dynaQuotation.volume;
            }
            // HK, US and futures show three decimals; all other exchanges show two and have their
            // volume divided by 100, for example 12,300 becomes 123.
            if (stock.isHkExchange() || stock.isUsExchange() || stock.isFuExchange()) {
                // 港美股及期货精度为3位
                precision = 3;
            } else {
                //转为手
                zl /= 100;
                precision = 2;
            }
            // Futures use the stock formatter's current change; others take last minus previous
            // close, with two decimals for foreign stocks and three otherwise.
            if (stock.isFuExchange()) {
                change = StockTextFormatter.formatCurrentChange(stock);
            } else {
                change = QuotationUtils.formatDiff(last, close, OptionalStockManager.isForeignStock(stock) ? 2 : 3);
            }
            changePercent = StockTextFormatter.formatChangeRate(stock);
            changeColor = PriceColorHelper.getDiffColor(last, close);
            changePercentColor = changeColor;
        } else if (hkIndex != null) {
            open = (float) hkIndex.open;
            close = (float) hkIndex.preClose;
            low = (float) hkIndex.low;
            high = (float) hkIndex.high;
            zl = (float) hkIndex.volume;
            // The HK index already carries its change and change percent, so they are passed in
            // directly rather than derived from prices.
            change = QuotationUtils.formatDiff((float) hkIndex.upDrop, 0.0001f, 3);
            changePercent = QuotationUtils.formatDiff((float) hkIndex.upDropPercent, 0.0001f, 2);
            @ColorRes
            int diffColor = IndexUtils.hkPriceColor(hkIndex);
            changeColor = diffColor;
            changePercentColor = diffColor;
        }

        if (volumeView != null) {
            volumeView.setText(AmountFormatUtils.formatAmountWithDigits(zl, 2));
        }
        // Open, high and low are each coloured against the previous close, so an open above the
        // close takes the rising colour.
        setColoredText(jkView, QuotationUtils.formatNumber(open, false, precision), PriceColorHelper.getDiffColor(open, close));
        setColoredText(highView, QuotationUtils.formatNumber(high, false, precision), PriceColorHelper.getDiffColor(high, close));
        setColoredText(lowView, QuotationUtils.formatNumber(low, false, precision), PriceColorHelper.getDiffColor(low, close));
        setColoredText(changeView, change, changeColor);
        setColoredText(changePercentView, changePercent, changePercentColor);
    }

    /**
     * A colour of -1 skips the colour update and only the text changes.
     */
    private void setColoredText(TextView textView, String text, @ColorRes int color) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
        if (color != -1) {
            textView.setTextColor(resolveColor(color));
        }
    }

    private void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * Turns a colour resource id into a colour value, or transparent when there is no context.
     */
    @ColorInt
    public int resolveColor(int id) {
        Context context = getContext();
        if (context == null) {
            return Color.TRANSPARENT;
        }
        return context.getResources().getColor(id);
    }

    /**
     * Only search and left-icon clicks must be handled; the badge click callbacks default to doing
     * nothing.
     */
    public interface OnTitleBarActionListener {

        /**
         * 点击查询
         */
        void onSearchClick();

        /**
         * 点击左侧图标
         */
        void onRefreshClick();

        // 点击融资融券
        default void onLoanClick() {
        }

        // 点击卖空
        default void onShortClick() {
        }

        // 点击CFD
        default void onCfdClick() {

        }

        // 点击抵押
        default void onMortgageClick() {

        }

    }

    /**
     * An empty marker posted on the default EventBus when the refresh image is tapped.
     */
    public static class RefreshEvent {

    }

}
