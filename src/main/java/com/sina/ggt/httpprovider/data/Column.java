/*
 * Parcelable column record; CREATOR rebuilds instances through the protected Parcel constructor,
 * and isLiveTag classifies the column by its tag.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Column implements Parcelable {
    /**
     * 栏目id
     */
    public int id;
    /**
     * 栏目名称
     */
    public String title;
    /**
     * ACTIVE 启用  DISABLED 禁用
     */
    public String status;
    /**
     * PC端 WAP端 APP端  多选用英文逗号分隔
     */
    public String type;
    /**
     * 标签 作类型判断使用
     */
	public String tag;

    /**
     * Reads id, title, status, type and tag in the order writeToParcel writes them; changing only
     * one side misaligns every later field.
     */
    protected Column(Parcel in) {
        id = in.readInt();
        title = in.readString();
        status = in.readString();
        type = in.readString();
        tag = in.readString();
    }

    public static final Creator<Column> CREATOR = new Creator<Column>() {
        @Override
        public Column createFromParcel(Parcel in) {
            return new Column(in);
        }

        @Override
        public Column[] newArray(int size) {
            return new Column[size];
        }
    };

    /**
     * 是否是直播栏目
     */
    public boolean isLiveTag(){
    	// Exact match only: a null tag or any other text returns false, and calling equals on the
    	// literal never throws.
    	return "直播".equals(tag);
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(tag);
    }
}
