/*
 * Wraps GMHotPlateSubStock entries in a list declared non-null with no default.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlateSubResult(
        val list: List<GMHotPlateSubStock>
)
