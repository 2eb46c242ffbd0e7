/*
 * Two helpers fetch data over the network and hand a result to a callback on the main thread. Each
 * subscription is tied to the given activity's lifecycle through AutoDispose.
 * loadFirstTeacherPhoto chains two requests: it finds a room in the official live list, then loads
 * that room's teachers. loadRedPackBonus makes a single request. Failed, empty or filtered-out
 * responses never reach the callback.
 */
package com.soltetec.newstar.module.main

import androidx.fragment.app.FragmentActivity
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.redpack.persent.RedPackBonusEntity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @Description: 加载教师头像
 */
fun loadFirstTeacherPhoto(context: FragmentActivity, block: (String) -> Unit) {
    // Page 0 of the list is requested with the current user's token; the filters below end the
    // chain quietly when no usable data comes back.
    ApiFactory.getLiveApi().getOfficialLiveList(UserHelper.getInstance().token, 0)
            .filter { it.isNewSuccess && !it.data.isNullOrEmpty() }
            .map { it.data }
            .filter { list ->
                list.any {
                    // The chain keeps a list only if it has a live entry with a non-blank room
                    // number, so the first call below always finds a match and cannot throw.
                    it.isLiving() && !it.roomNo.isNullOrBlank()
                }
            }.map { list ->
                 list.first {
                    it.isLiving() && !it.roomNo.isNullOrBlank()
                }.roomNo
            }.flatMap { roomNo ->
                ApiFactory.getLiveApi().getRoomTeachers(roomNo, 0)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
            .subscribe({
                val teacherList = it?.data
                // The teacher response is checked again because the flatMap result is not
                // filtered.
                if (!it.isNewSuccess || teacherList.isNullOrEmpty()) return@subscribe
                block(teacherList.first().photoUrl)
            }, {

            })
}

/**
 * The callback gets the bonus entity only when the response succeeds and its data is non-null.
 */
fun loadRedPackBonus(context: FragmentActivity, block: (RedPackBonusEntity) -> Unit) {
    ApiFactory.getNewStockApi().getCurrentBonus()
            .filter { it.isNewSuccess && it.data != null }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
            .subscribe({ block(it.data) }, {

            })
}
