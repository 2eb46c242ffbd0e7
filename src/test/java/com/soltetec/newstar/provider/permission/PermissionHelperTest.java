/*
 * Exercises PermissionHelper's explanation dialog and the storage permission helper. The helper
 * receives the activity and a Kotlin Function0 that it calls on denial, and the test counts those
 * calls across three requests on one helper. The third request is answered through the dialog
 * fetched after the second, so the helper shows that same dialog again. requestStoragePermission
 * answers granted only once both read and write storage are granted, and the second test adds
 * those grants one at a time.
 */
package com.soltetec.newstar.provider.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.soltetec.newstar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void theDialogLeadsToTheSettingsOrReportsTheDenial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger denied = new AtomicInteger();
        // A Kotlin Function0 written as a Java lambda must return Unit.INSTANCE.
        PermissionHelper helper = new PermissionHelper(activity, () -> {
            denied.incrementAndGet();
            return Unit.INSTANCE;
        });

        // Nothing to ask for: denied at once, no dialog.
        helper.requestPermissions(new String[0], false, true);
        assertEquals(1, denied.get());

        // Robolectric grants nothing by default, so this camera request shows the dialog instead
        // of succeeding.
        helper.requestPermissions(new String[]{"android.permission.CAMERA"}, false, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // hideCameraUi(true) hides the camera line, while the left button stays visible.
        helper.hideCameraUi(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_permission_camera).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_permission_left).getVisibility());
        TextView right = dialog.findViewById(R.id.tv_permission_right);
        assertEquals(activity.getString(R.string.permission_go_set), right.getText().toString());

        // Going to settings still counts as a denial. The dialog closes, the app-details settings
        // screen starts, and the count moves from 1 to 2.
        right.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(2, denied.get());

        helper.requestPermissions(new String[]{"android.permission.CAMERA"}, false, true);
        // The left button also closes the dialog and counts a third denial.
        dialog.findViewById(R.id.tv_permission_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, denied.get());
    }

    @Test
    public void storageIsGrantedOnlyWithReadAndWrite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Each answer is recorded, so the final list shows the three outcomes in order.
        Function0<Unit> granted = () -> {
            answers.add("granted");
            return Unit.INSTANCE;
        };
        Function0<Unit> denied = () -> {
            answers.add("denied");
            return Unit.INSTANCE;
        };
        // With nothing granted, the answer is denied.
        StoragePermissionKt.requestStoragePermission(activity, granted, denied);
        // The shadow marks the permission as granted for later permission checks. With write only,
        // the next request is still denied.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StoragePermissionKt.requestStoragePermission(activity, granted, denied);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read and write both granted, the answer is finally granted, giving denied, denied,
        // granted.
        StoragePermissionKt.requestStoragePermission(activity, granted, denied);
        assertEquals(Arrays.asList("denied", "denied", "granted"), answers);
    }
}
