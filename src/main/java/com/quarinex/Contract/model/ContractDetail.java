package com.quarinex.Contract.model;

/**
 * Like ContractItem, plus remark; there is no validation and every field may be null.
 */
public class ContractDetail {
    public String code;         // 合约代码
    public String name;         // 合约名称
    public String exchangeCode; // 交易所
    public String category;     // 分类标识
    public String remark;       // 备注信息
}
