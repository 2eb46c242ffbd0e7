/*
 * Presenter binding a LivingContract.LivingPresenter2 model to a LivingContract.LivingView, adding
 * nothing to the framework Presenter base class.
 */
package com.soltetec.newstar.module.living.presenter

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.module.living.contract.LivingContract

class LivingBasePresenter(model: LivingContract.LivingPresenter2, view: LivingContract.LivingView) :
    Presenter<LivingContract.LivingPresenter2, LivingContract.LivingView>(model, view)
