/*
 * Parcelable banner or activity record: writeToParcel and the protected Parcel constructor move
 * every field in one fixed sequence. Small helpers turn raw server strings and ints into boolean
 * checks on guide type, title hiding, image presence and login. Each helper calls equals on a
 * constant, so a null field gives false rather than an exception; isNullGuide is the exception,
 * since it treats null as having no guide.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class BannerData implements Parcelable {
    /**
     * 活动类型, NORMAL: 普通活动， OFFICIAL: 官方活动
     */
    public String activityType;
    public String image;
    public long beginTime;
    public long endTime;

    public String title;
    //round image share button shareDescription
    public String shareDescription;

    /**
     * 外跳链接
     */
    public String link;

    public String detailImage;

    public String hiddenStatus;
    public String titleHiddenStatus;

    public String guideType;

    public String guideContent;

    public String buttonImage;
    public int sort;
    public String updateUser;
    public String position;
    public List<String> adviserLabelCodes;
    public int id;
    public String tag;
    public List<Integer> showPermissions;
    public List<Integer> applicationIds;
    public long updateTime;
    /**
     * 标识活动是否结束 ONGOING: 进行中，FINISH: 已结束
     */
    public String activityStatus;
    /**
     * 当前用户类型
     */
    public String userType;
    /**
     * 弹窗频率“全部”、每天、每周、每月、每季度、一次性（需要接口与抽奖等创建的时候放到域名上的标志）
     */
    public String popupFrequency;
    /**
     * Written to the parcel as a single byte (1 for true, 0 for false), so a parceled copy keeps
     * its cache flag.
     */
    public boolean fromCache;

    /**
     * 免登录控制 0:不控制，1:控制
     */
    public int needLogin;
    /**
     * 停留时间 单位秒
     */
    public int skipTime;
    public List<Integer> channels;

    /**
     * True for null, empty, or "NULL" in any letter case, so "null" and "Null" both count; any
     * other text returns false.
     */
    public boolean isNullGuide(){
        return TextUtils.isEmpty(guideType) || guideType.equalsIgnoreCase("NULL");
    }

    public BannerData() {
    }

    /**
     * Reads fields in exactly the writeToParcel sequence, which is not the declaration order:
     * titleHiddenStatus comes after skipTime, and the three Integer lists and fromCache come last.
     * A new field must be added at the same position in both methods, or every later value is read
     * from the wrong slot.
     */
    protected BannerData(Parcel in) {
        activityType = in.readString();
        image = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        shareDescription = in.readString();
        link = in.readString();
        detailImage = in.readString();
        hiddenStatus = in.readString();
        guideType = in.readString();
        guideContent = in.readString();
        buttonImage = in.readString();
        sort = in.readInt();
        updateUser = in.readString();
        position = in.readString();
        adviserLabelCodes = in.createStringArrayList();
        id = in.readInt();
        updateTime = in.readLong();
        activityStatus = in.readString();
        userType = in.readString();
        popupFrequency = in.readString();
        needLogin = in.readInt();
        skipTime = in.readInt();
        titleHiddenStatus = in.readString();
        // readArrayList with the Integer class loader rebuilds each list written by writeList, and
        // a null list comes back null.
        showPermissions = in.readArrayList(Integer.class.getClassLoader());
        applicationIds = in.readArrayList(Integer.class.getClassLoader());
        channels = in.readArrayList(Integer.class.getClassLoader());
        fromCache = in.readByte() != 0;
    }

    public static final Creator<BannerData> CREATOR = new Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel in) {
            return new BannerData(in);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };

    /**
     * Despite the getter name, this returns a boolean: true only for an exact, case-sensitive
     * "HIDDEN", so null or "hidden" give false.
     */
    public boolean getTitleHiddenStatus(){
        return "HIDDEN".equals(titleHiddenStatus);
    }

    /**
     *  原生活动
     * @return true 是,false 不是
     */
    public boolean isNative(){
        // Calling equals on the constant keeps a null guideType from throwing; in that case the
        // method returns false.
        return GuideType.NATIVE.guideType.equals(guideType);
    }

    /**
     * 判断是否为公共号服务号
     *
     * @return true
     */
    public boolean isOfficial(){
        return GuideType.OFFICIAL_ACCOUNT_NOTIFY.guideType.equals(guideType);
    }


    public boolean hasImage(){
        return !TextUtils.isEmpty(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(image);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeString(shareDescription);
        dest.writeString(link);
        dest.writeString(detailImage);
        dest.writeString(hiddenStatus);
        dest.writeString(guideType);
        dest.writeString(guideContent);
        dest.writeString(buttonImage);
        dest.writeInt(sort);
        dest.writeString(updateUser);
        dest.writeString(position);
        dest.writeStringList(adviserLabelCodes);
        dest.writeInt(id);
        dest.writeLong(updateTime);
        dest.writeString(activityStatus);
        dest.writeString(userType);
        dest.writeString(popupFrequency);
        dest.writeInt(needLogin);
        dest.writeInt(skipTime);
        dest.writeString(titleHiddenStatus);
        dest.writeList(showPermissions);
        dest.writeList(applicationIds);
        dest.writeList(channels);
        dest.writeByte((byte) (fromCache ? 1 : 0));
    }

    /**
     * Only 1 means login is required; 0 and any other value return false.
     */
    public boolean needLogin() {
        return needLogin == 1;
    }
}
