/*
 * Fills a ProgressContent's empty state with an image and text from resource IDs.
 * showOptionalEmpty applies the preset for the optional-stock list.
 */
package com.soltetec.newstar.support.utils.emptystate

import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent

class EmptyStateHelper {

    companion object {

        fun showOptionalEmpty(pb: ProgressContent) {
            showEmpty(pb, R.mipmap.empty_logo_no_optional_stock, R.string.pc_optional_empty_text)
        }

        fun showEmpty(pb: ProgressContent, imageRes: Int, textRes: Int) {
            pb.emptyText = pb.context.getString(textRes)
            pb.setEmptyImgRes(imageRes)
        }

        /**
         * Changes only the image and leaves the current empty text as it is.
         */
        fun setEmptyImage(pb: ProgressContent, imageRes: Int) {
            pb.setEmptyImgRes(imageRes)
        }

    }

}
