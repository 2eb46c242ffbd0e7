/*
 * One plate entry from a listing, whose formatRate multiplies PlateRate by 100.
 */
package com.sina.ggt.httpprovider.data

data class BKCloud(val PlateEi:Int,
                   val PlateRate: Double,
                   val PlateTuov: Double,
                   val Proportion: Double,
                   val PlateCode: String, //板块代码
                   val PlateName: String //板块名称
){
    // PlateRate as a percentage value
    val formatRate: Double
        get() = PlateRate * 100
}
