/* Stand-in for SmartRefreshLayout 1.x (not served by the registry): how a header moves while the
   content is pulled (this stand-in moves every header with the content). */
package com.scwang.smartrefresh.layout.constant;

/**
 * A class of bare instances here, where SmartRefreshLayout 1.x declares SpinnerStyle as an enum.
 */
public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle();
    public static final SpinnerStyle Scale = new SpinnerStyle();
    public static final SpinnerStyle FixedBehind = new SpinnerStyle();
    public static final SpinnerStyle FixedFront = new SpinnerStyle();
    public static final SpinnerStyle MatchLayout = new SpinnerStyle();
}
