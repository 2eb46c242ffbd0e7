/*
 * Creates a new HeadlineModel on every call, acting as a no-argument factory function.
 */
package com.soltetec.newstar.module.headline.recommend

import com.soltetec.newstar.module.headline.HeadlineModel

internal object RecommendPresenterFactory : () -> HeadlineModel {

    override fun invoke(): HeadlineModel {
        return HeadlineModel()
    }

}
