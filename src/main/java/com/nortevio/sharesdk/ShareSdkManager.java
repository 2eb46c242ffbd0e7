/*
 * Keeps one lazily created, process-wide manager, built under double-checked locking, and passes
 * stop on to its share client whenever that client is set.
 */
package com.nortevio.sharesdk;

public class ShareSdkManager {
  private static ShareSdkManager instance;

  private cn.sharesdk.framework.ShareClient shareClient;

  private ShareSdkManager() {
  }

  public static ShareSdkManager getInstance() {
    if (instance == null) {
      synchronized (ShareSdkManager.class) {
        if (instance == null) {
          instance = new ShareSdkManager();
        }
      }
    }
    return instance;
  }

  public void stop() {
    if (shareClient != null) {
      shareClient.stop();
    }
  }
}
