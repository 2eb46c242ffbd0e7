package com.lorneza.httpprovider;

/**
 * Marker of http service
 */
public interface ServiceMarker {
}
