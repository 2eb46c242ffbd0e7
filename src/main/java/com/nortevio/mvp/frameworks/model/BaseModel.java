/*
 * Empty concrete implementation of the Model marker interface.
 */
package com.nortevio.mvp.frameworks.model;

public class BaseModel implements Model {

}
