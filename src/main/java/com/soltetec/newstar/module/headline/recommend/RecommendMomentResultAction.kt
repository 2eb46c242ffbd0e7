/*
 * A private lambda that takes a Result<String> and does nothing with it.
 */
package com.soltetec.newstar.module.headline.recommend

import com.sina.ggt.httpprovider.data.Result

private val onResult = { result: Result<String> ->

}
