/*
 * Ranking entry that Android passes between components as a Parcelable, rebuilt through CREATOR
 * and the protected Parcel constructor. The Parcel order differs from the field declaration order:
 * rank, traderId, uid, traderType, nickname, headPhoto, profit, then hasPermission. The writer and
 * the reader must keep exactly this sequence, or every later value shifts.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MasterRankListBean implements Parcelable {
    public long traderId;
    public long uid;
    public String nickname;
    public String headPhoto;
    public int rank;
    public double profit;
    public boolean hasPermission;
    public int traderType;

    protected MasterRankListBean(Parcel in) {
        rank = in.readInt();
        traderId = in.readLong();
        uid = in.readLong();
        traderType = in.readInt();
        nickname = in.readString();
        headPhoto = in.readString();
        profit = in.readDouble();
        // The boolean travels as one byte, written as 1 or 0. On reading, any non-zero byte counts
        // as true.
        hasPermission = in.readByte() != 0;
    }

    public static final Creator<MasterRankListBean> CREATOR = new Creator<MasterRankListBean>() {
        @Override
        public MasterRankListBean createFromParcel(Parcel in) {
            return new MasterRankListBean(in);
        }

        @Override
        public MasterRankListBean[] newArray(int size) {
            return new MasterRankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeLong(traderId);
        dest.writeLong(uid);
        dest.writeInt(traderType);
        dest.writeString(nickname);
        dest.writeString(headPhoto);
        dest.writeDouble(profit);
        dest.writeByte((byte) (hasPermission ? 1 : 0));
    }

}
