/*
 * Supplies a fixed title plus selected and unselected icon resource ids to the tab layout library
 * through the CustomTabEntity getters.
 */
package com.soltetec.newstar.support.widget

import com.flyco.tablayout.listener.CustomTabEntity

/**
 *@description tab实体
 */
class TabEntity(
    private var title: String,
    private var selectedIcon: Int,
    private var unselectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unselectedIcon
    }
}
