/*
 * Mutable profile holder whose fields all have defaults, so an instance can start empty and be
 * filled in afterwards.
 */
package com.sina.ggt.httpprovider.data

class AssistantInfo {
    var achievements: ArrayList<Any>? = null
    var id: Long = 0
    var photoUrl:String=""
    var realName: String? = ""
    var achieveTitle: String? = ""
    var introduction: String? = ""
    var teacherNo: String? = ""
    var teacherName: String = ""
}
