/*
 * Three plain constants for a user's gender, including UNKNOWN.
 */
package com.sina.ggt.httpprovider.data.e;

/**
 * 性别
 */
public enum Sex {
    MALE, FEMALE, UNKNOWN
}
