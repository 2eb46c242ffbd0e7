/*
 * Dialog asking the user to go to WeChat, styled with the LoginDialog theme. Both the go button
 * and the close button set the application's agreed flag to false and dismiss the dialog. The go
 * button also records the click and launches WeChat first.
 */
package com.soltetec.newstar.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.favorite.clickGotoWechat
import com.soltetec.newstar.support.utils.WechatShareUtils
import kotlinx.android.synthetic.main.dialog_fragment_wechat_once_message.*

/**
 * 微信提醒
 */
class WechatOnceMessageDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * JvmStatic lets Java callers use WechatOnceMessageDialogFragment.newInstance() directly.
         */
        @JvmStatic
        fun newInstance(): WechatOnceMessageDialogFragment = WechatOnceMessageDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_wechat_once_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // WeChat is launched before the flag is cleared and the dialog is dismissed.
        iv_go_wechat.setOnClickListener {
            gotoWechat()
            NBApplication.getInstance().setAgreed(false)
            dismiss()
        }

        // Closing clears the same flag, so either button leaves it false.
        iv_close.setOnClickListener {
            NBApplication.getInstance().setAgreed(false)
            dismiss()
        }
    }

    private fun gotoWechat() {
        // The click is recorded before WeChat is launched with the dialog's context.
        clickGotoWechat()
        WechatShareUtils.launchWechat(context)
    }

    override fun getTheme(): Int = R.style.LoginDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
