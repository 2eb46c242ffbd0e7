/*
 * Singleton that also acts as a zero-argument function, returning a new SimulateStockService on
 * every call, so it fits wherever a () -> SimulateStockService is expected.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import com.soltetec.newstar.module.simulateStock.service.SimulateStockService

/**
 * 模拟炒股 - 工厂
 */
internal object TdHoldServiceFactory : () -> SimulateStockService {

    override fun invoke(): SimulateStockService {
        return createService()
    }

    fun createService(): SimulateStockService {
        return SimulateStockService()
    }
}
