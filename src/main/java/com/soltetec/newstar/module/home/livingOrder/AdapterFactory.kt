/*
 * Returns a fresh LivingOrderAdapter on every call; the fragment calls it lazily, so only one is
 * made per fragment.
 */
package com.soltetec.newstar.module.home.livingOrder

object AdapterFactory {


    fun createAdapter(): LivingOrderAdapter {
        return LivingOrderAdapter()
    }
}
