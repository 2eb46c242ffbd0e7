/*
 * Defines the fixed headline tabs, each with a key, a title, an order and a route. It builds the
 * default tab list from them and looks up a route by key.
 */
package com.soltetec.newstar.module.headline.tab

import com.soltetec.newstar.module.headline.model.TabBean

enum class TabType(
        val key: String,
        val title: String,
        val order: Int,
        val route: String) {
    TAB_FOCUS("focus", "关注", 1, "follow"),
    TAB_RECOMMEND("recommend", "推荐", 1, "recommend"),
    TAB_IMPORTANT_NEWS("important_news", "资讯", 1, "yaowen"),
    TAB_VIDEO("video", "视频", 1, "video"),
    TAB_REAL_NEWS("real_news", "快讯", 1, "kuaixun");

    companion object {
        /**
         * Tabs come out in enum declaration order, one per constant.
         */
        fun createTabs(): List<TabBean> {
            val tabs = ArrayList<TabBean>()
            values().forEach {
                tabs.add(TabBean(it.key, it.title, it.order, it.route))
            }
            return tabs
        }

        /**
         * A linear search by key; a null or unmatched key yields an empty route.
         */
        fun getRouteByKey(key: String?): String {
            values().forEach {
                if (it.key == key) {
                    return it.route
                }
            }
            return ""
        }
    }

}
