/*
 * Model base whose provider is created as an ApiProvider on first access and reused after that.
 */
package com.soltetec.newstar.module.quote.stockbar

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.model.NewsProvider

open class StockBarProviderHolder : ModelBase() {
    val provider: NewsProvider by lazy { ApiProvider() }
}
