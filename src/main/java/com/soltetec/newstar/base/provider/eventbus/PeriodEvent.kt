/*
 * Event holding login state, a private token and a period number, all fixed at construction.
 */
package com.soltetec.newstar.base.provider.eventbus

class PeriodEvent(val isLoggedIn: Boolean, private val token: String?, val periodNo: String)
