/*
 * Supplies the popular teacher list for the star teacher strip. Each read of hotTeachers builds a
 * fresh request with the "sy_hot" argument and delivers the result on the Android main thread.
 */
package com.soltetec.newstar.module.me.myFocus

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.teacher.StarTeacher
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class StarTeacherRemoteModel : StarTeacherContract.StarTeacherModel {

    // 获取热门博主列表
    val hotTeachers: Observable<Result<MutableList<StarTeacher>>>
        get() = HttpApiFactory.getNewStockApi().getHotTeacher("sy_hot")
                .observeOn(AndroidSchedulers.mainThread())

}
