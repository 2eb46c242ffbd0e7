/*
 * Holds a snapshot of the top-rising and top-falling sector, with six matching fields for each
 * side.
 */
package com.lorneza.data;

/**
 * 板块涨跌幅行情快照
 */
public class SectorSort {

    /**
     * Each Up field has a Down counterpart with the same suffix, and copy must cover both sets.
     */
    public String plateMaxUpInstru;       // 涨幅最大板块的代码
    public String plateMaxUpExchang;
    public String plateMaxUpInstruName;   // 板块的名字
    public double plateMaxUpValue;
    public double plateMaxUp;             // 升跌幅度
    public double plateMaxUpLastPrice;    // 最新价

    public String plateMaxDownInstru;     // 同上
    public String plateMaxDownExchang;
    public String plateMaxDownInstruName;
    public double plateMaxDownValue;
    public double plateMaxDown;
    public double plateMaxDownLastPrice;



    /**
     * Overwrites all twelve fields from the argument, copying strings by reference and doubles by
     * value; a null argument throws NullPointerException before any field changes.
     */
    public void copy(SectorSort sectorSort) {
        plateMaxUpInstru = sectorSort.plateMaxUpInstru;
        plateMaxUpExchang = sectorSort.plateMaxUpExchang;
        plateMaxUpInstruName = sectorSort.plateMaxUpInstruName;
        plateMaxUpValue = sectorSort.plateMaxUpValue;
        plateMaxUp = sectorSort.plateMaxUp;
        plateMaxUpLastPrice = sectorSort.plateMaxUpLastPrice;

        plateMaxDownInstru = sectorSort.plateMaxDownInstru;
        plateMaxDownExchang = sectorSort.plateMaxDownExchang;
        plateMaxDownInstruName = sectorSort.plateMaxDownInstruName;
        plateMaxDownValue = sectorSort.plateMaxDownValue;
        plateMaxDown = sectorSort.plateMaxDown;
        plateMaxDownLastPrice = sectorSort.plateMaxDownLastPrice;
    }
}
