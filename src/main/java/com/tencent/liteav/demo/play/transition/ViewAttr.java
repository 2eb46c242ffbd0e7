/*
 * Plain holder of x, y, width and height that Android can pass in an Intent or Bundle through its
 * Parcelable support.
 */
package com.tencent.liteav.demo.play.transition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen position and size of the list item a player opens from, passed to the next page.
 */
public class ViewAttr implements Parcelable {
    private int x;
    private int y;
    private int width;
    private int height;

    public ViewAttr() {
    }

    /**
     * Reads the ints in the order writeToParcel writes them: x, y, width, height. Changing one
     * side without the other swaps the fields.
     */
    protected ViewAttr(Parcel in) {
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR field to rebuild instances; newArray only allocates an
     * empty array.
     */
    public static final Creator<ViewAttr> CREATOR = new Creator<ViewAttr>() {
        @Override
        public ViewAttr createFromParcel(Parcel in) {
            return new ViewAttr(in);
        }

        @Override
        public ViewAttr[] newArray(int size) {
            return new ViewAttr[size];
        }
    };
}
