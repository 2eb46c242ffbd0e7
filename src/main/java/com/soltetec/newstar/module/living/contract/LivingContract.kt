/*
 * Declares empty view and model interfaces for the living screen, built on the MVP framework's
 * ViewCallback and Model2.
 */
package com.soltetec.newstar.module.living.contract

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2

/**
 * Description: 直播
 */
interface LivingContract {
    interface LivingView : ViewCallback
    interface LivingPresenter2 : Model2
}
