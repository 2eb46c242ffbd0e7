/*
 * Holds an activity's begin and end dates as plain strings.
 */
package com.sina.ggt.httpprovider.data.simulateStock

data class TDActivityTime (
    var beginDate:String,
    var endDate:String
)
