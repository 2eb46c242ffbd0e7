package com.sina.ggt.httpprovider.data.quote

/**
 * @param title (滑板一号2017年报点评,隆鑫车联网一哥地位将高丰，值得买)
 * @param areas 文章发布区域
 * @param columnCodes 栏目code（多个英文逗号分割）
 * @param recommendation 推荐介绍可以为空 （”这个评论的内容是：。。。）
 * @param symbol ("加入")
 * @param market ("a")
 * @param creatorType ("0")    ("1-媒体;2-机构;3-散户")
 * @param contentType ("rich_text")
 * @param content ("这是个111内容。。。")
 * @param token 动态 评论 问答  -> 通过接口获得新增
 *              文章-> 通过文章发布接口获得
 */
data class Post(
        var token: String?,
        var serverId: String?,
        var applicationCode: String,
        var recommendation: String,
        var symbol: String,
        var market: String,
        var creatorType: String,
        var contentType: String,
        var content: String,
        var title: String,
        var areas: Array<Int>,
        var columnCodes: Array<String>
)
