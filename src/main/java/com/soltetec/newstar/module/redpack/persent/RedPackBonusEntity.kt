/*
 * Holds the outcome of a red pack draw and carries it between Android components as a Parcelable.
 * Visibility and login needs are derived from string codes: the pack is visible only when bonusId
 * is non-empty, isOver is "0" and isShow is "1". Login is needed only when isNeedLogin is "1".
 * writeToParcel and the creator must keep the same field order.
 */
package com.soltetec.newstar.module.redpack.persent

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.sina.ggt.httpprovider.data.INoproguard

/**
 * 红包抽中奖励信息
 */
class RedPackBonusEntity(
    /** 红包id */
    var bonusId: String = "",
    /** 用户登录与否：0-无需登录，1-需要登录 */
    var isNeedLogin: String = "",
    /** 该场活动是否结束：0-未结束，1-已结束 */
    var isOver: String = "",
    /** 该场活动是否展示：0-不展示不可抽，1-展示可抽 */
    var isShow: String = "",
    /** 奖品图 */
    var bonusImage: String? = "",
    /** 是否已结束 */
    var finishStatus: Boolean = false,
    /** 红包奖品是否领取：true-已领取，false-未领取 */
    var receiveStatus: Boolean = false,
    /** 红包奖金金额 */
    var amount: String = "0"
) : Parcelable, INoproguard {

    /**
     * 当前[bonusId]、[isOver]和[isShow]的状态决定是否展示
     */
    fun isShowNow(): Boolean {
        // An empty bonusId hides the pack even when the codes say otherwise, for example bonusId
        // "", isOver "0", isShow "1" gives false.
        if (TextUtils.isEmpty(bonusId)) {
            return false
        }
        // Only exact matches count, so values such as "", "2" or " 1" all read as not visible.
        return "0" == isOver && "1" == isShow;
    }

    /**
     * 当前[isNeedLogin]的状态决定是否需要登录
     */
    fun needLogin(): Boolean {
        return "1" == isNeedLogin
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bonusId)
        parcel.writeString(isNeedLogin)
        parcel.writeString(isOver)
        parcel.writeString(isShow)
        parcel.writeString(bonusImage)
        // Booleans travel as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (finishStatus) 1 else 0)
        parcel.writeInt(if (receiveStatus) 1 else 0)
        parcel.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPackBonusEntity?> = BonusEntityCreator()

        class BonusEntityCreator : Parcelable.Creator<RedPackBonusEntity?> {
            override fun createFromParcel(parcel: Parcel): RedPackBonusEntity {
                // Reads in exactly the order written; the four leading strings and amount use !!,
                // so a null in those slots throws, while bonusImage may come back null.
                return RedPackBonusEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RedPackBonusEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
