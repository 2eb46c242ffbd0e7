/*
 * Groups three non-null mutable strings (name, market, code) with value-based equality.
 */
package com.sina.ggt.httpprovider.data.js

data class GodEyeStock(
    var name: String,
    var market: String,
    var code: String
)
