/*
 * Wraps an integer code together with a list of TeacherView entries.
 */
package com.sina.ggt.httpprovider.data.live

data class TeacherViewResult(var code:Int,var list:List<TeacherView>)
