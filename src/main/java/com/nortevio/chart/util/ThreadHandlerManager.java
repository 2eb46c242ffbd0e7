/*
 * Keeps one ThreadHandler per tag in a WeakHashMap. create starts a handler when none is live, get
 * hands out only live ones, and destroy quits the handler and drops it.
 */
package com.nortevio.chart.util;

import com.nortevio.logutil.LogUtil;

import java.util.WeakHashMap;

public class ThreadHandlerManager {
  private static WeakHashMap<Object, ThreadHandler> handlers = new WeakHashMap<Object, ThreadHandler>();

  /**
   * 创建图表适配器线程
   */
  public static void createThreadHandler(Object tag) {
    // Only the exact tag "chart_adapter_handler" gets a handler; any other tag is ignored
    // silently.
    if (!"chart_adapter_handler".equals(tag)) {
      return;
    }
    ThreadHandler handler = handlers.get(tag);
    // A handler that has already quit is replaced by a freshly started one under the same tag.
    if (handler == null || handler.isQuit()) {
      handler = ThreadHandler.create(tag.toString());
      handlers.put(tag, handler);
    } else {
      LogUtil.debugWithTag("ThreadHandlerManager", String.format("create createThreadHandlerByTag %s already exist", tag.toString()));
    }
  }

  public static void destroyThreadHandler(Object tag) {
    ThreadHandler handler = handlers.get(tag);
    if (handler == null) {
      return;
    }
    handler.quit();
    handlers.remove(tag);
  }

  public static ThreadHandler getThreadHandler(Object tag) {
    ThreadHandler handler = handlers.get(tag);
    if (handler == null || handler.isQuit()) {
      return null;
    } else {
      return handler;
    }
  }
}
