/*
 * Builds a WechatCopyDialog from the WeChat account, name and mini-program fields and shows it if
 * it is not already showing. A null dialog content is passed as an empty string.
 */
package com.soltetec.newstar.support.utils

import android.content.Context
import com.soltetec.newstar.support.widget.WechatCopyDialog

object AlertDialogHelper {
    /**
     * 显示微信提示弹窗
     */
    @JvmStatic
    fun showTipDialog(context: Context, type: Int, wechatAccount: String?, wechatName: String?, miniProgramIntent: Int, miniDialogContent: String?, miniProgramPath: String?) {
        val dialog: WechatCopyDialog = WechatCopyDialog(context, type, wechatName, miniProgramIntent, miniDialogContent ?: "", miniProgramPath)
        dialog.setWechatAccount(wechatAccount)

        if (!dialog.isShowing()) {
            dialog.show()
        }
    }
}
