/*
 * Shows a small two-button menu next to a list item, for pinning and one other action.
 * Construction inflates the layout and wires both buttons to the listener. The pinned flag is
 * fixed at that point and sets both the left label and the value that toggle sends. show places
 * the window relative to the anchor view and starts a 5-second timer tied to that view's scope.
 * dismiss cancels the timer, whether the timer, an outside touch or the caller closed the window.
 * listener must be set before a click for the click to be reported.
 */
package com.soltetec.newstar.module.quote.optional.widget

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.nortevio.chart.util.DisplayUtils2
import com.soltetec.newstar.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.ResourceObserver
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

/**
 * 自选item置顶这些的popwindow
 */
class OptionalItemPopWindow(private val context: Context,
                            /**
                             * 当前item是否被置顶
                             */
                            private val pinned: Boolean) : PopupWindow(context) {


    interface OptionalItemAction {

        /**
         * 置顶或者取消置顶
         * @param pin true表示置顶，false表示取消置顶
         */
        fun onPinToggle(pin: Boolean)

        /**
         * 右边按钮点击
         */
        fun onRightClick()

    }


    var listener: OptionalItemAction? = null

    /**
     * Holds the pending auto-dismiss timer so dismiss can cancel it; each show replaces it.
     */
    private var disposable: Disposable? = null


    init {
        initView()
    }


    private fun initView() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_optional_operation, null, false)
        isOutsideTouchable = true
        // Not focusable, so the window does not take focus, while outside touches still close it.
        isFocusable = false
        isTouchable = true
        contentView.findViewById<TextView>(R.id.tv_left_text)?.let {
            // Only the pinned case changes the label; otherwise the layout's own text stays.
            if (pinned) {
                it.text = "取消置顶"
            }
            // Always sends the opposite of the pinned flag, so pinned=true sends false (unpin).
            // The window itself is not dismissed here.
            it.onClick {
                //点击后切换置顶状态
                listener?.onPinToggle(!pinned)
            }
        }
        contentView.findViewById<TextView>(R.id.tv_right_text)?.onClick {
            listener?.onRightClick()
        }
    }

    fun show(parent: View) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val theParentLocation = IntArray(2)
        parent.getLocationOnScreen(theParentLocation)
        val emlParser = context.resources
        // Offset from the anchor's top-left on screen: 90dp to the right and 32dp above, converted
        // to pixels and truncated to Int.
        showAtLocation(parent, Gravity.NO_GRAVITY, theParentLocation[0] + (DisplayUtils2.dpToPx(emlParser, 90f)).toInt(), theParentLocation[1] - (DisplayUtils2.dpToPx(emlParser, 32f)).toInt())
        scheduleDismiss(parent)
    }

    override fun dismiss() {
        // Cancel the pending timer first so it cannot fire against a window that is already gone.
        disposable?.dispose()
        super.dismiss()
    }

    /**
     * 5秒后取消
     */
    private fun scheduleDismiss(view: View) {
        // Emits once after 5 seconds on the main thread. AutoDispose stops it when the anchor
        // view's scope ends, so a detached anchor never triggers dismiss.
        disposable = Observable.timer(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
                .subscribeWith(object : ResourceObserver<Long>() {
                    override fun onNext(t: Long) {
                        dismiss()
                    }

                    // Completion and errors are ignored; only the single emission matters.
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }
}
