package com.selbelor.charting.interfaces;

/**
 * Something a renderer may draw beside the data (the renderers pass it on; none of the app's
 * draws one).
 */
public interface Marker {
}
