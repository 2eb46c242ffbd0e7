/*
 * Describes an article author with nullable fields and makes it Parcelable by hand. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in the same
 * order to rebuild the object. Each nullable Int is sent as a presence flag followed by its value
 * only when present. Strings are written directly. Both methods must therefore change together
 * whenever a field is added, removed or moved, or every later field is read from the wrong slot.
 */
package com.sina.ggt.httpprovider.data.viewpoint

import android.os.Parcel
import android.os.Parcelable

data class ArticleAuthorInfo(
        var businessType: String? = "",
        var concernCount: Int? = 0, //关注数
        var concernStatus: Int? = 0,
        var id: String? = "",
        //专家简介
        var introduction: String? = "",
        //是否关注0:否1:是 -1 未登录或非观察员
        var isConcern: Int? = 0,
        var isPushMessage: Int? = 0,

        //是否有直播 0 否 1是
        var live: Int? = 0,
        var logo: String? = "",
        var name: String? = "",
        var realName: String? = "",
        var sortNum: Int? = 0,
        //是否是认证专家0 否 1 是
        var status: Int? = 0,
        //直播间房间号（如果是专家直播）
        var roomNo: String? = "",
        //录播的periodNo
        var periodNo: String? = "",
        /*
        * 中控直播流地址(小窗播放地址、拉流时用)
        */
        var livingUrl: String? = "",
        var certification: String? = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleAuthorInfo> = Creator()
    }

    /**
     * 是否在直播
     */
    fun isLive() = live != null && live == 1

    class Creator : Parcelable.Creator<ArticleAuthorInfo> {
        /**
         * Arguments follow writeToParcel's order, and each Int slot reads its flag first, then
         * reads the value only if the flag is nonzero; for example, a stored 0 gives null, and a
         * stored 1 then 5 gives 5.
         */
        override fun createFromParcel(parcel: Parcel) = ArticleAuthorInfo(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ArticleAuthorInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessType)
        // A nullable Int is written as 1 then its value, or as a lone 0 when null, and the same
        // pattern follows for each Int field below. The !! is needed because a mutable property
        // cannot be smart-cast after the null check.
        if (concernCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(concernCount!!)
        } else {
            parcel.writeInt(0)
        }

        if (concernStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(concernStatus!!)
        } else {
            parcel.writeInt(0)
        }

        // Strings go straight through writeString, which records null itself, so they need no
        // flag.
        parcel.writeString(id)
        parcel.writeString(introduction)

        if (isConcern != null) {
            parcel.writeInt(1)
            parcel.writeInt(isConcern!!)
        } else {
            parcel.writeInt(0)
        }

        if (isPushMessage != null) {
            parcel.writeInt(1)
            parcel.writeInt(isPushMessage!!)
        } else {
            parcel.writeInt(0)
        }

        if (live != null) {
            parcel.writeInt(1)
            parcel.writeInt(live!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(realName)

        if (sortNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortNum!!)
        } else {
            parcel.writeInt(0)
        }

        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        } else {
            parcel.writeInt(0)
        }

        // These four strings end the layout and match the final four readString calls in
        // createFromParcel.
        parcel.writeString(roomNo)
        parcel.writeString(periodNo)
        parcel.writeString(livingUrl)
        parcel.writeString(certification)

    }


}
