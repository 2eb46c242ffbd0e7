/*
 * Event name constants; the backslash keeps the dollar sign literal rather than starting a string
 * template.
 */
package com.sina.ggt.sensorsdata

object EventName {
    const val EVENT_NAME_VIEW_SCREEN = "\$AppViewScreen"
    const val EVENT_NAME_CLICK = "NativeAppClick"
}
