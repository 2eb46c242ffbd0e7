/*
 * Logs entering vote detail; lacking @JvmStatic, Java must call through INSTANCE.
 */
package com.soltetec.newstar.module.favorite

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object VoteTracker {
    fun enterVoteDetail() {
        SensorsBaseEvent.onEvent("enter_vote_detail")
    }
}
