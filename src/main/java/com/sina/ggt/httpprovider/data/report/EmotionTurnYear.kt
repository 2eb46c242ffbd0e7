/*
 * Dated, typed record with score and score30 strings that default to empty.
 */
package com.sina.ggt.httpprovider.data.report

data class EmotionTurnYear(
        var date: String = "",
        var type: String = "",
        var score: String = "",
        var score30: String = ""
)
