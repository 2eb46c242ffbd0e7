/*
 * Back and menu click callbacks, extended by the other tip listener interfaces.
 */
package com.soltetec.newstar.module.newlive.widget

interface ReplayControlListener {

    fun onBackClick()

    fun onMenuClick()

}
