/*
 * Holds a list of IPOInfo records, each made of text fields plus a list of Qty tiers. IPOInfo and
 * Qty can be flattened into an Android Parcel and rebuilt. IPOInfo writes its strings first and
 * its qty_list last as a typed list, and its Parcel constructor reads them back in that order,
 * using Qty.CREATOR to rebuild each tier. The outer XlggTradeIPO holder is not Parcelable, so the
 * IPOInfo entries travel through Parcels on their own, without the wrapper.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XlggTradeIPO {

    /**
     * The entries as assigned to this holder; the list may be null, and this class never copies or
     * sorts it.
     */
    public List<IPOInfo> list;

    /**
     * Every value, including the numeric and date-like ones, is stored as a String, so any
     * arithmetic or date handling is the caller's job.
     */
    public static class IPOInfo implements Parcelable {

        /**
         * id : 资源ID
         * exchange_code : 交易所
         * product_code : 品种
         * name : 股票名称
         * issue_price_range : 发行价格区间
         * issued_shares : 发行股数
         * start_time : 开始申购时间
         * charge : 手续费 Eipo代表按比例, 其他为固定金额(无小数点，非等比放大1000)
         * loan_charge : 借款利息 Eipo代表按比例 易淘金-代表月利率
         * interest_rate : 融资利息100% 富途利率比例
         * interest_day : 融资利息 利息计算的天数
         * other_loan_ratio : 融资比例 除info外其他渠道的融资比例(无小数点，非等比放大1000)
         * max_margin_ratio : 最高融资额度 全渠道只取整数部分(无小数点，放大1000)
         * susp_margin_loan : 在上市前（或上市首日），是否暂停融资（不隐藏）
         * close_time : 截止时间
         * allot_date : 公布中签率/抽签日期
         * listing_date : 上市日期
         * remaining : 剩余时间
         * remaining_days : 剩余天数
         * company_url : 公司地址
         * remark : 备注
         * allot_price : 配售大手价格
         * waive_web_charge : 是否免手续费
         * ccy : 货币
         * eipo : 是否是E-PO
         * allow_web_cancel : 是否允许修改H5认购申请
         * app_start_time : App开始申购时间
         * app_close_time : App截止时间
         * app_allot_date : App公布中签率/抽签日期
         * app_listing_date : App上市日期
         * info_url : 招股书链接
         * other_info_url : 其他招股书链接
         * margin_close_time : 情报融资最后申购日
         * app_margin_close_time : 应用融资最后申购日
         * qty_list : 申购数量档位
         */

        public String id;
        public String exchange_code;
        public String product_code;
        public String name;
        public String issue_price_range;
        public String issued_shares;
        public String start_time;
        public String charge;
        public String loan_charge;
        public String interest_rate;
        public String interest_day;
        public String other_loan_ratio;
        public String max_margin_ratio;
        public String susp_margin_loan;
        public String close_time;
        public String allot_date;
        public String listing_date;
        public String remaining;
        public String remaining_days;
        public String company_url;
        public String remark;
        public String allot_price;
        public String waive_web_charge;
        public String ccy;
        public String eipo;
        public String allow_web_cancel;
        public String app_start_time;
        public String app_close_time;
        public String app_allot_date;
        public String app_listing_date;
        public String info_url;
        public String other_info_url;
        public String margin_close_time;
        public String app_margin_close_time;

        //e-ipo是否已关闭
        public String close_time_eipo;


        /**
         * The tiers are parcelled as a typed list of Qty rather than as strings, so a null list
         * and an empty list stay distinct after a round trip.
         */
        public List<Qty> qty_list;

        /**
         * One tier, parcelled as three strings in declaration order; IPOInfo relies on this
         * CREATOR to rebuild qty_list.
         */
        public static class Qty implements Parcelable {

            /**
             * amount : 325
             * qty : 2000
             * id : de5d01001558482008370
             */

            public String amount;
            public String qty;
            public String id;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.amount);
                dest.writeString(this.qty);
                dest.writeString(this.id);
            }

            public Qty() {
            }

            protected Qty(Parcel in) {
                this.amount = in.readString();
                this.qty = in.readString();
                this.id = in.readString();
            }

            /**
             * Android finds this static field by name when unparcelling; newArray returns an array
             * whose slots all start as null.
             */
            public static final Creator<Qty> CREATOR = new Creator<Qty>() {
                @Override
                public Qty createFromParcel(Parcel source) {
                    return new Qty(source);
                }

                @Override
                public Qty[] newArray(int size) {
                    return new Qty[size];
                }
            };
        }


        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here follows neither the declaration order nor the Javadoc list; it only
         * has to match the Parcel constructor line for line. A new field must go at the same
         * position in both methods, or every later value shifts into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.app_close_time);
            dest.writeString(this.max_margin_ratio);
            dest.writeString(this.other_info_url);
            dest.writeString(this.app_start_time);
            dest.writeString(this.app_listing_date);
            dest.writeString(this.remark);
            dest.writeString(this.product_code);
            dest.writeString(this.eipo);
            dest.writeString(this.app_margin_close_time);
            dest.writeString(this.allow_web_cancel);
            dest.writeString(this.interest_day);
            dest.writeString(this.ccy);
            dest.writeString(this.interest_rate);
            dest.writeString(this.company_url);
            dest.writeString(this.exchange_code);
            dest.writeString(this.id);
            // close_time_eipo sits between id and charge both here and in the matching read, so
            // the two must move together.
            dest.writeString(this.close_time_eipo);
            dest.writeString(this.charge);
            dest.writeString(this.allot_price);
            dest.writeString(this.other_loan_ratio);
            dest.writeString(this.allot_date);
            dest.writeString(this.susp_margin_loan);
            dest.writeString(this.issued_shares);
            dest.writeString(this.loan_charge);
            dest.writeString(this.close_time);
            dest.writeString(this.issue_price_range);
            dest.writeString(this.remaining);
            dest.writeString(this.waive_web_charge);
            dest.writeString(this.start_time);
            dest.writeString(this.app_allot_date);
            dest.writeString(this.name);
            dest.writeString(this.listing_date);
            dest.writeString(this.remaining_days);
            dest.writeString(this.info_url);
            dest.writeString(this.margin_close_time);
            // writeTypedList writes the element count and then each Qty through its own
            // writeToParcel; a null list is written as a count of -1.
            dest.writeTypedList(this.qty_list);
        }

        /**
         * The no-arg constructor leaves every field null, for callers that fill the public fields
         * directly.
         */
        public IPOInfo() {
        }

        /**
         * This must read exactly what writeToParcel wrote, in the same order. For example, the
         * first value read becomes app_close_time because app_close_time was written first, not
         * id.
         */
        protected IPOInfo(Parcel in) {
            this.app_close_time = in.readString();
            this.max_margin_ratio = in.readString();
            this.other_info_url = in.readString();
            this.app_start_time = in.readString();
            this.app_listing_date = in.readString();
            this.remark = in.readString();
            this.product_code = in.readString();
            this.eipo = in.readString();
            this.app_margin_close_time = in.readString();
            this.allow_web_cancel = in.readString();
            this.interest_day = in.readString();
            this.ccy = in.readString();
            this.interest_rate = in.readString();
            this.company_url = in.readString();
            this.exchange_code = in.readString();
            this.id = in.readString();
            this.close_time_eipo = in.readString();
            this.charge = in.readString();
            this.allot_price = in.readString();
            this.other_loan_ratio = in.readString();
            this.allot_date = in.readString();
            this.susp_margin_loan = in.readString();
            this.issued_shares = in.readString();
            this.loan_charge = in.readString();
            this.close_time = in.readString();
            this.issue_price_range = in.readString();
            this.remaining = in.readString();
            this.waive_web_charge = in.readString();
            this.start_time = in.readString();
            this.app_allot_date = in.readString();
            this.name = in.readString();
            this.listing_date = in.readString();
            this.remaining_days = in.readString();
            this.info_url = in.readString();
            this.margin_close_time = in.readString();
            // createTypedArrayList returns null when the stored count marks a null list; otherwise
            // it returns a new ArrayList filled through Qty.CREATOR.
            this.qty_list = in.createTypedArrayList(Qty.CREATOR);
        }

        /**
         * Used by readParcelable and by typed-list reads to rebuild IPOInfo; createFromParcel
         * hands off to the protected constructor.
         */
        public static final Creator<IPOInfo> CREATOR = new Creator<IPOInfo>() {
            @Override
            public IPOInfo createFromParcel(Parcel source) {
                return new IPOInfo(source);
            }

            @Override
            public IPOInfo[] newArray(int size) {
                return new IPOInfo[size];
            }
        };
    }
}
