/*
 * Wraps one QuotationInfo object in a public field; the constructor stores it without checking for
 * null.
 */
package com.soltetec.newstar.provider.event;

import com.nortevio.ngt.quotation.data.QuotationInfo;

/**
 * Description:行情基本信息的事件
 */
public class QuotationInfoEvent {

    public QuotationInfoEvent(QuotationInfo info) {
        this.info = info;
    }

    /**
     * :数据对象
     */
    public QuotationInfo info;

}
