/*
 * Response wrapper that holds a non-null list of BKCloud plate entries.
 */
package com.sina.ggt.httpprovider.data

data class BKCloudResult(val datas:List<BKCloud>)
