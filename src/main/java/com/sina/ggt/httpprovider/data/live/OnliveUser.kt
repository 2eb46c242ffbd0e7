/*
 * Mutable pair of Long counts, app and web, both starting at zero.
 */
package com.sina.ggt.httpprovider.data.live

data class OnliveUser(
        var app :Long =0,
        var web :Long=0
)
