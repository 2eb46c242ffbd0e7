/*
 * Holds one stored comment text with its id, library code, and creation and update times.
 */
package com.sina.ggt.httpprovider.data.stockbar

data class KeyRandomComment(var createTime: Long? = 0L,
                            var libraryCode: String? = "",
                            var updateTime: Long? = 0L,
                            var id: String? = "",
                            var content: String? = "")
