/*
 * Pairs a command string with its PushInfoData payload.
 */
package com.sina.ggt.httpprovider.data

data class PushInfo(
    val cmd: String,
    val data: PushInfoData
)
