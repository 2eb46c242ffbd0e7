/*
 * Shows a column author's picture, name and description in a dialog docked to the bottom of the
 * screen. newInstance stores the author in the arguments under "info". onViewCreated reads it back
 * and binds it, and onStart sizes and places the window.
 */
package com.soltetec.newstar.module.headline.columndetail

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.transform.BorderedCornerTransform
import com.sina.ggt.httpprovider.data.RecommendAuthor

class ColumnDetailsDialog : DialogFragment() {
    companion object {

        /**
         * The author travels as a Parcelable argument, so it is restored with the fragment after
         * recreation.
         */
        fun newInstance(info: RecommendAuthor): ColumnDetailsDialog {
            val fragment = ColumnDetailsDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var author: RecommendAuthor? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_column_bottom_sheet, container, false)
    }

    /**
     * The picture gets rounded corners of 4dp and a 1dp white border. Without arguments or an
     * author, nothing is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val radius = 4.dpToPx()
        val borderWidth: Int = 1.dpToPx()
        val borderColor: Int = context!!.color(R.color.white)
        val trans = BorderedCornerTransform(context, radius, 0, borderWidth, borderColor, 15)
        val bundle = arguments
        if (bundle != null) {
            author = bundle.getParcelable("info")
            author?.let {
                GlideHelper.with(this)
                    .load(it.image)
                    .transform(trans)
                    .into(view.findViewById<ImageView>(R.id.iv_title))
                view.findViewById<TextView>(R.id.bottom_title).text = it.name
                view.findViewById<TextView>(R.id.bottom_context).text = it.description
            }
        }
    }

    /**
     * Window sizing runs in onStart because the dialog window exists by then. Full screen width
     * and half the height, e.g. a 2000px-tall screen gives a 1000px dialog, with a transparent
     * background so the layout's own shape shows.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        dialog?.run {
            window?.windowManager?.defaultDisplay?.getMetrics(dm)
            window?.setBackgroundDrawableResource(R.color.transparent)
            window?.setLayout(dm.widthPixels, (dm.heightPixels * 0.5f).toInt())
            window?.attributes?.gravity = Gravity.BOTTOM
            window?.setWindowAnimations(R.style.BottomDialogAnimation)
        }
    }

}
