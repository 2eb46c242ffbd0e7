/*
 * Enum of two page positions, each returning its integer through getIndex.
 */
package com.soltetec.newstar.module.living.fragment

enum class LivePageIndex(private val index: Int) {
    INDEX_0(0),
    INDEX_1(1);

    fun getIndex(): Int {
        return index
    }
}
