/*
 * Lists the search usages, each with a hint string and a right-side string resource. It maps each
 * usage to its SearchConfig and gives a label that adapters pass to search history.
 */
package com.soltetec.newstar.module.search

import com.soltetec.newstar.R

enum class SearchUsage(private val hintRes: Int, private val rightRes: Int) {
    COMMON(R.string.text_search_hint, R.string.text_search_right),
    AI_EXAMINE(R.string.text_search_ai_hint, R.string.text_search_right),
    GOD_EYE(R.string.text_search_stock_hint, R.string.text_search_right),
    CHAT(R.string.text_search_hint_stock, R.string.text_search_right_complete);

    private var config: SearchConfig? = null

    fun getRightRes(): Int {
        return rightRes
    }

    /**
     * If config is null, the exhaustive when builds the config class for this constant. Adding a
     * constant without a branch here will not compile.
     */
    fun getConfig(): SearchConfig {
        return config ?: when (this) {
            COMMON -> CommonSearchConfig()
            GOD_EYE -> GodEyeSearchConfig()
            AI_EXAMINE -> AIExamineSearchConfig()
            CHAT -> ChatSearchConfig()
        }
    }

    /**
     * Only AI_EXAMINE gets a non-empty label. The hot-stock adapters store it with each
     * search-history entry.
     */
    fun getLabel(): String {
        return when (this) {
            AI_EXAMINE -> "AI_EXAMINE"
            else -> ""
        }
    }
}
