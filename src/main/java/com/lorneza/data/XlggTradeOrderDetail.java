package com.lorneza.data;

import java.util.List;

/**
 * Order detail whose charge_info entries are of a caller-chosen type T; not Parcelable, so it is
 * only parsed, never parcelled.
 */
public class XlggTradeOrderDetail<T> {

    /**
     * order_no : 0367000400938  3991800023
     * order_sub_status : d0000223
     * qty : 4000
     * order_status : 12
     * symbol : 03671.HK
     * enable_cancel : Y
     * input_channel : TD_SO
     * total_amount : 1312
     * updated_time : 1588679132000
     * price : 0.328
     * avail_sell_qty : 4000
     * name : 顺博合金
     * bs_flag : 1
     * order_status_desc : 已成
     * create_time : 1588679132000
     * reject_reason :
     * ccy : HKD
     * order_type_desc :
     * outstand_qty : 0
     * exchange : HK
     * exec_qty : 4000
     * bs_desc : 买入
     * exec_price : 0.327
     */

    public String order_no;
    public String order_sub_status;
    public String qty;
    public String order_status;
    public String symbol;
    public String enable_cancel;
    public String input_channel;
    public String charge;
    public String total_amount;
    public String updated_time;
    public String price;
    public String avail_sell_qty;
    public String name;
    public String bs_flag;
    public String order_status_desc;
    public String create_time;
    public String reject_reason;
    public String ccy;
    public String order_type_desc;
    public String outstand_qty;
    public String exchange;
    public String exec_qty;
    public String bs_desc;
    public String exec_price;
    public String level;
    public String market;
    public String order_type;
    public String ei;
    /**
     * Nested display data; stays null when the response omits it.
     */
    public IconBean icon;
    public List<T> charge_info;

    /**
     * The sample gives level 4 with loan_percent as a formatted string such as 100%, not a number.
     */
    public static class IconBean {
        /**
         * level : 4
         * loan_percent : 100%
         */

        public String level;
        public String loan_percent;
    }
}
