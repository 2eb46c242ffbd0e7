/*
 * Shows a full-screen walkthrough of guide images in a dialog that cannot be cancelled, and
 * records that it was seen. The page number given to newInstance picks the image list in
 * initViews. Each tap on the image loads the next one with Glide, and the tap after the last
 * writes a per-page flag through SpUtils and dismisses the dialog. The remaining overrides pass
 * lifecycle and visibility changes to the Sensors Data tracker.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.nortevio.support.core.utils.SpUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper as GlideApp

class SimulateDetailGuideDialogFragment : DialogFragment() {
    private var guidePage: Int = 0
    /**
     * Index of the image now shown; it only grows, from 0 up to imageArray.size - 1.
     */
    private var currentIndex: Int = 0
    private lateinit var imageArray: ArrayList<Int>
    private lateinit var guideImage: ImageView

    companion object {

        /**
         * The page goes into the arguments bundle, so initViews reads it back and it survives the
         * fragment being recreated.
         */
        fun newInstance(page: Int): SimulateDetailGuideDialogFragment {
            val fragment = SimulateDetailGuideDialogFragment()

            val args = Bundle()
            args.putInt("td_guide_page", page)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent theme without a title bar lets the guide image lie over the screen content
        // below.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title and the decor padding and stretches the window to match the parent in
        // both directions, so the image fills the whole screen.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.run {
                decorView.setPadding(0, 0, 0, 0)

                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = lp
            }
        }

        return inflater.inflate(R.layout.diglog_fragment_simulate_detail_guide, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the final tap in the
        // click listener dismisses it.
        isCancelable = false
        initViews(view)
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        )
    }

    private fun initViews(view: View) {
        // Page 0 yields one image and page 1 yields four.
        guidePage = arguments!!.getInt("td_guide_page", 0)
        guideImage = view.findViewById<ImageView>(R.id.iv_guide)

        if (guidePage == 0) {
            imageArray = arrayListOf(
                R.mipmap.td_activity_home_guide_01
            )
        } else if (guidePage == 1) {
            imageArray = arrayListOf(
                R.mipmap.td_activity_guide_04,
                R.mipmap.td_activity_guide_01,
                R.mipmap.td_activity_guide_02,
                R.mipmap.td_activity_guide_03
            )
        }
        GlideApp.with(activity!!).load(imageArray[0]).into(guideImage)
        // Each tap shows the next guide image; after the last one the guide is marked as seen
        guideImage.setOnClickListener {
            // For page 1 with four images, taps one to three show the images at indices 1 to 3,
            // and the fourth tap saves the flag and closes; for page 0 the first tap already
            // closes.
            if (currentIndex < imageArray.size - 1) {
                currentIndex += 1
                GlideApp.with(activity!!).load(imageArray[currentIndex])
                    .into(guideImage)
            } else {
                // Each page has its own cache key, so the home and detail guides are marked as
                // seen independently.
                if (guidePage == 0) {
                    SpUtils.putCache(activity, "simulate_guide_page_home", true)
                } else if (guidePage == 1) {
                    SpUtils.putCache(activity, "simulate_guide_page_detail", true)
                }
                dismiss()
            }
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackOnHiddenChanged(
            this,
            hidden
        )
    }

    override fun onResume() {
        super.onResume()
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }
}
