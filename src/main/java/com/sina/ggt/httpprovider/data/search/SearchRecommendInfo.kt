/*
 * Extends RecommendInfoParent with a nullable SearchRecommendAttr that holds the item's media
 * attributes.
 */
package com.sina.ggt.httpprovider.data.search

import com.sina.ggt.httpprovider.data.RecommendInfoParent

class SearchRecommendInfo : RecommendInfoParent() {
    var attribute: SearchRecommendAttr? = null
}
