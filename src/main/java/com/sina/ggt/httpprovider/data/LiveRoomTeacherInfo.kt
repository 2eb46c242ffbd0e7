/*
 * Mutable teacher profile that can be built without arguments: id starts at 0, strings start
 * empty, and achievements starts null.
 */
package com.sina.ggt.httpprovider.data

class LiveRoomTeacherInfo{
    var id: Long = 0
    var photoUrl: String = ""
    var realName: String? = ""
    var teacherName: String = ""
    var teacherNo: String? = ""
    var achieveTitle: String? = ""
    var achieveRemark: String? = ""
    var introduction: String? = ""
    var achievements : ArrayList<Any>? = null
}
