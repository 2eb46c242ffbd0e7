/*
 * Gives each request variant the integer code held by its constant.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

/**
 * 定义获取自选资讯接口的type值
 */
enum class OptionalNewsType(val code: Int) {
    OPTIONAL_NEWS_AND_NOTICE(1), ONLY_OPTIONAL_NOTICE(2);
}
