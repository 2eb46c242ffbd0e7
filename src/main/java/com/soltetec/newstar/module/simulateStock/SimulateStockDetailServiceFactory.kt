/*
 * Supplies a new SimulateStockService on every call, usable wherever a no-argument function
 * returning the service is expected.
 */
package com.soltetec.newstar.module.simulateStock

import com.soltetec.newstar.module.simulateStock.service.SimulateStockService

internal object SimulateStockDetailServiceFactory : () -> SimulateStockService {
    override fun invoke(): SimulateStockService {
        return createService()
    }

    fun createService(): SimulateStockService {
        return SimulateStockService()
    }
}
