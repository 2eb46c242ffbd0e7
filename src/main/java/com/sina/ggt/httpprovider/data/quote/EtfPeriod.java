/*
 * Read-only pair of name and value: private fields with getters and no setters or constructor.
 */
package com.sina.ggt.httpprovider.data.quote;

/**
 * One period of an ETF's figures (EtfPeriodAdapter's row): its name and its value as text.
 */
public class EtfPeriod {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
