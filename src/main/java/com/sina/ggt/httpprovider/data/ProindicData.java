/*
 * Gson model holding three lists of MainIndex, filled from the keys type_1, type_2 and type_3.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class ProindicData {
    public List<MainIndex> type_1;
    public List<MainIndex> type_2;
    public List<MainIndex> type_3;

}
