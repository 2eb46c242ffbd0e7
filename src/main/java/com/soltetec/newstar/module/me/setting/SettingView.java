/*
 * Callbacks the settings presenter uses to show messages, finish a logout and report the
 * cache-clear result.
 */
package com.soltetec.newstar.module.me.setting;

import com.nortevio.mvp.framework.callback.ViewCallback;

public interface SettingView extends ViewCallback {
    void showErrorMessage(String text);

    void showMessage(int id);

    void onLogoutSuccess();

    void onCacheCleared(Boolean cleared);

    void onCacheClearFailed();
}
