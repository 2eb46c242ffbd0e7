/*
 * Dated record for a named code, with score and score30 strings that default to empty.
 */
package com.sina.ggt.httpprovider.data.report

data class EmotionTurn(
        var date: String = "",
        var name: String = "",
        var code: String = "",
        var score: String = "",
        var score30: String = ""
)
