/*
 * Response envelope holding a status code, message text and a list of PerspectiveStock entries.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class PerspectiveStockResult {

    /**
     * 状态码
     */
    public int code;

    /**
     * 描述
     */
    public String msg;

    /**
     * 透视股数据
     */
    public List<PerspectiveStock> data;

}
