/*
 * Holds one account summary as a flat set of String amounts, rates and flags, plus one int, a list
 * of Cash entries, two FundAccount objects and a list of Product objects, and lets it pass through
 * an Android Parcel as a Parcelable. A Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must walk the fields in the same order. CREATOR is the entry point Android
 * uses to reach that constructor. The nested Cash class follows the same pattern for its three
 * strings. clone gives a shallow copy, and the getters and setters read and replace fields with no
 * checks or conversion.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cloneable is implemented so that the super.clone() call in clone succeeds; Parcelable requires
 * the public static CREATOR field together with writeToParcel and describeContents.
 */
public class Portfolio implements Parcelable, Cloneable {
    /**
     * Every value in this block is kept as the raw String given to a setter or read from a parcel;
     * nothing in this class parses, validates or formats numbers, so null or non-numeric text
     * passes through unchanged.
     */
    private String margin_available_for_trading;
    private String total_asset_cash;
    private String total_avail_cash;
    private String total_cash;
    private String wind_control;
    private String total_uncleared_cash;
    private String td_profit_loss;
    private String avail_pp;
    private String used_pp;
    private String total_mkt_value;
    private String total_profit_loss;
    private String total_profit_loss_ratio;
    private String total_cash_usd;
    private String total_uncleared_cash_usd;
    private String td_profit_loss_usd;
    private String avail_pp_usd;
    private String used_pp_usd;
    private String total_mkt_value_usd;
    private String total_profit_loss_usd;
    private String total_asset_cash_usd;
    private String total_avail_cash_usd;
    private String rate;
    private String usd_cny_rate;
    private String hkd_cny_rate;
    private String twd_hkd_rate;
    private String eur_hkd_rate;
    private String cost_to_close;
    private String total_avail_margin;
    private String margin_pct;
    private String used_margin_value;
    private String used_margin_value_usd;
    private String unrealized_margin_close_pl;
    private String first_threshold;
    private String second_threshold;
    private String third_threshold;
    private String safe_threshold;
    private String base_ccy;
    private String total_mkt_value_s;
    private String total_qh_mkt_value;
    private String total_qh_mkt_value_s;
    private String arrears;
    private String total_pl;
    private String day_wind;
    private String night_wind;
    private String t_plus_0;
    private String safe_grade;
    private String arrears_amount;
    private String limit;
    private String is_summer_time;  //美股夏令时
    /**
     * The only primitive field: it is 0 on a new instance and travels through the parcel with
     * writeInt and readInt rather than as a string.
     */
    private int avail_exchange;     //汇率交易
    /**
     * Declared as ArrayList because Parcel.createTypedArrayList returns one; a null list is
     * written as a length of -1 and read back as null, while an empty list comes back as an empty
     * list.
     */
    private ArrayList<Cash> cash;
    /**
     * us and hk are written as whole Parcelable objects; a null value is written as a null class
     * name and comes back as null.
     */
    private FundAccount us;
    private FundAccount hk;
    /**
     * Parcelled like cash, as a typed list rebuilt through Product.CREATOR, with a null list
     * preserved as null.
     */
    private List<Product> products;
    private String os_buy;
    private String ipo_hold;
    private String os_buy_usd;
    private String ipo_hold_usd;
    private String ipo_pending;

    private String accrued_cash;                // 应计收益
    private String notice;
    /**
     * ext is set only through setExt; neither writeToParcel nor the Parcel constructor touches it,
     * so a Portfolio rebuilt from a parcel has ext null, and toString leaves it out.
     */
    private Map<String, String> ext;

