/*
 * Callback that opens the share dialog in the fragment's child fragment manager with the given
 * share data, passing true as the third argument.
 */
package com.soltetec.newstar.module.newlive

import com.soltetec.newstar.module.webview.data.Share
import com.soltetec.newstar.provider.sharesdk.ShareFragment

class ShareAction(private val share: Share, private val fragment: PlayLivingMainFragment, val flag: Boolean) : () -> Unit {
    override fun invoke() {
        ShareFragment.showShareDialogWithFlag(fragment.childFragmentManager, share, true)
    }

}
