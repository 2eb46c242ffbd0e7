/*
 * Creates a new ShareHelper each time it is invoked, usable as a lazy initializer.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import com.soltetec.newstar.provider.sharesdk.ShareHelper

internal object ShareHelperFactory : () -> ShareHelper {
    override fun invoke(): ShareHelper = ShareHelper()
}
