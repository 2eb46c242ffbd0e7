/*
 * Holds one page of records: page_info carries the paging counts, and list holds the records, each
 * a CertificationRecord of twenty text fields. All three classes are Parcelable. The outer
 * writeToParcel writes page_info with writeParcelable, which records its class name before its
 * fields, and then writes the list as a typed list. The Parcel constructor reads page_info with
 * PageInfo's class loader and rebuilds the list through CertificationRecord.CREATOR, in that same
 * order.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XlggTradeIPOCertificationRecord implements Parcelable {

    /**
     * May be null; writeParcelable then writes a null marker and readParcelable returns null on
     * the other side.
     */
    public PageInfo page_info;
    /**
     * A typed list of records; after a round trip, null stays null and an empty list comes back as
     * an empty ArrayList.
     */
    public List<CertificationRecord> list;

    /**
     * The paging values are kept as strings and never checked against each other; for instance,
     * page is not compared with page_sum here.
     */
    public static class PageInfo implements Parcelable {

        /**
         * total : 11
         * page_sum : 1
         * page : 1
         * page_size : 30
         */

        public String total;
        public String page_sum;
        public String page;
        public String page_size;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four counts in declaration order; the Parcel constructor below must read them
         * in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.total);
            dest.writeString(this.page_sum);
            dest.writeString(this.page);
            dest.writeString(this.page_size);
        }

        public PageInfo() {
        }

        protected PageInfo(Parcel in) {
            this.total = in.readString();
            this.page_sum = in.readString();
            this.page = in.readString();
            this.page_size = in.readString();
        }

        public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
            @Override
            public PageInfo createFromParcel(Parcel source) {
                return new PageInfo(source);
            }

            @Override
            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        };
    }

    /**
     * One record with every value held as text, including those that look numeric; nothing here
     * converts or validates them.
     */
    public static class CertificationRecord implements Parcelable {

        /**
         * symbol : 03688.HK
         * created_time : 1551061612000
         * allot_date : 1551085200000
         * apply_qty : 2000
         * refund_amt : 0
         * loan_amt : 4976
         * close_time : 1551016200000
         * frozen_date : 0
         * apply_date : 0
         * actual_qty : 2000
         * interest : 0
         * price : 2.77
         * process_status : 1
         * name : -
         * ipo_id : de3d01001015850300967
         * ipo_status : 10
         * exchange_code : HK
         * apply_amt : 5548
         * listing_date : 1551240000000
         * status :
         */

        public String symbol;
        public String created_time;
        public String allot_date;
        public String apply_qty;
        public String refund_amt;
        public String loan_amt;
        public String close_time;
        public String frozen_date;
        public String apply_date;
        public String actual_qty;
        public String interest;
        public String price;
        public String process_status;
        public String name;
        public String ipo_id;
        public String ipo_status;
        public String exchange_code;
        public String apply_amt;
        public String listing_date;
        public String status;




        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unlike IPOInfo, the order here follows the field declarations, which makes it easy to
         * check against the constructor; keep both in step when adding a field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.symbol);
            dest.writeString(this.created_time);
            dest.writeString(this.allot_date);
            dest.writeString(this.apply_qty);
            dest.writeString(this.refund_amt);
            dest.writeString(this.loan_amt);
            dest.writeString(this.close_time);
            dest.writeString(this.frozen_date);
            dest.writeString(this.apply_date);
            dest.writeString(this.actual_qty);
            dest.writeString(this.interest);
            dest.writeString(this.price);
            dest.writeString(this.process_status);
            dest.writeString(this.name);
            dest.writeString(this.ipo_id);
            dest.writeString(this.ipo_status);
            dest.writeString(this.exchange_code);
            dest.writeString(this.apply_amt);
            dest.writeString(this.listing_date);
            dest.writeString(this.status);
        }

        public CertificationRecord() {
        }

        /**
         * Reads the twenty strings back in the order they were written; a value written as null
         * reads back as null.
         */
        protected CertificationRecord(Parcel in) {
            this.symbol = in.readString();
            this.created_time = in.readString();
            this.allot_date = in.readString();
            this.apply_qty = in.readString();
            this.refund_amt = in.readString();
            this.loan_amt = in.readString();
            this.close_time = in.readString();
            this.frozen_date = in.readString();
            this.apply_date = in.readString();
            this.actual_qty = in.readString();
            this.interest = in.readString();
            this.price = in.readString();
            this.process_status = in.readString();
            this.name = in.readString();
            this.ipo_id = in.readString();
            this.ipo_status = in.readString();
            this.exchange_code = in.readString();
            this.apply_amt = in.readString();
            this.listing_date = in.readString();
            this.status = in.readString();
        }

        /**
         * Rebuilds records for createTypedArrayList in the outer constructor; newArray returns an
         * array of nulls.
         */
        public static final Creator<CertificationRecord> CREATOR = new Creator<CertificationRecord>() {
            @Override
            public CertificationRecord createFromParcel(Parcel source) {
                return new CertificationRecord(source);
            }

            @Override
            public CertificationRecord[] newArray(int size) {
                return new CertificationRecord[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * page_info goes first and list second; writeParcelable also writes the class name so the
     * reader knows which CREATOR to use.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.page_info, flags);
        dest.writeTypedList(this.list);
    }

    public XlggTradeIPOCertificationRecord() {
    }

    protected XlggTradeIPOCertificationRecord(Parcel in) {
        // The class loader passed here resolves the class name written by writeParcelable;
        // PageInfo's own loader is the one that can find PageInfo.
        this.page_info = in.readParcelable(PageInfo.class.getClassLoader());
        this.list = in.createTypedArrayList(CertificationRecord.CREATOR);
    }

    /**
     * The entry point Android uses to rebuild the whole page; it hands off to the protected
     * constructor.
     */
    public static final Creator<XlggTradeIPOCertificationRecord> CREATOR = new Creator<XlggTradeIPOCertificationRecord>() {
        @Override
        public XlggTradeIPOCertificationRecord createFromParcel(Parcel source) {
            return new XlggTradeIPOCertificationRecord(source);
        }

        @Override
        public XlggTradeIPOCertificationRecord[] newArray(int size) {
            return new XlggTradeIPOCertificationRecord[size];
        }
    };
}
