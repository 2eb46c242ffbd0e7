/*
 * Callbacks for back and menu clicks, plus a query for whether network loading tips are enabled.
 */
package com.soltetec.newstar.module.newlive.widget

interface NetLoadingListener : ReplayControlListener {

    fun isNetLoadingEnabled(): Boolean

}
