/*
 * Holds a viewpoint author's profile: timestamps, image, nickname, codes, content type, speaking
 * ban, live state, follow state and room details. It is Parcelable. writeToParcel and the Parcel
 * constructor move sixteen fields in one fixed order, with certification last. isLive and getFocus
 * turn the string live and the int concernStatus into booleans.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewPointCreatorInfo implements Parcelable {
    public long cTime;
    public long uTime;
    public String image;
    public String info;
    public String nickName;
    public String userCode;
    public int sex;
    public int status;
    public String teacherCode;
    /**
     * 实时观点0  ；实时视攻1
     */
    public int type;
    /**
     * 禁言状态（0可以发言、1禁言）
     */
    public int forbidden;
    //是否直播
    public String live;
    public int concernStatus;
    /**
     * 房间编号
     */
    public String roomNo;
    /**
     * 直播期号
     */
    public String periodNo;
    /**
     * Private, unlike the other fields, yet still parceled as the last value; reach it through
     * getCertification and setCertification.
     */
    private String certification;

    public String getLive() {
        return live;
    }

    /**
     * True only when live is exactly the string "1". Null, "0" or any other text gives false, and
     * the call is null-safe because the literal is the receiver.
     */
    public boolean isLive() {
        return "1".equals(live);
    }

    /**
     * setFocus and getFocus share concernStatus. getFocus is true only for 1, so setFocus(1) marks
     * the author as followed and any other value reads back as not followed.
     */
    public void setFocus(int status) {
        this.concernStatus = status;
    }

    public boolean getFocus() {
        return 1 == concernStatus;
    }

    /**
     * Reads in the same order writeToParcel writes. A Parcel carries no field names, so changing
     * one side without the other misaligns every later field.
     */
    protected ViewPointCreatorInfo(Parcel in) {
        cTime = in.readLong();
        uTime = in.readLong();
        image = in.readString();
        info = in.readString();
        nickName = in.readString();
        userCode = in.readString();
        sex = in.readInt();
        status = in.readInt();
        teacherCode = in.readString();
        this.type = in.readInt();
        this.forbidden = in.readInt();
        this.live = in.readString();
        this.concernStatus = in.readInt();
        this.roomNo = in.readString();
        this.periodNo = in.readString();
        this.certification = in.readString();
    }

    public static final Creator<ViewPointCreatorInfo> CREATOR = new Creator<ViewPointCreatorInfo>() {
        @Override
        public ViewPointCreatorInfo createFromParcel(Parcel in) {
            return new ViewPointCreatorInfo(in);
        }

        @Override
        public ViewPointCreatorInfo[] newArray(int size) {
            return new ViewPointCreatorInfo[size];
        }
    };

    /**
     * Lets callers build an empty instance without a parcel, as the creator field initializer in
     * ViewPointInfo does.
     */
    public ViewPointCreatorInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cTime);
        dest.writeLong(uTime);
        dest.writeString(image);
        dest.writeString(info);
        dest.writeString(nickName);
        dest.writeString(userCode);
        dest.writeInt(sex);
        dest.writeInt(status);
        dest.writeString(teacherCode);
        dest.writeInt(this.type);
        dest.writeInt(this.forbidden);
        dest.writeString(this.live);
        dest.writeInt(this.concernStatus);
        dest.writeString(this.roomNo);
        dest.writeString(this.periodNo);
        dest.writeString(this.certification);
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }
}
