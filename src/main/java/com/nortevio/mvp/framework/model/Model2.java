/*
 * Marker interface with no methods, used as the bound for a presenter's model type.
 */
package com.nortevio.mvp.framework.model;

public interface Model2 {
}
