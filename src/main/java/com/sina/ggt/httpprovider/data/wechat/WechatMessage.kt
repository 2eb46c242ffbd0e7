/*
 * Holds message fields where scene starts at 1000, while url and content start as null.
 */
package com.sina.ggt.httpprovider.data.wechat

class WechatMessage {
    var touser: String? = ""
    var template_id: String? = ""
    var url: String? = null
    var scene: Int? = 1000
    var title: String? = ""
    var content: Content? = null

}
