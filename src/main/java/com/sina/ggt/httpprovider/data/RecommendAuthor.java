/*
 * Describes an author with counts, follow flags, an attribute block and bound room numbers, and
 * moves it through parcels field by field. The constructor and writeToParcel walk the same order:
 * fifteen plain values, two nullable Longs each with a presence byte, the nested AttributeDTO, the
 * int array and the string list. Helpers read the first bound room, test or set the follow flag,
 * and map numeric function codes onto FunctionType.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者信息
 */
public class RecommendAuthor implements Parcelable {

    public String businessType;
    public String groupCode;
    public String id;
    public String introduction;
    public String description;
    public String logo;
    public String name;
    public int status;
    public long concernCount;
    public int isConcern;
    public int isPushMessage;
    public String backImage;
    public String category;
    public String code;
    public String image;
    public Long newsTotalCount;
    public Long supportTotalCount;
    public AttributeDTO attribute;
    public int[] functions;
    public List<String> teacherBindRoomNo = new ArrayList<>();

    /**
     * Returns the first bound room number, or an empty string when the list is null or empty; a
     * list read back from a parcel can be null if null was written.
     */
    public String getRoomNo() {
        if (teacherBindRoomNo != null && teacherBindRoomNo.size() > 0)
            return teacherBindRoomNo.get(0);
        return "";
    }

    protected RecommendAuthor(Parcel in) {
        businessType = in.readString();
        groupCode = in.readString();
        id = in.readString();
        introduction = in.readString();
        description = in.readString();
        logo = in.readString();
        this.name = in.readString();
        status = in.readInt();
        concernCount = in.readLong();
        isConcern = in.readInt();
        isPushMessage = in.readInt();
        backImage = in.readString();
        category = in.readString();
        code = in.readString();
        image = in.readString();
        // A zero byte means the writer had null and no long follows; any other byte means a long
        // follows.
        if (in.readByte() == 0) {
            newsTotalCount = null;
        } else {
            newsTotalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            supportTotalCount = null;
        } else {
            supportTotalCount = in.readLong();
        }
        attribute = in.readParcelable(AttributeDTO.class.getClassLoader());
        // A functions array written as null comes back as null from createIntArray.
        functions = in.createIntArray();
        teacherBindRoomNo = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessType);
        dest.writeString(groupCode);
        dest.writeString(id);
        dest.writeString(introduction);
        dest.writeString(description);
        dest.writeString(logo);
        dest.writeString(this.name);
        dest.writeInt(status);
        dest.writeLong(concernCount);
        dest.writeInt(isConcern);
        dest.writeInt(isPushMessage);
        dest.writeString(backImage);
        dest.writeString(category);
        dest.writeString(code);
        dest.writeString(image);
        // A null newsTotalCount writes the single byte 0; a value of 42 writes byte 1 and then 42,
        // which the parcel constructor reads back the same way.
        if (newsTotalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(newsTotalCount);
        }
        if (supportTotalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(supportTotalCount);
        }
        // A null attribute writes a null marker that readParcelable turns back into null.
        dest.writeParcelable(attribute, flags);
        dest.writeIntArray(functions);
        dest.writeStringList(teacherBindRoomNo);
    }

    public RecommendAuthor() {
    }

    /**
     * Nested attribute block, read-only through its getters; its one declared constructor reads
     * from a parcel.
     */
    public static class AttributeDTO implements Parcelable {
        /**
         * shortIntroduction : <p>这是拜拜</p>
         * qualification :
         * certification : <p>　　</p>
         */

        private String certification;
        private String shortIntroduction;
        private String qualification;

        /**
         * Reads shortIntroduction, qualification, then certification, matching writeToParcel's
         * order rather than the order the fields are declared in.
         */
        protected AttributeDTO(Parcel in) {
            shortIntroduction = in.readString();
            qualification = in.readString();
            certification = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shortIntroduction);
            dest.writeString(qualification);
            dest.writeString(certification);
        }

        public String getShortIntroduction() {
            return shortIntroduction;
        }

        public String getQualification() {
            return qualification;
        }

        public String getCertification() {
            return certification;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AttributeDTO> CREATOR = new Creator<AttributeDTO>() {
            @Override
            public AttributeDTO createFromParcel(Parcel in) {
                return new AttributeDTO(in);
            }

            @Override
            public AttributeDTO[] newArray(int size) {
                return new AttributeDTO[size];
            }
        };
    }

    /**
     * The author counts as followed only when isConcern equals exactly 1; any other value, such as
     * 0 or 2, reads as not followed.
     */
    public boolean concern() {
        return isConcern == 1;
    }

    /**
     * Marks the author followed by setting isConcern to 1, which makes concern() return true.
     */
    public void setConcern() {
        isConcern = 1;
    }

    public enum FunctionType {
        // 全部
        FUNCTION_TYPE_ALL(1),
        // 视频点播
        FUNCTION_TYPE_VIDEO(2),
        // 投研直播
        FUNCTION_TYPE_LIVE(3),
        FUNCTION_TYPE_AUDIO(4),
        FUNCTION_TYPE_VIEW_POINT(5),
        //以往视频
        FUNCTION_TYPE_PREVIOUS_VIDEO(6),
        //文章
        FUNCTION_TYPE_ARTICLE(7);

        FunctionType(int functionType) {
            this.functionType = functionType;
        }

        /**
         * Holds the numeric code passed to each constant's constructor, from 1 to 7.
         */
        public int functionType;

        /**
         * Scans all constants for a matching code: 3 gives FUNCTION_TYPE_LIVE, while an unknown
         * code such as 9 gives null, so callers must handle null.
         */
        public static FunctionType fromValue(int functionType) {
            FunctionType[] arr = FunctionType.values();
            for (int i = 0, len = arr.length; i < len; i++) {
                if (arr[i].functionType == functionType) {
                    return arr[i];
                }
            }
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendAuthor> CREATOR = new Creator<RecommendAuthor>() {
        @Override
        public RecommendAuthor createFromParcel(Parcel in) {
            return new RecommendAuthor(in);
        }

        @Override
        public RecommendAuthor[] newArray(int size) {
            return new RecommendAuthor[size];
        }
    };
}
