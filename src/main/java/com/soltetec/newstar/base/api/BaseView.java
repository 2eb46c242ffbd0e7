/*
 * Marker interface that gives views the Model2 contract and adds no methods.
 */
package com.soltetec.newstar.base.api;

import com.nortevio.mvp.framework.model.Model2;

public interface BaseView extends Model2 {

}