    /**
     * Leaves every reference field null and avail_exchange at 0; values can then be filled in
     * through the setters.
     */
    public Portfolio() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a read without the matching write shifts every later value into the wrong field,
     * and pairing a readString with a writeInt or a list write misaligns the rest of the stream.
     * It is protected, and CREATOR is the caller shown here.
     */
    protected Portfolio(Parcel in) {
        // readString gives back null for a field that was written as null, so nulls survive the
        // round trip.
        margin_available_for_trading = in.readString();
        total_asset_cash = in.readString();
        total_avail_cash = in.readString();
        total_cash = in.readString();
        wind_control = in.readString();
        total_uncleared_cash = in.readString();
        td_profit_loss = in.readString();
        avail_pp = in.readString();
        used_pp = in.readString();
        total_mkt_value = in.readString();
        total_profit_loss = in.readString();
        total_profit_loss_ratio = in.readString();
        total_cash_usd = in.readString();
        total_uncleared_cash_usd = in.readString();
        td_profit_loss_usd = in.readString();
        avail_pp_usd = in.readString();
        used_pp_usd = in.readString();
        total_mkt_value_usd = in.readString();
        total_profit_loss_usd = in.readString();
        total_asset_cash_usd = in.readString();
        total_avail_cash_usd = in.readString();
        rate = in.readString();
        usd_cny_rate = in.readString();
        hkd_cny_rate = in.readString();
        twd_hkd_rate = in.readString();
        eur_hkd_rate = in.readString();
        cost_to_close = in.readString();
        total_avail_margin = in.readString();
        margin_pct = in.readString();
        used_margin_value = in.readString();
        used_margin_value_usd = in.readString();
        unrealized_margin_close_pl = in.readString();
        first_threshold = in.readString();
        second_threshold = in.readString();
        third_threshold = in.readString();
        safe_threshold = in.readString();
        base_ccy = in.readString();
        total_mkt_value_s = in.readString();
        total_qh_mkt_value = in.readString();
        total_qh_mkt_value_s = in.readString();
        arrears = in.readString();
        total_pl = in.readString();
        day_wind = in.readString();
        night_wind = in.readString();
        t_plus_0 = in.readString();
        safe_grade = in.readString();
        arrears_amount = in.readString();
        limit = in.readString();
        // cash is read here, between limit and is_summer_time, because that is where writeToParcel
        // writes it, not where it is declared; the read position must follow the write position.
        cash = in.createTypedArrayList(Cash.CREATOR);
        is_summer_time = in.readString();
        // Read with readInt to match writeInt at the same position; reading it as a string would
        // consume different bytes and shift everything after it.
        avail_exchange = in.readInt();
        // Passing FundAccount's class loader lets readParcelable resolve the class name that
        // writeParcelable stored; us must be read before hk to match the write order.
        us = in.readParcelable(FundAccount.class.getClassLoader());
        hk = in.readParcelable(FundAccount.class.getClassLoader());
        // Read with Product.CREATOR directly after hk, mirroring writeTypedList(products) in
        // writeToParcel.
        products = in.createTypedArrayList(Product.CREATOR);
        os_buy = in.readString();
        ipo_hold = in.readString();
        os_buy_usd = in.readString();
        ipo_hold_usd = in.readString();
        ipo_pending = in.readString();

        // accrued_cash and notice are the last two values in the stream, so a new field appended
        // after notice in both methods keeps every earlier position unchanged.
        accrued_cash = in.readString();
        notice = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling a Portfolio, so it has to stay public,
     * static and named CREATOR.
     */
    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
        @Override
        public Portfolio createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which does all the field reads.
            return new Portfolio(in);
        }

