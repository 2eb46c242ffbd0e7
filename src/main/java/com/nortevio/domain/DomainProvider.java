package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

/**
 * Description: 服务器地址提供方式
 */
public abstract class DomainProvider {
    /**
     * 服务器地址生成规则
     */
    public abstract Map<DomainPageType, String> getDomain(Context context, String environment);
}
