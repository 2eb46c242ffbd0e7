/*
 * Holds a code id and whether that code has expired; expired defaults to false.
 */
package com.sina.ggt.httpprovider.data;

public class VerifyCode {
    public String id;
    public boolean expired;
}
