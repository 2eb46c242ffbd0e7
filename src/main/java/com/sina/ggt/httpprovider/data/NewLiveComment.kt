/*
 * Models one live-room chat message that Gson fills from JSON, using the serialized names to map
 * fields such as createDate and nickName. Helper methods sort a message by messageType and
 * userType and choose a name to show. A reply holds its parent message in parentInfo, and a
 * message can carry an optional TextImageJson. writeToParcel and CREATOR use one fixed field
 * order, with a 1 or 0 int flag before each nullable nested object, so a change to one side
 * without the other misreads every later field.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class NewLiveComment(
    @SerializedName("createDate")
    var time: Long = 0,
    var createUser: String = "",
    var dataType: Int = 0,
    @SerializedName("message")
    var content: String = "",
    var messageNo: String = "",
    var messageType: String = "",
    @SerializedName("nickName")
    var userName: String = "",
    var realName: String = "",
    var parentInfo: NewLiveComment? = null,
    var parentType: String = "",
    var periodNo: String = "",
    @SerializedName("photoUrl")
    var userAvatar: String? = "",
    var roomNo: String = "",
    var sequenceNo: Long = 0,
    var userType: Int = -1,
    var visibleType: String = "",
    var isConcern: Int = 0,
    var textSize: Float = 0f,
    var timeString: String = "",
    var textImageJson: TextImageJson? = null

) : Parcelable {
    /**
     * Only the six listed types pass; img, voice, text_json, link_news, script, strategy and any
     * unknown type return false.
     */
    fun filterMessage(): Boolean {
        return messageType == TYPE_TEXT ||          //普通文本
                messageType == TYPE_ENTER ||        //进入房间
                messageType == TYPE_FOLLOW ||       //关注房间
                messageType == TYPE_SHARE ||        //分享房间
                messageType == TYPE_THUMB_UP ||     //点赞
                messageType == TYPE_SYSTEM_ANNOUNCEMENT //系统公告
    }

    fun isSystemMessage(): Boolean {
        return messageType == TYPE_SYSTEM_ANNOUNCEMENT
    }

    /**
     * Joins time, messageNo and content with underscores, so time 1700, messageNo "a1" and content
     * "hi" give "1700_a1_hi".
     */
    fun getTag(): String {
        return "${time}_${messageNo}_$content"
    }

    //是否是老师评论
    fun isTeacherComment(): Boolean {
        return userType == 0
    }

    /**
     * Both conditions must hold, so a teacher message whose dataType is 0 returns false.
     */
    fun isTeacherViewComment():Boolean {
        return userType == 0 && dataType==1

    }

    //是否是回复评论
    fun isReplyComment(): Boolean {
        // A parent whose userName is null or empty does not count as a reply, even though
        // parentInfo is set.
        return if (parentInfo != null && !TextUtils.isEmpty(parentInfo?.userName)) {
            true
        } else {
            false
        }
    }

    //用户是否用默认头像
    fun isUserLogoDefault(): Boolean {
        return "https://cdn.example/production/base/default.png" == userAvatar
    }

    /**
     * Falls back to realName when userName is null or empty, so the result can still be empty.
     */
    fun getDisplayName(): String? {
        return if (TextUtils.isEmpty(userName)) {
            realName
        } else {
            userName
        }
    }

    /**
     * Uses the same fallback rule as getDisplayName.
     */
    fun getChatDisplayName(): String? {
        return if (TextUtils.isEmpty(userName)) {
            realName
        } else {
            userName
        }
    }

    fun isUser(): Boolean {
        // userType defaults to -1, so a message that never sets it is neither a user nor a
        // teacher.
        return userType == 1
    }

    //日内互动文本类型
    companion object {
        //普通文本
        val TYPE_TEXT = "text"

        //图片
        val TYPE_IMG = "img"

        //语音
        val TYPE_VOICE = "voice"

        //图文
        val TYPE_TEXT_IMAGE = "text_json"

        //链接解析
        val LINK_NEWS = "link_news"

        //脚本
        val TYPE_SCRIPT = "script"

        //策略
        val TYPE_STRATEGY = "strategy"

        val TYPE_ENTER = "enter"
        val TYPE_FOLLOW = "follow"
        val TYPE_SHARE = "share"
        val TYPE_SYSTEM_ANNOUNCEMENT = "system_announcement"
        val TYPE_THUMB_UP = "thumb_up"

        @JvmField
        val CREATOR: Parcelable.Creator<NewLiveComment> = object : Parcelable.Creator<NewLiveComment> {
            override fun createFromParcel(input: Parcel): NewLiveComment {
                return NewLiveComment(
                    time = input.readLong(),
                    createUser = input.readString() ?: "",
                    dataType = input.readInt(),
                    content = input.readString() ?: "",
                    messageNo = input.readString() ?: "",
                    messageType = input.readString() ?: "",
                    userName = input.readString() ?: "",
                    realName = input.readString() ?: "",
                    parentInfo = (if (input.readInt() != 0) NewLiveComment.CREATOR.createFromParcel(input) else null),
                    parentType = input.readString() ?: "",
                    periodNo = input.readString() ?: "",
                    userAvatar = input.readString(),
                    roomNo = input.readString() ?: "",
                    sequenceNo = input.readLong(),
                    userType = input.readInt(),
                    visibleType = input.readString() ?: "",
                    isConcern = input.readInt(),
                    textSize = input.readFloat(),
                    timeString = input.readString() ?: "",
                    textImageJson = if (input.readInt() != 0) {
                        TextImageJson.CREATOR.createFromParcel(input)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<NewLiveComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(createUser)
        parcel.writeInt(dataType)
        parcel.writeString(content)
        parcel.writeString(messageNo)
        parcel.writeString(messageType)
        parcel.writeString(userName)
        parcel.writeString(realName)
        // The flag has to come before the nested fields so the reader knows whether a parent
        // follows.
        if (parentInfo != null) {
            parcel.writeInt(1)
            parentInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(parentType)
        parcel.writeString(periodNo)
        // userAvatar may be null; writeString accepts null and readString returns it as null.
        parcel.writeString(userAvatar)
        parcel.writeString(roomNo)
        parcel.writeLong(sequenceNo)
        parcel.writeInt(userType)
        parcel.writeString(visibleType)
        parcel.writeInt(isConcern)
        parcel.writeFloat(textSize)
        parcel.writeString(timeString)
        // This uses the same presence flag as parentInfo, and TextImageJson.CREATOR reads the
        // nested fields back.
        if (textImageJson != null) {
            parcel.writeInt(1)
            textImageJson!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
