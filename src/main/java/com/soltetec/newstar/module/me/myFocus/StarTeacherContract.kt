/*
 * Pairs the star teacher strip's view callbacks with a model type. StarTeacherModel declares
 * nothing beyond Model2 and only gives the presenter and StarTeacherRemoteModel a shared type.
 */
package com.soltetec.newstar.module.me.myFocus

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.teacher.StarTeacher

interface StarTeacherContract {

    interface StarTeacherView : ViewCallback {

        fun showTeachers(list: MutableList<StarTeacher>)

        fun onConcernResult(success: Boolean, position: Int)

        fun showError()

        fun hideTeachers()
    }

    interface StarTeacherModel : Model2

}
