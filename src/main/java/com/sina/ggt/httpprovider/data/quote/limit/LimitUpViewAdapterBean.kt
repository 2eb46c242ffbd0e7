/*
 * Mutable holder for two top texts, a bottom text and an optional chart data list.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class LimitUpViewAdapterBean(

    var topText1: String? = null,
    var topText2: String? = null,
    var bottomText: String? = null,

    var limitUpChartCommonDataList: ArrayList<LimitUpChartCommonData>? = null

)
