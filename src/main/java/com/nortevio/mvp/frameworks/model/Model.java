/*
 * Empty marker interface that bounds every presenter's model type parameter.
 */
package com.nortevio.mvp.frameworks.model;

public interface Model {
}
