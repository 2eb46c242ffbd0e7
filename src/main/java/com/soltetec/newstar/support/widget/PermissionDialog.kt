/*
 * Shows a dialog that does not close on outside taps and has one action button; type decides
 * whether the button activates a monthly permission or passes a follow action to a listener.
 * onCreate sets the layout before bindListeners wires the close icon and the button, so the views
 * exist when they are looked up. Type 1 runs activatePermission, which logs an analytics event,
 * sends an authorize request, stores the returned permissions on the main thread and dismisses.
 * Any other type logs an event and calls listener.onFollow.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.me.permission.UserPermissionManager
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.PermissionAuthorizeRequestBean
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.user.UserPermissionBean
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.android.schedulers.AndroidSchedulers

/**
 * 权限激活 / 关注提示弹窗
 */
class PermissionDialog(context: Context, val type: Int) :
    AppCompatDialog(context, R.style.GoldStockDialog) {

    interface OnFollowListener {
        fun onFollow()
    }

    /**
     * Must be set through setOnFollowListener before a follow tap, because reading an unset
     * lateinit property throws.
     */
    lateinit var listener: OnFollowListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission)
        bindListeners()
        setCanceledOnTouchOutside(false)
    }

    private fun bindListeners() {
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The label and the click action both switch on the same type, so a type 1 dialog always
        // pairs the activate label with the activate call.
        val tvButton = findViewById<TextView>(R.id.tv_button)!!
        when (type) {
            1 -> {
                tvButton.text = "立即激活"
            }
            else -> {
                tvButton.text = "马上关注"
            }
        }
        findViewById<TextView>(R.id.tv_button)!!.setOnClickListener {
            when (type) {
                1 -> {
                    activatePermission()
                }
                else -> {
                    followStock()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnFollowListener(listener: OnFollowListener) {
        this.listener = listener
    }

    //关注：埋点后交由监听方处理
    private fun followStock() {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_button")
            .withParam("button_content", "guanzhu")
            .track()
        listener.onFollow()
    }

    //按月授权激活权限
    private fun activatePermission() {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_button")
            .withParam("button_content", "jihuo")
            .track()

        // Disabling the button blocks repeat requests while one is in flight. It is not re-enabled
        // because each handled outcome below dismisses the dialog.
        findViewById<TextView>(R.id.tv_button)!!.isEnabled = false
        // The request carries the value from AppUtils.getTimeoutSeconds as a string, the number 1
        // and the current user id.
        val body = PermissionAuthorizeRequestBean(
            AppUtils.getTimeoutSeconds().toString(), 1,
            UserHelper.getInstance().userId
        )
        HttpApiFactory.getPermissionApi().authorizeByMonth(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<List<UserPermissionBean>>>() {
                override fun onNext(t: Result<List<UserPermissionBean>>) {
                    // On success the returned list replaces the permissions held by
                    // UserPermissionManager. A non-success result only shows the failure toast
                    // before dismissing.
                    if (t.isNewSuccess()) {
                        CustomToastUtils.showCenterToast("权限激活成功")
                        UserPermissionManager.getInstance().setPermissions(t.data)
                        dismiss()
                    } else {
                        CustomToastUtils.showCenterToast("权限激活失败")
                        dismiss()
                    }
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    CustomToastUtils.showCenterToast("权限激活失败")
                    dismiss()
                }
            })
    }
}
