/*
 * Plain holder of a From/To pair of longs and a Rule string, with no logic.
 */
package com.lorneza.data.fq;

public class FqInfo {
    public long From;
    public long To;
    public String Rule;
}
