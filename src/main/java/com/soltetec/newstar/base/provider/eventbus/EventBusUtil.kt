/*
 * Declares an empty class with no members or behavior.
 */
package com.soltetec.newstar.base.provider.eventbus

class EventBusUtil
