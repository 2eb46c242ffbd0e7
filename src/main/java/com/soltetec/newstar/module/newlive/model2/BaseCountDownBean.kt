/*
 * Base model holding a countdown value, zero by default, that MainLiveBean inherits.
 */
package com.soltetec.newstar.module.newlive.model2

import com.sina.ggt.httpprovider.data.INoproguard

open class BaseCountDownBean : INoproguard {
    var countDownTime: Long = 0//距离开播倒计时
}
