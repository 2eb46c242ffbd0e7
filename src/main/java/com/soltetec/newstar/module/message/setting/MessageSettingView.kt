/*
 * Receives either the loaded message settings or a signal that loading failed.
 */
package com.soltetec.newstar.module.message.setting

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.MessageSettingInfo

interface MessageSettingView : ViewCallback {

    fun showSettings(info: MessageSettingInfo)

    fun showError()
}
