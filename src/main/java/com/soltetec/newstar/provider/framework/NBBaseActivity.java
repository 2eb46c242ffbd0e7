/*
 * Adds orientation, skin and login hooks on top of CommonBaseActivity; subclasses override
 * isLandscapeEnable, isSkinThemeEnable or isStatusBarColorCustomized to change them. Every login
 * entry point ends in gotoLogin, which opens the free-login service with this activity.
 */
package com.soltetec.newstar.provider.framework;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.soltetec.newstar.base.provider.framework.CommonBaseActivity;
import com.soltetec.newstar.base.router.RouterServiceProvider;

/**
 * Base of the app's screens: portrait unless a screen allows landscape, skinned (its fragments
 * tint the status bar with the title bar colour unless the screen colours it itself), and the
 * place where login is asked for.
 */
public abstract class NBBaseActivity<T extends NBActivityPresenter<?, ?>> extends CommonBaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once per creation, so a subclass's isLandscapeEnable answer
        // is read at that point.
        updateOrientation();
    }

    @Override
    public void refreshOnResume() {
    }

    public boolean isSkinThemeEnable() {
        return true;
    }

    /**
     * A screen that sets the status bar colour itself returns true, so its fragments leave it.
     */
    public boolean isStatusBarColorCustomized() {
        return false;
    }

    protected boolean isLandscapeEnable() {
        return false;
    }

    public void updateOrientation() {
        // SENSOR lets the screen follow the device's rotation; otherwise the screen is held in
        // portrait.
        setRequestedOrientation(isLandscapeEnable() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * @param loginType which login the caller asks for; every type opens the login page
     * @param source    where the login was asked for
     */
    public void requireLogin(int loginType, String source) {
        gotoLogin(source);
    }

    public void goLogin(String source) {
        gotoLogin(source);
    }

    /**
     * The server said the session has expired (ActivityHelper.handleSessionExpired): log in again.
     */
    public void onLoginExpired() {
        gotoLogin("other");
    }

    public void gotoLogin(String source) {
        // source is not passed on, so every caller reaches the same login page.
        RouterServiceProvider.getFreeLoginService().startLogin(this);
    }
}
