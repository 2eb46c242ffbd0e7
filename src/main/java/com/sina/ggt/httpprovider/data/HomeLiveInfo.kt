/*
 * Carries one recommended live-room entry across Android parcels: writeToParcel flattens each
 * field in a fixed order, and the CREATOR companion rebuilds an instance by reading the same
 * sequence back. Nullable non-string fields go through a presence flag, so the reader and the
 * writer must change together or every later read shifts.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

data class HomeLiveInfo(
    var hit: Int = 0 ,
    var officalStatus: Int? = 0 ,
    var roomNo: String? = "" ,
    var roomName: String? = "" ,
    var periodName: String? = "" ,
    //首页推荐直播间 预约中 状态  推荐直播间列表图片
    var headImage: String? = "" ,
    //首页推荐直播间 直播中状态  推荐直播间列表图片
    var image: String? = "" ,
    //精选视频推荐直播间图片
    var photoUrl: String? = "" ,
    var configRecord: ConfigRecorded = ConfigRecorded() ,
    var liveRoomDetail: NewLiveRoom = NewLiveRoom() ,
    var periodBean: NewPreviousVideo? = null
): Parcelable{
    override fun writeToParcel(parcel: Parcel , flags: Int) {
        parcel.writeInt(hit)
        // A 1/0 presence flag comes first; for officalStatus = 2 the parcel gets 1 then 2, and for
        // null only 0.
        parcel.writeInt(officalStatus?.run { 1 }?:0)
        officalStatus?.run { parcel.writeInt(this) }
        parcel.writeString(roomNo)
        parcel.writeString(roomName)
        parcel.writeString(periodName)
        parcel.writeString(headImage)
        parcel.writeString(image)
        parcel.writeString(photoUrl)
        // The two nested objects are written unconditionally, so they take no flag.
        configRecord.writeToParcel(parcel , 0)
        liveRoomDetail.writeToParcel(parcel , 0)
        // Same flag scheme as officalStatus; the video body follows only when the flag is 1.
        parcel.writeInt(periodBean?.run { 1 }?:0 )
        periodBean?.run { writeToParcel(parcel , 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeLiveInfo> {
        override fun createFromParcel(parcel: Parcel): HomeLiveInfo {
            // Arguments are read positionally in constructor order, matching writeToParcel step
            // for step.
            return HomeLiveInfo(
                parcel.readInt() ,
                if (parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                ConfigRecorded.createFromParcel(parcel) ,
                NewLiveRoom.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0){
                    null
                }else{
                    NewPreviousVideo.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HomeLiveInfo?> {
            return arrayOfNulls(size)
        }
    }
}
