/*
 * Event that carries the StockBarPoint whose like state has changed.
 */
package com.soltetec.newstar.module.quote.stockbar

import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint

data class StockBarPointLikeEvent(val point: StockBarPoint)
