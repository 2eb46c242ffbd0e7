/*
 * Pairs a message string with a nickname string, both defaulting to empty.
 */
package com.sina.ggt.httpprovider.data.live

data class TeacherView(var message:String = "",
                       var nickName :String = "")
