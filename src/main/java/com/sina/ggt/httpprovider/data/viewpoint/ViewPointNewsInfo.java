/*
 * Holds a viewpoint's news body: text, stock text, title, a support flag, and lists of media and
 * supports. media() picks the first media item, and videoFullScreen uses that item's size. It is
 * Parcelable, with both lists carried as typed lists.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewPointNewsInfo implements Parcelable {
    public String content;
    private String stockContent;
    public String title;
    public int isSupport;
    public List<ViewPointMediaInfo> medias;
    public List<SupportsInfo> supports;

    /**
     * True only when isSupport is 0, whereas supports() is true only when it is 1.
     */
    public boolean isSupport() {
        return isSupport == 0;
    }

    /**
     * Returns the first element, or null when medias is null or empty, so callers must check for
     * null.
     */
    public ViewPointMediaInfo media() {
        if (medias != null && medias.size() > 0) {
            return medias.get(0);
        }

        return null;
    }

    /**
     * With no media it returns true. Otherwise it is true only when width is less than height: 720
     * by 1280 gives true, while 1280 by 720 or 0 by 0 gives false.
     */
    public boolean videoFullScreen() {
        ViewPointMediaInfo media = media();
        if (media == null) {
            return true;
        }

        return media.getWidth() < media.getHeight();
    }

    public ViewPointNewsInfo() {
    }

    protected ViewPointNewsInfo(Parcel in) {
        content = in.readString();
        stockContent = in.readString();
        title = in.readString();
        isSupport = in.readInt();
        // Both sides handle medias first and then supports, each rebuilt through its element
        // class's CREATOR.
        medias = in.createTypedArrayList(ViewPointMediaInfo.CREATOR);
        supports = in.createTypedArrayList(SupportsInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(stockContent);
        dest.writeString(title);
        dest.writeInt(isSupport);
        dest.writeTypedList(medias);
        dest.writeTypedList(supports);
    }

    public static final Creator<ViewPointNewsInfo> CREATOR = new Creator<ViewPointNewsInfo>() {
        @Override
        public ViewPointNewsInfo createFromParcel(Parcel in) {
            return new ViewPointNewsInfo(in);
        }

        @Override
        public ViewPointNewsInfo[] newArray(int size) {
            return new ViewPointNewsInfo[size];
        }
    };

    public boolean supports() {
        return isSupport == 1;
    }

    public String getStockContent() {
        return stockContent;
    }

    public void setStockContent(String stockContent) {
        this.stockContent = stockContent;
    }
}
