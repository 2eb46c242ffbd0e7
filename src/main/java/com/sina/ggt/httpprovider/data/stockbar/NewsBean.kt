/*
 * Holds news text; support() is true only when isSupport is 1.
 */
package com.sina.ggt.httpprovider.data.stockbar

data class NewsBean(var content: String? = "",
                    var isSupport: Int = 0
) {
  fun support(): Boolean {
    return isSupport == 1
  }
}
