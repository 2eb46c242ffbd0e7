/*
 * Holds three long counts for one market code string.
 */
package com.nortevio.ngt.quotation.data;

public class IndexZdp {
    public String marketCode;
    public long dieCount;
    public long zhangCount;
    public long pingCount;
}
