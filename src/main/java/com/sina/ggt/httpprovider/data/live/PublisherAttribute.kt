package com.sina.ggt.httpprovider.data.live

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 老师的简介信息
 */
@Parcelize
data class PublisherAttribute(
        //老师隶属机构
        var shortIntroduction: String? = "",
        //老师资格证
        var qualification: String? = "",
        //老师从业证书
        var certification: String? = ""
) : Parcelable
