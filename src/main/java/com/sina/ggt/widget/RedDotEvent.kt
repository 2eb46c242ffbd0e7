/*
 * Sticky bus message telling every subscribed red dot view whether its dot should show.
 */
package com.sina.ggt.widget

class RedDotEvent(val show: Boolean)
