package com.sina.ggt.httpprovider.data;

/**
 * Function: 权限
 */

public class StockPermission {

    /**
     * type : index_inst
     * start : 2017-08-28
     * end : 2018-08-28
     */

    public String type;     // 权限标识
    /**
     * Dates come as yyyy-MM-dd strings, as in the sample above.
     */
    public String start;    // 启始时间
    public String end;      // 过期时间
}
