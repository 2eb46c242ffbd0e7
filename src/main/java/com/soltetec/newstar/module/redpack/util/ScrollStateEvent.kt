/*
 * Event sent over EventBus saying whether a list is being dragged.
 */
package com.soltetec.newstar.module.redpack.util

class ScrollStateEvent(val isDragging: Boolean)
