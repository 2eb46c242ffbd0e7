/*
 * The queries report sign-in, per-line permission and hint state; the callbacks let the host open
 * login, permission or description dialogs and react to a line being chosen or the hint being
 * closed.
 */
package com.nortevio.stock.chart.listener;

/**
 * What the chart's taiji line (TJX/TJQ) selection asks of its host: sign-in and permission state,
 * the dialogs that explain or grant the lines, and the selections made.
 */
public interface TjxController {
    boolean isLoggedIn();

    boolean hasTjxPermission();

    boolean hasTjqPermission();

    boolean isHintDisabled();

    void requestLogin();

    void showTjxPermissionDialog();

    void showTjqPermissionDialog();

    void showTjxDescription();

    void showTjqDescription();

    void onTjqPermissionRequested();

    void onTjxSelected();

    void onTjqSelected();

    void onMaSelected();

    void onHintDismissed();
}
