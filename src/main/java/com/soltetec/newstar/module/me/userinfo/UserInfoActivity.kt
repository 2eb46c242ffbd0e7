/*
 * Fills the profile rows once in onCreate from the user that UserHelper holds, and lets the user
 * change the nickname in an overlay on the same page. The binding must run before the rows are
 * used, because it sets the lateinit views. Opening the overlay fills the field with the current
 * nickname, the counter follows each edit, and 确定 sends the trimmed text. Only a success from the
 * server updates the stored user and the row, and hides the overlay.
 */
package com.soltetec.newstar.module.me.userinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.SettingItemLayout
import com.soltetec.newstar.support.widget.textviews.BackEditText
import de.hdodenhof.circleimageview.CircleImageView
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 个人资料: the signed-in user's avatar, nickname, phone and WeChat (UserInfoActivity_ViewBinding).
 * The nickname row opens the nickname editor; 确定 changes it at the server and keeps it in
 * UserHelper.
 */
class UserInfoActivity : NBBaseActivity<NBActivityPresenter<*, *>>() {

    lateinit var userNickname: SettingItemLayout
    lateinit var userPhone: SettingItemLayout
    lateinit var userWechat: SettingItemLayout
    lateinit var circleImageView: CircleImageView
    lateinit var updateNickNameContainer: RelativeLayout
    lateinit var etNickName: BackEditText
    lateinit var tvInputNum: TextView
    lateinit var btnSure: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        UserInfoActivity_ViewBinding(this, window.decorView)
        val user = UserHelper.getInstance().user
        // A guest or missing user shows an empty nickname instead of failing.
        userNickname.setRightText(user?.nickname ?: "")
        // The phone row asks UserHelper, while the WeChat row tests the user's unionid: a null or
        // empty unionid shows unbound.
        userPhone.setRightText(getString(if (UserHelper.getInstance().hasPhoneBound()) R.string.user_info_bound else R.string.user_info_unbound))
        userWechat.setRightText(getString(if (user?.unionid.isNullOrEmpty()) R.string.user_info_unbound else R.string.user_info_bound))
        // The default avatar is the placeholder while the head image loads.
        GlideHelper.with(this).load(user?.headImage).placeholder(R.mipmap.ic_me_avatar_default).into(circleImageView)
        etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Sets only the counter text, e.g. 7 characters read "7/10". A null Editable
                // counts as 0.
                tvInputNum.text = "${s?.length ?: 0}/$NICKNAME_MAX"
            }
        })
        // Trimmed first, so a nickname of only spaces becomes empty and changeNickName ignores it.
        btnSure.setOnClickListener { changeNickName(etNickName.text.toString().trim()) }
    }

    /** The rows' click handler (the binding names it so). */
    fun chaneNickName(view: View) {
        // Other rows pass through this handler and have no effect.
        if (view.id == R.id.sil_user_nickname) {
            updateNickNameContainer.visibility = View.VISIBLE
            etNickName.setText(UserHelper.getInstance().user?.nickname)
        }
    }

    private fun changeNickName(nickname: String) {
        // Empty input sends nothing and shows no message; the overlay stays open.
        if (nickname.isEmpty()) return
        HttpApiFactory.getGGTUserInfoApi().changeNickName(UserHelper.getInstance().token, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        // A refusal shows the server's msg and keeps the overlay open so the text
                        // can be edited again.
                        if (!result.isNewSuccess) {
                            Toast.makeText(this@UserInfoActivity, result.msg, Toast.LENGTH_SHORT).show()
                            return
                        }
                        val user = UserHelper.getInstance().user
                        // The held user is changed in place and saved again, so other screens that
                        // read UserHelper see the new name without a new fetch.
                        user.nickname = nickname
                        UserHelper.getInstance().saveUser(user, false)
                        userNickname.setRightText(nickname)
                        updateNickNameContainer.visibility = View.GONE
                    }
                })
    }

    companion object {
        private const val NICKNAME_MAX = 10
    }
}
