/*
 * One page of ContractItem rows with its page position, page count and message.
 */
package com.quarinex.Contract.model;

import java.util.List;

public class ContractResponse {
    public List<ContractItem> items;

    public int pageIndex;
    public int pageCount;
    public String message;
}
