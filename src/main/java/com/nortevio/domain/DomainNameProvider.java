package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

/**
 * Description: 服务器名称提供方式
 */
public abstract class DomainNameProvider {
    /**
     * 服务器名称生成规则
     */
    public abstract Map<DomainNameKey, String> getDomain(Context context, String environment);
}
