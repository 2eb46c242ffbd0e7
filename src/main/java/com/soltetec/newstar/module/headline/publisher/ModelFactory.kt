/*
 * Supplies a fresh HeadlineModel each time the object is invoked.
 */
package com.soltetec.newstar.module.headline.publisher

import com.soltetec.newstar.module.headline.HeadlineModel

internal object ModelFactory : () -> HeadlineModel {
    override fun invoke(): HeadlineModel = HeadlineModel()
}
