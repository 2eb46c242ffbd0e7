/*
 * Abstract factory whose one method returns a raw Map for a context and an environment name.
 */
package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

/**
 * Description: 地址表的生成方式，按环境名给出一张地址表（键为 ServerKey 或 DomainPageType）
 */
public abstract class DomainFactory {
    public abstract Map getDomain(Context context, String environment);
}
