/*
 * Wraps one Quotation object in a public field; the constructor stores it without checking for
 * null.
 */
package com.soltetec.newstar.provider.event;

import com.nortevio.ngt.quotation.data.Quotation;

/**
 * Description:实时行情事件
 */
public class QuotationEvent {

    public QuotationEvent(Quotation quotation) {
        this.quotation = quotation;
    }

    /**
     * :数据对象
     */
    public Quotation quotation;

}
