/*
 * Builds a StockCloudDetailFragment whose arguments Bundle carries the plate type, query days,
 * limit and title under fixed string keys. Any code that reads them has to use the same keys.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import android.os.Bundle

fun newInstance(
    platType: Int,
    queryDays: Int,
    limit: Int,
    title: String
): StockCloudDetailFragment {
    val fragment = StockCloudDetailFragment()
    val bundle = Bundle()
    bundle.putInt("key_plat_ei", platType)
    bundle.putInt("key_qry_tm", queryDays)
    bundle.putInt("key_lmt", limit)
    bundle.putString("key_title", title)
    fragment.arguments = bundle
    return fragment
}
