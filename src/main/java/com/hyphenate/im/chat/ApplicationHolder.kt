/*
 * Process-wide holder for a Context and IMService; reading either before it is assigned throws.
 */
package com.hyphenate.im.chat

import android.content.Context

object ApplicationHolder {

    lateinit var context: Context

    lateinit var imSrv: IMService
}
