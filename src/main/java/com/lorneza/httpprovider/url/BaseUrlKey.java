package com.lorneza.httpprovider.url;

// @formatter:off
/**
 * 如果 key 需要调用网关，设置 useGateway 参数为 true。
 * 写法如：RJHY_STOCK(true)
 *
 */
public enum BaseUrlKey {
    HQ_CAIXUN99, HQ_FDZQ,
    XLGG_QUOTE, XLGG_TRADE,
    FDZQ_QUOTE,
    /**
     * Only RJHY_STOCK and RJHY_BASE set useGateway; all other keys keep the default false.
     */
    FQ, FDZQ_STOCK, RJHY_STOCK(true), RJHY_BASE(true);

    public boolean useGateway = false;

    BaseUrlKey(boolean useGateway) {
        this.useGateway = useGateway;
    }

    BaseUrlKey() {
    }
}
