package com.nortevio.ngt.quotation.data;

/**
 * Kind of quotation: an individual stock or an index.
 */
public enum  QuotationType {
    //个股
    INDIVIDUAL,
    //指数 大类
    INDEX,
}
