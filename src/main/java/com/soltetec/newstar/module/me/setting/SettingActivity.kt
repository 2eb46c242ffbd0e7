/*
 * Hosts the settings rows and routes their clicks through one handler by view id. Most rows only
 * start a web page, while the cache row and logout go through SettingPresenter. Logout takes two
 * steps: onLogoutClick asks the presenter, and only its onLogoutSuccess callback clears the local
 * session and closes the page, so a failed server logout leaves the user signed in. Cache results
 * come back as onCacheCleared or onCacheClearFailed and end in a toast.
 */
package com.soltetec.newstar.module.me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.soltetec.newstar.R
import com.soltetec.newstar.module.UserSessionHelper
import com.soltetec.newstar.module.me.setting.textsize.TextSizePicker
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.framework.NBBaseActivity

/**
 * 设置: the settings screen that the 我的 tab opens. Its rows (SettingActivity_ViewBinding) clear
 * the picture cache through SettingPresenter, pick the text size (TextSizePicker), open the about, privacy, disclaimer, user agreement
 * and account (注销账号) pages; 退出登录 logs out at the server and then here.
 */
class SettingActivity : NBBaseActivity<SettingPresenter>(), SettingView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Created only for its side effects of finding the rows and wiring their clicks. It takes
        // the decor view, so it has to run after setContentView.
        SettingActivity_ViewBinding(this, window.decorView)
        // The text size row is also wired by hand, so its click reaches the same handler.
        findViewById<View>(R.id.rl_text_size).setOnClickListener { setTextSize(it) }
    }

    override fun createPresenter(): SettingPresenter = SettingPresenter(SettingModel(), this)

    fun onLogoutClick() {
        presenter.logout()
    }

    /** The rows' click handler (the binding names it so): each row by its id. */
    fun setTextSize(view: View) {
        when (view.id) {
            // The clear-cache row goes to the presenter, which answers through onCacheCleared or
            // onCacheClearFailed.
            R.id.rl_clear_cache -> presenter.refreshCacheSize()
            R.id.rl_text_size -> TextSizePicker().showAnimated(this)
            R.id.rl_about_us -> startActivity(WebViewActivityUtil.buildAboutUsIntent(this))
            R.id.rl_privacy_statement -> startActivity(WebViewActivityUtil.buildPrivacyIntent(this))
            R.id.rl_disclaimer -> startActivity(WebViewActivityUtil.buildDisclaimerIntent(this))
            R.id.rl_user_agreement -> startActivity(WebViewActivityUtil.buildUserAgreementIntent(this))
            // The account row opens the page that buildLogoutIntent gives; it is separate from
            // logging out.
            R.id.rl_set_account -> startActivity(WebViewActivityUtil.buildLogoutIntent(this))
        }
    }

    override fun showErrorMessage(text: String?) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    override fun onLogoutSuccess() {
        UserSessionHelper.logout(this)
        finish()
    }

    override fun onCacheCleared(cleared: Boolean?) {
        // A null result counts as failure, since only true shows the cleared text.
        showMessage(if (cleared == true) R.string.setting_cache_cleared else R.string.setting_cache_clear_failed)
    }

    override fun onCacheClearFailed() {
        showMessage(R.string.setting_cache_clear_failed)
    }
}
