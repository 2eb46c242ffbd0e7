package com.soltetec.newstar.module.headline.recommend

import com.nortevio.mvp.framework.callback.ViewCallback

/**
 * Function: 推荐页的view
 */
interface RecommendView : ViewCallback
