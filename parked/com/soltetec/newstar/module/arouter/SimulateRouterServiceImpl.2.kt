package com.soltetec.newstar.module.arouter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.sharesdk.ShareFragment
import com.soltetec.newstar.support.helpers.requestStoragePermission
import com.soltetec.newstar.support.utils.ImageUtils

// The rest of SimulateRouterServiceImpl: the screenshot share waits here for the share dialog
// (ShareFragment, parked with the share part), with SimulateRouterService.shareScreenshot.
class SimulateRouterServiceImpl {
    override fun shareScreenshot(activity: FragmentActivity, shareView: View) {
        // The screenshot is saved to a file, so storage permission is requested first; nothing is
        // shared if it is denied.
        activity.requestStoragePermission {
            val imagePath = ImageUtils.saveViewAsImage(shareView)
            // Shares only the saved image, so the title and content are left empty.
            val share = Share("", "")
            share.imagePath = imagePath
            share.shareToFriendType = 1
            ShareFragment.showShareDialogWithFlag(
                activity.supportFragmentManager,
                share,
                false
            )
        }
    }

}
