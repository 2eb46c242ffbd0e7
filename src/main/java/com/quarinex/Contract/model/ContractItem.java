/*
 * Plain list row for one contract: code, name, exchange code and category.
 */
package com.quarinex.Contract.model;

public class ContractItem {
    public String code;
    public String name;
    public String exchangeCode;
    public String category;
}
