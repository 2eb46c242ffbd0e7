package com.soltetec.newstar.module.quote.optional;

/**
 * 通过 EventBus 通知监听对象重新加载自选股列表。
 */

public class SharedPreferenceReloadEvent {
}
