/*
 * Callbacks raised by ViewPagerLayoutManager as pages are dragged, settle, attach or detach.
 * isBottom is passed as true for the last adapter position.
 */
package com.soltetec.newstar.module.shortvideo.viewpagelayoutmanager

interface ViewPagerListener {

    /**
     * 滚动释放
     */
    fun onPageSelected(position: Int, isBottom: Boolean)

    /**
     * 开始拖动
     */
    fun onPageScrolling(position: Int, isBottom: Boolean)

    /**
     * 页面销毁
     */
    fun onPageDetached(direction: Boolean, position: Int)

    /**
     * 页面创建
     */
    fun onPageAttached()
}
