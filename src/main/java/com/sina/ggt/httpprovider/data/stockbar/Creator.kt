/*
 * Describes a comment author's profile; creatorType 1 marks a teacher, and any other value,
 * including null, does not.
 */
package com.sina.ggt.httpprovider.data.stockbar

data class Creator(
        var image: String? = "",
        var info: String? = "",
        var nickName: String? = "",
        var userCode: String? = "",
        var teacherCode: String? = "",
        var creatorType: Int? = 0,
        var sex: Int = 0) {

  fun isTeacher(): Boolean {
    return creatorType == 1
  }
}
