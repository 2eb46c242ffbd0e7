/*
 * Wraps one boolean flag that stays false unless it is set.
 */
package com.sina.ggt.httpprovider.data;

public class CourseHasGood {



    public boolean hasGood;


}
