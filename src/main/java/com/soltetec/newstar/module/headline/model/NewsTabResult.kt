/*
 * Pairs a version number with the mutable list of tab entries.
 */
package com.soltetec.newstar.module.headline.model

import com.sina.ggt.httpprovider.data.INoproguard

class NewsTabResult(
        var version: Int,
        var data: MutableList<TabBean>
) : INoproguard
