/*
 * Shows a follow-author dialog ten seconds after the host activity resumes, as long as a
 * ViewPointInfo has been set. Each onResume starts its own timer, which AutoDispose cancels when
 * the activity reaches ON_STOP. Leaving the page within ten seconds therefore shows nothing. When
 * the dialog reports its viewpoint through onViewPointLoaded, the observer calls the
 * onConcernsClick lambda given to its constructor.
 */
package com.soltetec.newstar.module.headline.publisher.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.soltetec.newstar.module.headline.viewpoint.detail.FocusTeacherDialogFragment
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointCallback
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FocusTeacherLifecycleObserver(
    private val context: FragmentActivity,
    private val showFocusButton: Boolean = false,
    private val onConcernsClick: () -> Unit
): DefaultLifecycleObserver {
    private var viewPoint: ViewPointInfo? = null

    fun setViewPoint(creatorInfo: ViewPointInfo) {
        this.viewPoint = creatorInfo
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 10秒后弹出关注弹窗，页面停止时取消
        Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context, Lifecycle.Event.ON_STOP)))
            .subscribe({
                // This runs on the main thread because of observeOn; timer errors go to the empty
                // handler and are dropped.
                showFocusDialog()
            }, {
                // ignore
            })
    }

    /**
     * 弹出关注观点dialog
     */
    private fun showFocusDialog() {
        // If setViewPoint has not been called by the time the timer fires, no dialog is shown for
        // this resume.
        val viewPoint = this.viewPoint ?: return
        FocusTeacherDialogFragment.show(context.supportFragmentManager, viewPoint, object : ViewPointCallback {
            override fun onViewPointLoaded(author: ViewPointInfo) {
                onConcernsClick()
            }
        }, showFocusButton)
    }
}
