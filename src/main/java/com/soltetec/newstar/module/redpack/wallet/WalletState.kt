/*
 * Holds a wallet list's display states and the withdrawal history's router path.
 */
package com.soltetec.newstar.module.redpack.wallet

/** What a wallet list shows: loading, nothing, a failure, or its rows. */
enum class WalletState { Loading, Null, Error, Success }

object RouterConstant {
    const val PATH_EN_CASH_HISTORY = "/wallet/en_cash_history"
}
