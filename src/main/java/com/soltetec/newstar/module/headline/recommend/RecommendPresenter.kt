package com.soltetec.newstar.module.headline.recommend

import com.nortevio.appframework.Presenter

/**
 * Function: 推荐页的presenter
 */
class RecommendPresenter(view: RecommendView) :
    Presenter<BannerModel, RecommendView>(BannerModel(), view) {

}
