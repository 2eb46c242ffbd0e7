/*
 * Defines the MVP pieces of the red pack screen: an empty model type, and the view callbacks the
 * presenter drives from shake hint through dialog to bonus display. It also holds the view state
 * queries the presenter checks before reacting to sensor input.
 */
package com.soltetec.newstar.module.redpack.persent

import android.content.Context
import com.nortevio.mvp.framework.callback.ViewCallback

interface RedPackageContract {

    interface Model2 : com.nortevio.mvp.framework.model.Model2

    /**
     * Adds nothing to Model2 and only fills the presenter's model type parameter.
     */
    class RedPackageModel : Model2

    interface View2 : ViewCallback {

        /**
         * 提示用户摇动手机
         */
        fun showShakeHint()

        /**
         * 展示红包弹窗
         */
        fun showRedPackDialog()

        /**
         * 展示红包结果，为 null 时表示获取失败
         */
        fun showBonus(bonusEntity: RedPackBonusEntity?)

        /**
         * 摇动手机
         */
        fun onShakeStart()

        /**
         * 获取到红包金额或者信息
         */
        fun onBonusLoaded()

        /**
         * 判断红包弹窗是否已经展示
         */
        fun isDialogShowing(): Boolean

        /**
         * 判断当前页面是否处于不可用的状态
         */
        fun isPageInactive(): Boolean

        /**
         * The presenter casts this to LifecycleOwner and feeds it to MediaPlayer.create, so the
         * view must return a lifecycle-owning context.
         */
        fun getContext(): Context?

        /**
         * 获取用户 id 用于请求红包
         */
        fun getUserId(): String
    }

}
