/*
 * Logs wallet and withdrawal actions as events without properties, except enterMyWallet, which
 * adds a source. The methods lack @JvmStatic, so Java callers reach them through
 * WalletTracker.INSTANCE.
 */
package com.soltetec.newstar.module.favorite

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object WalletTracker {

fun enterMyWallet(source: String) {
    SensorsBaseEvent.onEvent("enter_my_wallet", "source", source)
}

fun clickWithdrawRecord() {
    SensorsBaseEvent.onEvent("click_withdraw_record")
}

fun clickWithdrawRule() {
    SensorsBaseEvent.onEvent("click_withdraw_rule")
}

fun clickGoWithdraw() {
    SensorsBaseEvent.onEvent("click_go_withdraw")
}

fun downloadWithdrawQr() {
    SensorsBaseEvent.onEvent("tc_withdraw_download_qr")
}

fun copyWithdrawName() {
    SensorsBaseEvent.onEvent("tc_withdraw_copy_name")
}
}
