/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.animation;

/** Names of the easing curves a chart animation can take. */
public class Easing {
    public enum EasingOption { Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad }
}
