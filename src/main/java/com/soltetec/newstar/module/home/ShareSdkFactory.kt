/*
 * Gives a new ShareHelper on each call and works as a no-argument factory function.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.provider.sharesdk.ShareHelper

object ShareSdkFactory : () -> ShareHelper {

    override fun invoke(): ShareHelper {
        return create()
    }

    fun create(): ShareHelper {
        return ShareHelper()
    }

}
