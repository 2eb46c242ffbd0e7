/*
 * Serializable holder for a contract's title, code and market, plus a jump URL, a theme id and two
 * transient flags. CommQuoteHelper reads only code and market when it builds requests.
 */
package com.nortevio.quotation;

import java.io.Serializable;

/**
 * 合约信息
 */

public class ContractInfo implements Serializable {

    String title;//合约名称
    String code;// 合约代码
    String market;// 市场
    String jumpUrl;
    int themeId;
    /**
     * Both flags are transient, so serialization skips them and they read back as false.
     */
    transient boolean deleted;// 是否已被删除
    transient boolean added;// 是否已被添加
    public ContractInfo() {

    }

    public ContractInfo(String title, String code, String market) {
        this.title = title;
        this.code = code;
        this.market = market;
    }

    public String getCode() {
        return code;
    }

    public String getMarket() {
        return market;
    }

    @Override
    public String toString() {
        return "ContractVO{" +
                "title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", market='" + market + '\'' +
                ", jp='" + jumpUrl + '\'' +
                ", lngTheme=" + themeId +
                ", isDel=" + deleted +
                ", isAdd=" + added +
                '}';
    }
}
