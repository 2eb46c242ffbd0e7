/*
 * Maps the integer permission code to two yes-or-no answers by comparing it with
 * AuthorizationStatus codes, and starts a permission refresh. checkPermission records the click
 * with GodEyeShareHelper, then fetches through UserPermissionManager. The fetched permissions
 * never come back through this class.
 */
package com.soltetec.newstar.module.godeye.main;

import android.app.Activity;

import com.soltetec.newstar.module.godeye.GodEyeShareHelper;
import com.soltetec.newstar.module.me.permission.AuthorizationStatus;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

/**
 * Reads the god eye permission code the server sends (AuthorizationStatus: 0 unauthorized,
 * 1 authorized, 2 trial, 3 expired) and asks for the user's permissions again.
 */
public class GodEyePermissionChecker {

    /** Authorized or on trial. */
    public static boolean hasPermission(int permission) {
        // With the codes listed above, 1 and 2 return true, while 0 and 3 return false.
        return permission == AuthorizationStatus.ANTHORIZED.getCode()
                || permission == AuthorizationStatus.TRIAL_AUTHORIZATION.getCode();
    }

    /** A formal authorization has no end date to show; a trial has one. */
    public static boolean isForever(int permission) {
        // Only code 1 counts, so a trial (2) returns false even though hasPermission accepts it.
        return permission == AuthorizationStatus.ANTHORIZED.getCode();
    }

    /** The locked page's button: tracked with its source, then the permissions are fetched again. */
    public static void checkPermission(NBBaseActivity activity, String source) {
        // The click is recorded before the fetch starts, whatever the fetch does.
        GodEyeShareHelper.trackButtonClick(source);
        new GodEyePermissionChecker().requestPermission(activity);
    }

    /** Fetches the user's permissions; a UserPermissionEvent follows once they are stored. */
    public void requestPermission(Activity activity) {
        UserPermissionManager.getInstance().fetchPermissions();
    }
}
