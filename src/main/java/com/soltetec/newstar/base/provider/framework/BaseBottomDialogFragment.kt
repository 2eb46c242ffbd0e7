/*
 * Shows a fragment as a dialog pinned to the bottom of the screen, full width and as tall as its
 * content, over a dimmed backdrop. The window is styled in onCreateView before the base class
 * builds the content. findCachedView remembers findViewById results for the current view, and
 * onDestroyView empties that memo. The lifecycle overrides pass visibility events on to
 * SensorsDataAutoTrackHelper.
 */
package com.soltetec.newstar.base.provider.framework

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.HashMap

open class BaseBottomDialogFragment : DialogFragment() {

    /**
     * Created lazily, this maps a view id to the view found for it. It belongs to one view
     * hierarchy, so it must be emptied whenever that view is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null != dialog) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window!!.apply {
                decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.BOTTOM
                attributes = lp
                // ColorDrawable() has color 0, so the window background is fully transparent and
                // only the 0.55 dim shows around the content.
                setBackgroundDrawable(ColorDrawable())
                setDimAmount(.55f)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException from the base show, such as one thrown after the manager has
        // saved its state, is swallowed, and the dialog simply does not appear.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // ignore
        }
    }

    open fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cachedView: View? = cache[id]
        if (cachedView == null) {
            // Before a view exists there is nothing to search, so null is returned and nothing is
            // cached. A null found later is stored, but it is looked up again on the next call.
            val root = view ?: return null
            cachedView = root.findViewById<View>(id)
            cache[id] = cachedView
        }
        return cachedView
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this@BaseBottomDialogFragment, hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }
}
