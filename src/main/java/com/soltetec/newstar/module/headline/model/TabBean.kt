/*
 * Describes one news tab by its type key, name, and edit and selection flags, and can be
 * serialized.
 */
package com.soltetec.newstar.module.headline.model

import com.sina.ggt.httpprovider.data.INoproguard
import java.io.Serializable

class TabBean(
        var newsType: String,
        var newsName: String? = "",
        var isDefault: Int? = TYPE_DYNAMIC,
        var source: String = "",
        var isEdit: Boolean = false,
        var version: Int = 0,
        var isSelect: Boolean = false
): INoproguard, Serializable {
    fun isStable(): Boolean{
        // A null isDefault counts as not stable.
        return isDefault == TYPE_STABLE
    }

    fun isSame(newsType: String): Boolean {
        // Tabs match on newsType alone, ignoring name and flags.
        return this.newsType == newsType
    }

    companion object {
        const val TYPE_STABLE = 1
        const val TYPE_DYNAMIC = 0
    }
}
