package com.sina.ggt.httpprovider.simulatetrade

import android.os.Parcelable
import com.lorneza.data.Stock
import kotlinx.android.parcel.Parcelize

/**
 * 模拟交易全部数据model
 */
@Parcelize
data class AllPosition(
    var market: String? = null,  //市场
    var stockName: String? = null,  //股票名称
    var stockCode: String? = null,  //股票代码
    var holdNum: String? = null,  //持仓数量
    var basePrice: String? = null,  //买入均价
    var availableNum: String? = null,  //可用数量
    var stock: Stock? = null,  //股票详细信息
    var dealAssertTotal: String? = null,  //期末总资产
    var showViewStub: Boolean? = false,  //ViewStub显示状态
    var idLoacl: String? = ""

): Parcelable
