/*
 * Data event carrying one private flag, false by default.
 */
package com.soltetec.newstar.provider.event

data class GoBackActivityEvent(private var showWechatOnceMessage:Boolean=false)
