package com.soltetec.newstar.provider.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.soltetec.newstar.R;

import java.util.concurrent.atomic.AtomicInteger;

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
        PermissionHelper helper = new PermissionHelper(activity, () -> {
            denied.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });

        // Nothing to ask for: denied at once, no dialog.
        helper.requestPermissions(new String[0], false, true);
        assertEquals(1, denied.get());

        helper.requestPermissions(new String[]{"android.permission.CAMERA"}, false, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        helper.hideCameraUi(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_permission_camera).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_permission_left).getVisibility());
        TextView right = dialog.findViewById(R.id.tv_permission_right);
        assertEquals(activity.getString(R.string.permission_go_set), right.getText().toString());

        right.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(2, denied.get());

        helper.requestPermissions(new String[]{"android.permission.CAMERA"}, false, true);
        dialog.findViewById(R.id.tv_permission_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, denied.get());
    }
}
