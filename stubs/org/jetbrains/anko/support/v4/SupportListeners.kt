/* Stand-in for Anko support-v4 0.10 (not served by the registry): startActivity from a Fragment and
   the ViewPager page-change listener DSL. */
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireContext(), T::class.java, params)

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    listener.attachTo(this)
}
