/*
 * Holds account totals as strings, alongside their _usd counterparts, rates, margin values,
 * threshold levels, two XlggTradeFundAccount sub-accounts named us and hk, and a list of
 * XlggTradeProduct. It is Parcelable: writeToParcel writes the 29 strings in declaration order,
 * then us and hk with writeParcelable, then products as a typed list. The Parcel constructor reads
 * all of them back in that exact sequence. Nothing here computes or checks totals; each value is
 * kept as assigned.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XlggTradePortfolio implements Parcelable {


    /**
     * total_asset_cash : 15162051.16361
     * total_avail_cash : 0.00000
     * total_cash : 9037239.54687
     * wind_control : 2
     * total_uncleared_cash : 18819211616307
     * td_profit_loss : 0.00000
     * avail_pp : 23892.80000
     * used_pp : 25.20000
     * total_mkt_value : 98000.00000
     * total_profit_loss : -6280.00000
     * total_profit_loss_ratio : -0.06531
     * total_asset_cash_usd : 21522861.46658
     * total_cash_usd : 10326880.13536
     * total_avail_cash_usd : 0.00000
     * total_uncleared_cash_usd : 17559730504766
     * td_profit_loss_usd : 0.00000
     * avail_pp_usd : 3049.93911
     * used_pp_usd : 3.21684
     * total_mkt_value_usd : 12510.71580
     * total_profit_loss_usd : -801.48507
     * us :
     * hk :
     * products :
     */

    public String total_asset_cash;
    public String total_avail_cash;
    public String total_cash;
    public String wind_control;
    public String total_uncleared_cash;
    public String td_profit_loss;
    public String avail_pp;
    public String used_pp;
    public String total_mkt_value;
    public String total_profit_loss;
    public String total_profit_loss_ratio;


    /**
     * The USD block is declared, and parcelled, in a different sequence from the sample above; the
     * parcel follows these declarations, not the sample.
     */
    public String total_cash_usd;
    public String total_uncleared_cash_usd;
    public String td_profit_loss_usd;
    public String avail_pp_usd;
    public String used_pp_usd;
    public String total_mkt_value_usd;
    public String total_profit_loss_usd;
    public String total_asset_cash_usd;
    public String total_avail_cash_usd;
    //汇率
    public String rate;
    public String usd_cny_rate;
    public String hkd_cny_rate;

    public String used_margin_value;
    public String used_margin_value_usd;

    /**
     * Parcelled just before second_threshold; the four thresholds are kept as strings, with no
     * ordering enforced between them.
     */
    public String first_threshold;
    /**
     * 二档风险阈值
     */
    public String second_threshold;
    /**
     * 三档风险阈值
     */
    public String third_threshold;
    /**
     * 安全线阈值
     */
    public String safe_threshold;


    /**
     * Must be Parcelable because it is written with writeParcelable; a null value is written as a
     * marker and read back as null.
     */
    public XlggTradeFundAccount us;

    /**
     * Read with the same class loader as us, so both sub-accounts resolve through
     * XlggTradeFundAccount's loader.
     */
    public XlggTradeFundAccount hk;

    /**
     * Parcelled last through XlggTradeProduct.CREATOR, so XlggTradeProduct must expose a CREATOR
     * of that type.
     */
    public List<XlggTradeProduct> products;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means inserting one write here and one read at the matching position in the
     * constructor; otherwise every later value, including us, hk and products, is read from the
     * wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total_asset_cash);
        dest.writeString(this.total_avail_cash);
        dest.writeString(this.total_cash);
        dest.writeString(this.wind_control);
        dest.writeString(this.total_uncleared_cash);
        dest.writeString(this.td_profit_loss);
        dest.writeString(this.avail_pp);
        dest.writeString(this.used_pp);
        dest.writeString(this.total_mkt_value);
        dest.writeString(this.total_profit_loss);
        dest.writeString(this.total_profit_loss_ratio);
        dest.writeString(this.total_cash_usd);
        dest.writeString(this.total_uncleared_cash_usd);
        dest.writeString(this.td_profit_loss_usd);
        dest.writeString(this.avail_pp_usd);
        dest.writeString(this.used_pp_usd);
        dest.writeString(this.total_mkt_value_usd);
        dest.writeString(this.total_profit_loss_usd);
        dest.writeString(this.total_asset_cash_usd);
        dest.writeString(this.total_avail_cash_usd);
        dest.writeString(this.rate);
        dest.writeString(this.usd_cny_rate);
        dest.writeString(this.hkd_cny_rate);
        dest.writeString(this.used_margin_value);
        dest.writeString(this.used_margin_value_usd);
        dest.writeString(this.first_threshold);
        dest.writeString(this.second_threshold);
        dest.writeString(this.third_threshold);
        dest.writeString(this.safe_threshold);
        dest.writeParcelable(this.us, flags);
        dest.writeParcelable(this.hk, flags);
        dest.writeTypedList(this.products);
    }

    public XlggTradePortfolio() {
    }

    /**
     * For example, the tenth value read is total_profit_loss because total_profit_loss was the
     * tenth written; the strings come first, then the two sub-accounts, then the list.
     */
    protected XlggTradePortfolio(Parcel in) {
        this.total_asset_cash = in.readString();
        this.total_avail_cash = in.readString();
        this.total_cash = in.readString();
        this.wind_control = in.readString();
        this.total_uncleared_cash = in.readString();
        this.td_profit_loss = in.readString();
        this.avail_pp = in.readString();
        this.used_pp = in.readString();
        this.total_mkt_value = in.readString();
        this.total_profit_loss = in.readString();
        this.total_profit_loss_ratio = in.readString();
        this.total_cash_usd = in.readString();
        this.total_uncleared_cash_usd = in.readString();
        this.td_profit_loss_usd = in.readString();
        this.avail_pp_usd = in.readString();
        this.used_pp_usd = in.readString();
        this.total_mkt_value_usd = in.readString();
        this.total_profit_loss_usd = in.readString();
        this.total_asset_cash_usd = in.readString();
        this.total_avail_cash_usd = in.readString();
        this.rate = in.readString();
        this.usd_cny_rate = in.readString();
        this.hkd_cny_rate = in.readString();
        this.used_margin_value = in.readString();
        this.used_margin_value_usd = in.readString();
        this.first_threshold = in.readString();
        this.second_threshold = in.readString();
        this.third_threshold = in.readString();
        this.safe_threshold = in.readString();
        // readParcelable reads the class name written by writeParcelable and looks up its CREATOR
        // through the given class loader.
        this.us = in.readParcelable(XlggTradeFundAccount.class.getClassLoader());
        this.hk = in.readParcelable(XlggTradeFundAccount.class.getClassLoader());
        this.products = in.createTypedArrayList(XlggTradeProduct.CREATOR);
    }

    /**
     * Rebuilds a portfolio from a Parcel by calling the protected constructor; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<XlggTradePortfolio> CREATOR = new Creator<XlggTradePortfolio>() {
        @Override
        public XlggTradePortfolio createFromParcel(Parcel source) {
            return new XlggTradePortfolio(source);
        }

        @Override
        public XlggTradePortfolio[] newArray(int size) {
            return new XlggTradePortfolio[size];
        }
    };
}
