/*
 * A private lambda that returns a new ShareHelper on each invocation.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.provider.sharesdk.ShareHelper

private val create = {
    ShareHelper()
}
