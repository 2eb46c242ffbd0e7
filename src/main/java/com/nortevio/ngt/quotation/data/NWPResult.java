/*
 * Holds two double figures, out and in, for one market code.
 */
package com.nortevio.ngt.quotation.data;

public class NWPResult {
    public String marketCode;
    public double out;
    public double in;
}
