/*
 * Whenever the subscribed Long emits, opens a RewardHistoryFragment in MyWalletActivity for the
 * intent's bonus id, passing a missing id as empty.
 */
package com.soltetec.newstar.module.redpack.wallet

import io.reactivex.functions.Consumer

class OpenRewardConsumer(private val activity: MyWalletActivity) : Consumer<Long> {
    override fun accept(t: Long) {
        val bonusId = activity.intent.getStringExtra(MyWalletActivity.EXTRA_BONUS_ID)
        val fragment = RewardHistoryFragment.create(bonusId ?: "")
        activity.replaceFragment(fragment)
    }
}
