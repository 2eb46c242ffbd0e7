/*
 * Shows the interaction web page for one question inside a box sized from the arguments, capped at
 * 60% of the screen height. newInstance puts questionId and height in the arguments. onViewCreated
 * passes them to setupLayout, which sizes the container and builds the page URL from a domain
 * template, the user token and questionId. setupLayout then loads that URL in a child
 * WebViewFragment. The remaining lifecycle overrides only forward events to Sensors Data tracking.
 */
package com.soltetec.newstar.module.newlive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.nortevio.domain.DomainUtil
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.android.kotlin.ext.screenHeight
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.WebViewFragment
import com.soltetec.newstar.module.webview.data.WebDataType
import com.soltetec.newstar.module.webview.data.WebViewData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.domain.config.PageType

class PlayInteractionFragment : Fragment() {
    companion object Factory {
        fun newInstance(questionId: String, height: Int): PlayInteractionFragment {
            val args = bundleOf("questionId" to questionId, "height" to height)
            val fragment = PlayInteractionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Height read from the arguments in setupLayout, before dpToPx is applied. Other code can read
     * it but not set it.
     */
    var height = 0
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, so the root's XML layout params are not applied
        // against the container.
        return inflater.inflate(R.layout.fragment_play_interaction, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout(arguments)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupLayout(bundle: Bundle?) {
        // The arguments are force-unwrapped, so the fragment must be built through newInstance.
        height = bundle!!.getInt("height")

        val screenHeight = context!!.screenHeight()

        // Cap used for the box height: 60% of the screen height, truncated to an integer.
        val playInteractionHeight = (screenHeight * 0.6).toInt()

        val fragmentContainer = requireView().findViewById<FrameLayout>(R.id.fragment_container)
        val layoutParams = fragmentContainer.layoutParams as LinearLayout.LayoutParams

        // Example: a 2000 px screen gives a 1200 px cap. If dpToPx turns height into 800 px, that
        // value is used; if it gives 1400 px, the box is capped at 1200 px.
        if (height.dpToPx() < playInteractionHeight) {
            layoutParams.height = height.dpToPx()
        } else layoutParams.height = playInteractionHeight

        // web_layout gets the same LayoutParams object as the container, so both views carry that
        // height.
        requireView().findViewById<LinearLayout>(R.id.web_layout).layoutParams = layoutParams

        requireView().findViewById<LinearLayout>(R.id.web_layout).background =
            ShapeDrawables.createBuilder(context!!).setRadius(4f).setStrokeWidth(4f).build()

        val questionId = bundle.getString("questionId")

        val domain = DomainUtil.getPageDomain(PageType.PLAY_INTERACTION)

        // 拼接互动页面的url
        val url = String.format(domain, UserHelper.getInstance().token, questionId)

        val webViewFragment =
            WebViewFragment.newInstance(WebViewData.Builder(WebDataType.LOAD_FROM_URL, url).build())

        // replace swaps whatever is in the container for the web fragment. commit schedules the
        // change and does not run it at once.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, webViewFragment)
            .commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports hide and show changes so that page visibility is tracked.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
