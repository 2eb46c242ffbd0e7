package com.soltetec.newstar.module.support

/**
 * Provides an empty, open model for the auto-load list contract that adds no behaviour of its own.
 */
open class AutoLoadListModelImpl : AutoLoadListContract.AutoLoadListModelContract
