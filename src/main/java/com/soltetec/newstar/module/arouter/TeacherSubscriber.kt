/*
 * Handles the teacher lookup result for a live room. When the list's first teacher exists and has
 * a non-empty teacherNo, it opens that teacher's publisher home page tagged "im_chat". An empty,
 * null or incomplete result opens nothing, and the context is held until the response arrives.
 */
package com.soltetec.newstar.module.arouter

import android.content.Context
import android.text.TextUtils
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.Teacher

class TeacherSubscriber(private val context: Context) : BaseSubscriber<Result<List<Teacher>>>() {

    override fun onNext(result: Result<List<Teacher>>) {
        onTeachersLoaded(result)
    }

    fun onTeachersLoaded(result: Result<List<Teacher>>) {
        val teachers = result.data
        if (teachers != null && !teachers.isEmpty() && teachers[0] != null
            && !TextUtils.isEmpty(teachers[0].teacherNo)
        ) {
            PublisherHomeActivity.start(context, teachers[0].teacherNo, "im_chat")
        }
    }
}
