/*
 * Holds a two-answer vote with its texts, per-answer counts, time window and the user's choice,
 * plus checks on the counts and the choice.
 */
package com.sina.ggt.httpprovider.data.stockbar

data class VoteInfo(
        var data: String?,
        var topic: String? = "",
        var description: String? ="",
        var answerA: String? ="",
        var answerACount: Int? = 0,
        var answerB: String? = "",
        var answerBCount: Int? = 0,
        var answerBaseCount: Int? =0,
        var startTime: String? ="",
        var endTime: String? = "",
        var userChoice: Int? = -1,
        var id: String? = "",
        var cirecleNewsId: String? = "",
        var isEnd: Boolean?=false
) {
        /**
         * True only when both counts are exactly 0; a null count is not equal to 0, so it gives
         * false.
         */
        fun noVote(): Boolean {
                return answerACount == 0 && answerBCount == 0
        }

        /**
         * Only the value 3 counts as no choice, so the default of -1 gives false.
         */
        fun noChoice(): Boolean {
                return userChoice == 3
        }
}
