/*
 * List entry for multi-type adapters that carries an optional RecommendInfo; its type stays 0,
 * since nothing here changes it.
 */
package com.soltetec.newstar.module.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sina.ggt.httpprovider.data.RecommendInfo

class HomeRecommendItem : MultiItemEntity {

    private var type: Int = 0

    var recommendInfo: RecommendInfo? = null
        private set

    override fun getItemType(): Int = type
}
