/*
 * Carries one mutable integer, answerHeight, in a data class compared by value.
 */
package com.sina.ggt.httpprovider.data.js

data class AnswerEvent(
    var answerHeight: Int
)
