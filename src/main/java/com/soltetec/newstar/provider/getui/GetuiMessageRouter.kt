/*
 * Rewrites a push message's link into an in-app link, chosen by the numeric data type in its
 * custom fields. handleMessage edits the custom fields in place and returns the same message
 * object. For the web page route, buildQuery turns a key-value map into an encoded query string.
 * Types the router does not handle, and routes it does not support, send the user to the home
 * route.
 */
package com.soltetec.newstar.provider.getui

import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.module.webview.data.RightAction
import com.soltetec.newstar.provider.navigation.NavigationHelper
import com.soltetec.newstar.provider.navigation.NavigationRoute
import java.net.URLEncoder

class GetuiMessageRouter {
    companion object Router {
        /**
         * 重写URL:加前缀
         */
        @JvmStatic
        fun handleMessage(msg: GetuiMessage): GetuiMessage {
            // The block runs against the custom fields, so dataType, url and id below are their
            // members; when customFields is null nothing changes and the message is returned as
            // received.
            msg.customFields?.run {
                when (dataType) {
                    1 -> {
                        //回到首页
                        url = "ytx://com.nortevio.newbee${NavigationRoute.INDEX.path}"

                    }
                    2 -> {
                        //转换为应用内链接，只保留支持的页面，其余回到首页
                        val params = HashMap<String, String>().also {
                            it["url"] = url
                            it["title"] = msg.title
                            it["content"] = msg.body
                            it["shareTitle"] = msg.title
                        }
                        // The link is converted before the route check, so the routes listed below
                        // keep the converted link rather than the raw one; when parseUri returns
                        // null, the converted link is left as it is.
                        url = NavigationHelper.toAppUrl(url)
                        val uri = NavigationHelper.parseUri(url)
                        if (uri != null) {
                            // Any path that fromPath does not map to one of the listed routes
                            // falls back to the home page; CONVERSATION_LIST keeps its converted
                            // link unchanged.
                            when (NavigationRoute.fromPath(uri.path)) {
                                NavigationRoute.GOLDWASHINGS,
                                NavigationRoute.QUANTIZATION,
                                NavigationRoute.BULLANDBEAR,
                                NavigationRoute.AUDIOS,
                                NavigationRoute.PEOPLE,
                                NavigationRoute.GODEYE,
                                NavigationRoute.VIDEO,
                                NavigationRoute.SECTOR,
                                NavigationRoute.VIWEPOINT,
                                NavigationRoute.HOTTOPIC,
                                NavigationRoute.HOTTOPICDETAIL,
                                NavigationRoute.REPORTCHOICE,
                                NavigationRoute.REPORTNUGGET,
                                NavigationRoute.SPECIALSTICK,
                                NavigationRoute.SUBJECT_LIST,
                                NavigationRoute.AI_CHOOSE,
                                NavigationRoute.STRATEGY_CHOOSE,
                                NavigationRoute.CHOOSE_STOCK,
                                NavigationRoute.SIMULATION_HOME,
                                NavigationRoute.COLUMN_DETAIL,
                                NavigationRoute.LIVE_ROOM_NEW,
                                NavigationRoute.MINIPROGRAM,
                                NavigationRoute.STOCK_PAGE,
                                NavigationRoute.AIEXAMINE,
                                NavigationRoute.GOD_EYE_RESULT,
                                NavigationRoute.STOCK_TRADE,
                                NavigationRoute.LIVE_HALL,
                                NavigationRoute.WEB -> {
                                    //原本的URL
                                    url = url
                                }
                                NavigationRoute.CONVERSATION_LIST -> {
                                    //不处理
                                }
                                else -> {
                                    url = "ytx://com.nortevio.newbee${NavigationRoute.INDEX.path}"
                                }
                            }
                        }
                    }
                    3 -> {
                        //研报文章：拼接文章链接后通过WEB页打开
                        val userToken = UserHelper.getInstance().token
                        // This local url shadows the custom fields' url, which is why the
                        // assignment below must name this@run to write the result back.
                        val url = WebViewActivityUtil.buildArticleUrl(id, userToken, 0, 0)
                        val params = HashMap<String, String>().also {
                            it["url"] = url
                            it["title"] = msg.title
                            it["rightAction"] = RightAction.TEXT_RESIZE.value
                            it["content"] = msg.body
                            it["shareTitle"] = msg.title
                        }
                        // The article link travels as an encoded query parameter of the web route,
                        // together with the title, the body and the text-resize right action.
                        this@run.url =
                            "ytx://com.nortevio.newbee${NavigationRoute.WEB.path}?${buildQuery(params)}"

                    }
                    200 -> {
                        //打开聊天页
                        url = "ytx://com.nortevio.newbee${NavigationRoute.CHAT.path}"

                    }
                    // Type 5 keeps whatever link the message arrived with.
                    5 -> {
                        //不处理
                    }
                    else -> {
                        //回到首页
                        url = "ytx://com.nortevio.newbee${NavigationRoute.INDEX.path}"
                    }
                }
            }
            return msg
        }

        /**
         * Joins the pairs as key=value with & between them, URL-encoding only the values. Each
         * pair is written with a leading &, and the first character is removed at the end.
         * Example: {title to "a b", url to "x"} gives "&title=a+b&url=x", then "title=a+b&url=x".
         * Pair order follows the map's iteration order, and an empty map yields an empty string.
         */
        private fun buildQuery(params: Map<String, String>): String = buildString {
            params.forEach { (key, value) ->
                append("&$key=${URLEncoder.encode(value, "UTF-8")}")
            }
            if (isNotEmpty()) {
                delete(0, 1)
            }
        }
    }
}
