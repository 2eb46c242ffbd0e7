/*
 * A named numeric value with a timestamp, keyed by concatenating all three into one string.
 */
package com.nortevio.chart.model;

public class Tick2 {

    public String name;
    public double value;
    public long timestamp;

    public String buildKey() {
        return this.name + this.value + timestamp;
    }
}
