/*
 * Carries only the integer ruleId, which is 0 when never set.
 */
package com.sina.ggt.httpprovider.data;

public class UpdateWarning {
    public int ruleId;
}
