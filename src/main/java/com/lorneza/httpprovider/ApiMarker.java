package com.lorneza.httpprovider;

/**
 * Marker of http api
 *
 */
public interface ApiMarker {
}
