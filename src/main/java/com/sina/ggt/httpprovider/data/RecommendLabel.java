/*
 * Model of one tag label that carries only its name.
 */
package com.sina.ggt.httpprovider.data;

public class RecommendLabel {
    public String name;//标签
}
