/*
 * Event carrying one boolean flag, fixed at construction.
 */
package com.soltetec.newstar.base.provider.eventbus

class FlagEvent(val flag: Boolean)
