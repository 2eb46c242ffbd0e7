package com.soltetec.newstar.base.provider.framework

import android.view.View
import com.nortevio.appframework.BaseActivity
import com.nortevio.mvp.framework.presenter.ActivityPresenter
import com.soltetec.newstar.base.support.widget.dialog.LoadingDialog
import java.util.HashMap

/**
 * Activity base that calls refreshOnResume on every resume and shares one lazily created loading
 * dialog.
 */
abstract class CommonBaseActivity<T : ActivityPresenter<*, *>> : BaseActivity<T>() {
    private var loadingDialog: LoadingDialog? = null

    private var viewCache: HashMap<Int, View?>? = null

    abstract fun refreshOnResume()


    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    open fun showLoading() {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        // Repeated calls while it is showing are no-ops, so there is never more than one loading
        // dialog.
        if (dialog.isShowing) return
        dialog.show()
    }

    /**
     * Whether the page's own content is still loading (not the loading dialog that showLoading
     * puts up). This base has no such state; a page that has one overrides it.
     */
    open fun isPageLoading(): Boolean = false

    override fun hideLoading() {
        // Dismissing after the window has gone can throw; any such exception is swallowed.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            // ignore
        }
    }

    open fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cachedView: View? = cache[id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            // A null result is cached too, but a null entry is looked up again on the next call.
            // Entries are never cleared, so cached views live as long as the activity.
            cache[id] = cachedView
        }
        return cachedView
    }
}
