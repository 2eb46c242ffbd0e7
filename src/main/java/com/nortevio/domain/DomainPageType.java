package com.nortevio.domain;

/**
 * Description: 服务器地址表
 */
public interface DomainPageType {
}
