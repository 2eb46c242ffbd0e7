/*
 * Holds stock counts by movement: a total, plus up, down, flat and suspended tallies.
 */
package com.sina.ggt.httpprovider.data.quote.hottopic;

public class HotTopicUpDownInfo {

    /**
     * total : 106
     * up : 63
     * down : 19
     * flat : 24
     */

    public int total;
    public int up;
    public int down;
    public int flat;
    /**
     * 停盘
     */
    public int stop;

}
