/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) { return new MPPointF(x, y); }
    public static MPPointF getInstance(MPPointF p) { return new MPPointF(p.x, p.y); }
    /**
     * A no-op; the library pools points, this allocates.
     */
    public static void recycleInstance(MPPointF p) { }
}
