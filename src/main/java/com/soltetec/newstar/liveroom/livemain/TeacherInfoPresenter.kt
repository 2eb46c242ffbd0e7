/*
 * Presenter that pairs a fresh TeacherInfoModel with the given view.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.presenter.StatefulPresenter

class TeacherInfoPresenter(view: TeacherInfoView) :
    StatefulPresenter<TeacherInfoModel, TeacherInfoView>(TeacherInfoModel(), view) {
}
