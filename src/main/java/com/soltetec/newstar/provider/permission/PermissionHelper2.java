/*
 * getInstance builds a new helper on every call, holding only its context. isGranted checks one
 * permission, and request() builds a deferred Observable over the same check.
 */
package com.soltetec.newstar.provider.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Runtime permissions as an RxJava 2 answer: request() tells whether every permission asked for
 * is granted; those missing are asked of the system (from an activity), whose answer shows in the
 * next request().
 */
public class PermissionHelper2 {
    private static final int REQUEST_CODE = 43;
    private final Context context;

    private PermissionHelper2(Context context) {
        this.context = context;
    }

    public static PermissionHelper2 getInstance(Context context) {
        return new PermissionHelper2(context);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer runs the check at each subscription, not when request() is called, so an
        // Observable that is kept and subscribed again sees the permissions as they are at that
        // time.
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            // From a non-Activity context nothing is asked, and the Observable still emits false
            // when a permission is missing.
            if (!missing.isEmpty() && context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
            }
            // Emits the state from before the system dialog is answered. For example, asking for
            // CAMERA and storage with only CAMERA granted asks for storage and emits false; an
            // empty list emits true.
            return Observable.just(missing.isEmpty());
        });
    }
}
