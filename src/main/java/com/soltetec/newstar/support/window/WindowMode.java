/*
 * Integer mode constants selecting in-app or system overlay placement for the float window.
 */
package com.soltetec.newstar.support.window;

public class WindowMode {
    
    /** 应用内悬浮 */
    public static int MODE_ACTIVITY = 0;
    
    /** 系统悬浮窗 */
    public static int MODE_SYSTEM = 1;
}
