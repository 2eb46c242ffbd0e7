/*
 * Provides ready-made divider decorations built through DividerBuilder, and both of them use the
 * fixed thin line type 1.
 */
package com.belromex.view.decoration

import androidx.recyclerview.widget.RecyclerView
import com.soltetec.android.kotlin.ext.dpToPx

class LoadStateHelper {

    companion object LoadStateDefaults {

        fun createDivider(includeLast: Boolean): RecyclerView.ItemDecoration {
            return DividerBuilder()
                .setDividerType(1)
                .setIncludeLast(includeLast)
                .build()
        }

        /**
         * The same size is used as both margins, so each bar is inset from both edges with
         * space-colored strips. The last item gets no bar unless includeLast is true.
         */
        fun createDividerWithMargin(includeLast: Boolean = false, size: Int = 16.dpToPx()): RecyclerView.ItemDecoration {
            return DividerBuilder()
                .setDividerType(1)
                .setIncludeLast(includeLast)
                .setLeftMargin(size)
                .setRightMargin(size)
                .build()
        }
    }

}