        @Override
        public Portfolio[] newArray(int size) {
            // Only allocates the array; its slots start null.
            return new Portfolio[size];
        }
    };

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them; flags are passed on
     * to the two FundAccount writes and are otherwise unused here. A field added to the class has
     * to be written here and read at the same position there, or it is lost across a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(margin_available_for_trading);
        dest.writeString(total_asset_cash);
        dest.writeString(total_avail_cash);
        dest.writeString(total_cash);
        dest.writeString(wind_control);
        dest.writeString(total_uncleared_cash);
        dest.writeString(td_profit_loss);
        dest.writeString(avail_pp);
        dest.writeString(used_pp);
        dest.writeString(total_mkt_value);
        dest.writeString(total_profit_loss);
        dest.writeString(total_profit_loss_ratio);
        dest.writeString(total_cash_usd);
        dest.writeString(total_uncleared_cash_usd);
        dest.writeString(td_profit_loss_usd);
        dest.writeString(avail_pp_usd);
        dest.writeString(used_pp_usd);
        dest.writeString(total_mkt_value_usd);
        dest.writeString(total_profit_loss_usd);
        dest.writeString(total_asset_cash_usd);
        dest.writeString(total_avail_cash_usd);
        dest.writeString(rate);
        dest.writeString(usd_cny_rate);
        dest.writeString(hkd_cny_rate);
        dest.writeString(twd_hkd_rate);
        dest.writeString(eur_hkd_rate);
        dest.writeString(cost_to_close);
        dest.writeString(total_avail_margin);
        dest.writeString(margin_pct);
        dest.writeString(used_margin_value);
        dest.writeString(used_margin_value_usd);
        dest.writeString(unrealized_margin_close_pl);
        dest.writeString(first_threshold);
        dest.writeString(second_threshold);
        dest.writeString(third_threshold);
        dest.writeString(safe_threshold);
        dest.writeString(base_ccy);
        dest.writeString(total_mkt_value_s);
        dest.writeString(total_qh_mkt_value);
        dest.writeString(total_qh_mkt_value_s);
        dest.writeString(arrears);
        dest.writeString(total_pl);
        dest.writeString(day_wind);
        dest.writeString(night_wind);
        dest.writeString(t_plus_0);
        dest.writeString(safe_grade);
        dest.writeString(arrears_amount);
        dest.writeString(limit);
        // Writes the list length and then each Cash's own three strings, or -1 for a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(cash);
        dest.writeString(is_summer_time);
        // Kept as writeInt to pair with readInt at the same position in the constructor.
        dest.writeInt(avail_exchange);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader needs a class loader.
        dest.writeParcelable(us, flags);
        dest.writeParcelable(hk, flags);
        // products follows hk here and is read directly after hk in the constructor.
        dest.writeTypedList(products);
        dest.writeString(os_buy);
        dest.writeString(ipo_hold);
        dest.writeString(os_buy_usd);
        dest.writeString(ipo_hold_usd);
        dest.writeString(ipo_pending);

        dest.writeString(accrued_cash);
        dest.writeString(notice);
    }

    /**
     * Returns 0, the value meaning the flattened form carries no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotal_qh_mkt_value() {
        return total_qh_mkt_value;
    }

    public void setTotal_qh_mkt_value(String total_qh_mkt_value) {
        this.total_qh_mkt_value = total_qh_mkt_value;
    }

    public String getTotal_qh_mkt_value_s() {
        return total_qh_mkt_value_s;
    }

    public void setTotal_qh_mkt_value_s(String total_qh_mkt_value_s) {
        this.total_qh_mkt_value_s = total_qh_mkt_value_s;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Returns the stored map itself, so changes the caller makes show up in this Portfolio; it is
     * null unless setExt was called on this instance, including on one rebuilt from a parcel.
     */
    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public String getAccrued_cash() {
        return accrued_cash;
    }

    public void setAccrued_cash(String accrued_cash) {
        this.accrued_cash = accrued_cash;
    }

    public FundAccount getUs() {
        return us;
    }

    public void setUs(FundAccount us) {
        this.us = us;
    }

    public FundAccount getHk() {
        return hk;
    }

    public void setHk(FundAccount hk) {
        this.hk = hk;
    }

    /**
     * Returns the live list, not a copy, and a Portfolio made by clone shares the same list.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getTotal_asset_cash() {
        return total_asset_cash;
    }

    public void setTotal_asset_cash(String total_asset_cash) {
        this.total_asset_cash = total_asset_cash;
    }

    public String getMargin_available_for_trading() {
        return margin_available_for_trading;
    }

    public void setMargin_available_for_trading(String margin_available_for_trading) {
        this.margin_available_for_trading = margin_available_for_trading;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }

    public String getWind_control() {
        return wind_control;
    }

    public void setWind_control(String wind_control) {
        this.wind_control = wind_control;
    }

    public String getTotal_uncleared_cash() {
        return total_uncleared_cash;
    }

    public void setTotal_uncleared_cash(String total_uncleared_cash) {
        this.total_uncleared_cash = total_uncleared_cash;
    }

    public String getTd_profit_loss() {
        return td_profit_loss;
    }

    public void setTd_profit_loss(String td_profit_loss) {
        this.td_profit_loss = td_profit_loss;
    }

    public String getAvail_pp() {
        return avail_pp;
    }

    public void setAvail_pp(String avail_pp) {
        this.avail_pp = avail_pp;
    }

    public String getUsed_pp() {
        return used_pp;
    }

    public void setUsed_pp(String used_pp) {
        this.used_pp = used_pp;
    }

    public String getTotal_mkt_value() {
        return total_mkt_value;
    }

    public void setTotal_mkt_value(String total_mkt_value) {
        this.total_mkt_value = total_mkt_value;
    }

    public String getTotal_profit_loss() {
        return total_profit_loss;
    }

    public void setTotal_profit_loss(String total_profit_loss) {
        this.total_profit_loss = total_profit_loss;
    }

    public String getTotal_profit_loss_ratio() {
        return total_profit_loss_ratio;
    }

    public void setTotal_profit_loss_ratio(String total_profit_loss_ratio) {
        this.total_profit_loss_ratio = total_profit_loss_ratio;
    }

    public String getTotal_cash_usd() {
        return total_cash_usd;
    }

    public void setTotal_cash_usd(String total_cash_usd) {
        this.total_cash_usd = total_cash_usd;
    }

    public String getTotal_uncleared_cash_usd() {
        return total_uncleared_cash_usd;
    }

    public void setTotal_uncleared_cash_usd(String total_uncleared_cash_usd) {
        this.total_uncleared_cash_usd = total_uncleared_cash_usd;
    }

    public String getTd_profit_loss_usd() {
        return td_profit_loss_usd;
    }

    public void setTd_profit_loss_usd(String td_profit_loss_usd) {
        this.td_profit_loss_usd = td_profit_loss_usd;
    }

    public String getAvail_pp_usd() {
        return avail_pp_usd;
    }

    public void setAvail_pp_usd(String avail_pp_usd) {
        this.avail_pp_usd = avail_pp_usd;
    }

    public String getTotal_mkt_value_usd() {
        return total_mkt_value_usd;
    }

    public void setTotal_mkt_value_usd(String total_mkt_value_usd) {
        this.total_mkt_value_usd = total_mkt_value_usd;
    }

    public String getTotal_profit_loss_usd() {
        return total_profit_loss_usd;
    }

    public void setTotal_profit_loss_usd(String total_profit_loss_usd) {
        this.total_profit_loss_usd = total_profit_loss_usd;
    }

    public String getTotal_asset_cash_usd() {
        return total_asset_cash_usd;
    }

    public void setTotal_asset_cash_usd(String total_asset_cash_usd) {
        this.total_asset_cash_usd = total_asset_cash_usd;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUsed_pp_usd() {
        return used_pp_usd;
    }

    public void setUsed_pp_usd(String used_pp_usd) {
        this.used_pp_usd = used_pp_usd;
    }

    public String getTotal_avail_cash() {
        return total_avail_cash;
    }

    public void setTotal_avail_cash(String total_avail_cash) {
        this.total_avail_cash = total_avail_cash;
    }

    public String getTotal_avail_cash_usd() {
        return total_avail_cash_usd;
    }

    public void setTotal_avail_cash_usd(String total_avail_cash_usd) {
        this.total_avail_cash_usd = total_avail_cash_usd;
    }

    public String getUsd_cny_rate() {
        return usd_cny_rate;
    }

    public void setUsd_cny_rate(String usd_cny_rate) {
        this.usd_cny_rate = usd_cny_rate;
    }

    public String getHkd_cny_rate() {
        return hkd_cny_rate;
    }

    public void setHkd_cny_rate(String hkd_cny_rate) {
        this.hkd_cny_rate = hkd_cny_rate;
    }

    public String getCost_to_close() {
        return cost_to_close;
    }

    public void setCost_to_close(String cost_to_close) {
        this.cost_to_close = cost_to_close;
    }

    public String getTotal_avail_margin() {
        return total_avail_margin;
    }

    public void setTotal_avail_margin(String total_avail_margin) {
        this.total_avail_margin = total_avail_margin;
    }

    public String getMargin_pct() {
        return margin_pct;
    }

    public void setMargin_pct(String margin_pct) {
        this.margin_pct = margin_pct;
    }

    public String getUsed_margin_value() {
        return used_margin_value;
    }

    public void setUsed_margin_value(String used_margin_value) {
        this.used_margin_value = used_margin_value;
    }

    public String getUsed_margin_value_usd() {
        return used_margin_value_usd;
    }

    public void setUsed_margin_value_usd(String used_margin_value_usd) {
        this.used_margin_value_usd = used_margin_value_usd;
    }

    public String getUnrealized_margin_close_pl() {
        return unrealized_margin_close_pl;
    }

    public void setUnrealized_margin_close_pl(String unrealized_margin_close_pl) {
        this.unrealized_margin_close_pl = unrealized_margin_close_pl;
    }

    public String getFirst_threshold() {
        return first_threshold;
    }

    public void setFirst_threshold(String first_threshold) {
        this.first_threshold = first_threshold;
    }

    public String getSecond_threshold() {
        return second_threshold;
    }

    public void setSecond_threshold(String second_threshold) {
        this.second_threshold = second_threshold;
    }

    public String getThird_threshold() {
        return third_threshold;
    }

    public void setThird_threshold(String third_threshold) {
        this.third_threshold = third_threshold;
    }

    public String getSafe_threshold() {
        return safe_threshold;
    }

    public void setSafe_threshold(String safe_threshold) {
        this.safe_threshold = safe_threshold;
    }

    public String getOs_buy() {
        return os_buy;
    }

    public void setOs_buy(String os_buy) {
        this.os_buy = os_buy;
    }

    public String getIpo_hold() {
        return ipo_hold;
    }

    public void setIpo_hold(String ipo_hold) {
        this.ipo_hold = ipo_hold;
    }

    public String getOs_buy_usd() {
        return os_buy_usd;
    }

    public void setOs_buy_usd(String os_buy_usd) {
        this.os_buy_usd = os_buy_usd;
    }

    public String getIpo_hold_usd() {
        return ipo_hold_usd;
    }

    public void setIpo_hold_usd(String ipo_hold_usd) {
        this.ipo_hold_usd = ipo_hold_usd;
    }

    public String getIpo_pending() {
        return ipo_pending;
    }

    public void setIpo_pending(String ipo_pending) {
        this.ipo_pending = ipo_pending;
    }

    public String getTwd_hkd_rate() {
        return twd_hkd_rate;
    }

    public void setTwd_hkd_rate(String twd_hkd_rate) {
        this.twd_hkd_rate = twd_hkd_rate;
    }

    public String getEur_hkd_rate() {
        return eur_hkd_rate;
    }

    public void setEur_hkd_rate(String eur_hkd_rate) {
        this.eur_hkd_rate = eur_hkd_rate;
    }

    public String getBase_ccy() {
        return base_ccy;
    }

    public void setBase_ccy(String base_ccy) {
        this.base_ccy = base_ccy;
    }

    public String getTotal_mkt_value_s() {
        return total_mkt_value_s;
    }

    public void setTotal_mkt_value_s(String total_mkt_value_s) {
        this.total_mkt_value_s = total_mkt_value_s;
    }

    public String getArrears() {
        return arrears;
    }

    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public String getTotal_pl() {
        return total_pl;
    }

    public void setTotal_pl(String total_pl) {
        this.total_pl = total_pl;
    }

    /**
     * As with products, the returned ArrayList is the field itself, shared with any clone.
     */
    public ArrayList<Cash> getCash() {
        return cash;
    }

    public void setCash(ArrayList<Cash> cash) {
        this.cash = cash;
    }

    public String getDay_wind() {
        return day_wind;
    }

    public void setDay_wind(String day_wind) {
        this.day_wind = day_wind;
    }

    public String getNight_wind() {
        return night_wind;
    }

    public void setNight_wind(String night_wind) {
        this.night_wind = night_wind;
    }

    public String getT_plus_0() {
        return t_plus_0;
    }

    public void setT_plus_0(String t_plus_0) {
        this.t_plus_0 = t_plus_0;
    }

    public String getSafe_grade() {
        return safe_grade;
    }

    public void setSafe_grade(String safe_grade) {
        this.safe_grade = safe_grade;
    }

    public String getIs_summer_time() {
        return is_summer_time;
    }

    public void setIs_summer_time(String is_summer_time) {
        this.is_summer_time = is_summer_time;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getAvail_exchange() {
        return avail_exchange;
    }

    public void setAvail_exchange(int avail_exchange) {
        this.avail_exchange = avail_exchange;
    }

    public String getArrears_amount() {
        return arrears_amount;
    }

    public void setArrears_amount(String arrears_amount) {
        this.arrears_amount = arrears_amount;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Builds a debug string by concatenation; null fields print as the text null, and the lists
     * and nested objects use their own toString.
     */
    @Override
    public String toString() {
        // Not every field is printed: margin_available_for_trading, is_summer_time,
        // avail_exchange, accrued_cash, notice and ext are left out, and total_qh_mkt_value and
        // total_qh_mkt_value_s appear under the labels total_qh_value and total_qh_value_s. String
        // values are wrapped in single quotes; the lists and objects are not.
        return "Portfolio{" +
                "total_asset_cash='" + total_asset_cash + '\'' +
                ", total_avail_cash='" + total_avail_cash + '\'' +
                ", total_cash='" + total_cash + '\'' +
                ", wind_control='" + wind_control + '\'' +
                ", total_uncleared_cash='" + total_uncleared_cash + '\'' +
                ", td_profit_loss='" + td_profit_loss + '\'' +
                ", avail_pp='" + avail_pp + '\'' +
                ", used_pp='" + used_pp + '\'' +
                ", total_mkt_value='" + total_mkt_value + '\'' +
                ", total_profit_loss='" + total_profit_loss + '\'' +
                ", total_profit_loss_ratio='" + total_profit_loss_ratio + '\'' +
                ", total_cash_usd='" + total_cash_usd + '\'' +
                ", total_uncleared_cash_usd='" + total_uncleared_cash_usd + '\'' +
                ", td_profit_loss_usd='" + td_profit_loss_usd + '\'' +
                ", avail_pp_usd='" + avail_pp_usd + '\'' +
                ", used_pp_usd='" + used_pp_usd + '\'' +
                ", total_mkt_value_usd='" + total_mkt_value_usd + '\'' +
                ", total_profit_loss_usd='" + total_profit_loss_usd + '\'' +
                ", total_asset_cash_usd='" + total_asset_cash_usd + '\'' +
                ", total_avail_cash_usd='" + total_avail_cash_usd + '\'' +
                ", rate='" + rate + '\'' +
                ", usd_cny_rate='" + usd_cny_rate + '\'' +
                ", hkd_cny_rate='" + hkd_cny_rate + '\'' +
                ", twd_hkd_rate='" + twd_hkd_rate + '\'' +
                ", eur_hkd_rate='" + eur_hkd_rate + '\'' +
                ", cost_to_close='" + cost_to_close + '\'' +
                ", total_avail_margin='" + total_avail_margin + '\'' +
                ", margin_pct='" + margin_pct + '\'' +
                ", used_margin_value='" + used_margin_value + '\'' +
                ", used_margin_value_usd='" + used_margin_value_usd + '\'' +
                ", unrealized_margin_close_pl='" + unrealized_margin_close_pl + '\'' +
                ", first_threshold='" + first_threshold + '\'' +
                ", second_threshold='" + second_threshold + '\'' +
                ", third_threshold='" + third_threshold + '\'' +
                ", safe_threshold='" + safe_threshold + '\'' +
                ", base_ccy='" + base_ccy + '\'' +
                ", total_mkt_value_s='" + total_mkt_value_s + '\'' +
                ", total_qh_value='" + total_qh_mkt_value + '\'' +
                ", total_qh_value_s='" + total_qh_mkt_value_s + '\'' +
                ", arrears='" + arrears + '\'' +
                ", total_pl='" + total_pl + '\'' +
                ", day_wind='" + day_wind + '\'' +
                ", night_wind='" + night_wind + '\'' +
                ", t_plus_0='" + t_plus_0 + '\'' +
                ", safe_grade='" + safe_grade + '\'' +
                ", arrears_amount='" + arrears_amount + '\'' +
                ", limit='" + limit + '\'' +
                ", cash=" + cash +
                ", us=" + us +
                ", hk=" + hk +
                ", products=" + products +
                ", os_buy='" + os_buy + '\'' +
                ", ipo_hold='" + ipo_hold + '\'' +
                ", os_buy_usd='" + os_buy_usd + '\'' +
                ", ipo_hold_usd='" + ipo_hold_usd + '\'' +
                ", ipo_pending='" + ipo_pending + '\'' +
                '}';
    }

    /**
     * Returns a shallow copy. Sharing String references has no visible effect because Strings
     * cannot change, and avail_exchange is copied as a value, but cash, us, hk, products and ext
     * point to the same objects as the original, so editing a Cash entry or a list through the
     * clone also changes the original. Giving the clone new lists through its setters keeps the
     * two apart.
     */
    @Override
    public Portfolio clone() {
        try {
            // Object.clone copies every field as it stands; the cast is needed because it returns
            // Object.
            return (Portfolio) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached for this class or its
            // subclasses; the checked exception is wrapped so the override can drop the throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Three strings, currency, value and name, parcelled on their own through CREATOR whenever the
     * enclosing cash list is written or read; being static, an instance holds no reference to a
     * Portfolio.
     */
    public static class Cash implements Parcelable {
        private String currency;
        private String value;
        private String name;

        /**
         * Leaves all three strings null; they can be filled in through the setters.
         */
        public Cash() {
        }

        /**
         * Stores the arguments as given, with no null or format checks.
         */
        public Cash(String currency, String value, String name) {
            this.currency = currency;
            this.value = value;
            this.name = name;
        }

        /**
         * Package-private and called by CREATOR; reads currency, value and name in that order, the
         * same order writeToParcel writes them.
         */
        Cash(Parcel in) {
            currency = in.readString();
            value = in.readString();
            name = in.readString();
        }

        /**
         * createTypedArrayList in the Portfolio parcel constructor calls this once for each
         * element of the cash list.
         */
        public static final Creator<Cash> CREATOR = new Creator<Cash>() {
            @Override
            public Cash createFromParcel(Parcel in) {
                return new Cash(in);
            }

            @Override
            public Cash[] newArray(int size) {
                return new Cash[size];
            }
        };

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Quotes each of the three strings; Portfolio.toString uses this for every element when it
         * prints its cash list.
         */
        @Override
        public String toString() {
            return "Cash{" +
                    "currency='" + currency + '\'' +
                    ", value='" + value + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        /**
         * Returns 0, since three plain strings carry no special contents such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings in the order the Parcel constructor reads them; flags are not
         * used. Writing value before currency here without changing the reader would, for example,
         * bring the currency text back in value after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(value);
            dest.writeString(name);
        }
    }
}
