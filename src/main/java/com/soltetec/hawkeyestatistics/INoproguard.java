package com.soltetec.hawkeyestatistics;

/**
 * 给模型类标记，不允许 Proguard 混淆字段
 */
public interface INoproguard {
}
