/*
 * Topic shown on a stock page, carried as a Parcelable. Its five string fields are written and
 * read back in one fixed order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function: 个股中显示股票名称的专题
 */

public class SelectTopic implements Parcelable {

    /**
     * code : PT00000245
     * name : 美股科技股：利空盘中波动
     * category : super_stock_profitable
     * introduction : 简介123
     * image : www.baidu.com
     */

    public String code;
    public String name;
    public String category;
    public String introduction;
    public String image;

    /**
     * Leaves every field null, so the public fields can be filled in afterwards.
     */
    public SelectTopic() {

    }

    /**
     * Order must mirror writeToParcel: code, name, category, introduction, image. A swapped pair
     * would put, for example, the name into code without raising any error.
     */
    protected SelectTopic(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.category = in.readString();
        this.introduction = in.readString();
        this.image = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<SelectTopic> CREATOR = new Creator<SelectTopic>() {
        @Override
        public SelectTopic createFromParcel(Parcel in) {
            return new SelectTopic(in);
        }

        @Override
        public SelectTopic[] newArray(int size) {
            return new SelectTopic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeString(this.introduction);
        dest.writeString(this.image);
    }
}
