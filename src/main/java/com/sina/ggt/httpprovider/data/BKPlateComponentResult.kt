/*
 * Holds the list of plate components returned for a component request.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateComponentResult(val Datas: List<BKPlateComponent>)
