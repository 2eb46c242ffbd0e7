package com.nortevio.domain;

/**
 * Description: 服务器名称表
 */
public interface DomainNameKey {
}
