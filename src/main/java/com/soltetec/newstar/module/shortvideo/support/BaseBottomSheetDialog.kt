/*
 * Base bottom sheet dialog fragment whose sheet height, hideability and style subclasses can
 * override. onCreate applies the style from getStyleRes, and onCreateDialog lets a touch outside
 * the sheet cancel it. onStart runs after the dialog exists, so it finds the sheet container
 * there, sets its height from getPeekHeight and forces the behavior into the expanded state.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R

/**
 * 可继承使用的BottomSheetDialogFragment，
 * 底部高度可以重写getPeekHeight设置
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {


    private var bottomSheetLayout: FrameLayout? = null

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    open fun isHideable(): Boolean = true

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // The dialog exists by onStart, so the cast and the lookup of the material
        // design_bottom_sheet container happen here; if no container is found, nothing below runs.
        bottomSheetLayout = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        bottomSheetLayout?.let { layout ->
            //设置默认展开高度
            if (getPeekHeight() > 0) {
                layout.layoutParams.height = getPeekHeight()
            }
            val params = layout.layoutParams as CoordinatorLayout.LayoutParams
            layout.layoutParams = params
            bottomSheetBehavior = BottomSheetBehavior.from(layout)
            bottomSheetBehavior?.isHideable = isHideable()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    open fun getPeekHeight(): Int {
        return 500.dpToPx()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, getStyleRes())
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    open fun getStyleRes() = R.style.BaseBottomSheetDialogStytle

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
