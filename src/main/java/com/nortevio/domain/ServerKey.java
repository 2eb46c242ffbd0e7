package com.nortevio.domain;

/**
 * Description: 服务器类型（接口地址表的键）
 */
public interface ServerKey {
}
