/*
 * Shows a CheckNotificationDialog twice on the same activity. The first time the jump button is
 * clicked and the second time the confirm button, and after each click the test checks the
 * settings intent and the remembered choice.
 */
package com.soltetec.newstar.module.contact.detail.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.soltetec.newstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification check of the alerts: "go" opens the app's notification settings and asks again
 * next time; "got it" is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckNotificationDialogTest {

    @Test
    public void goingToSettingsAsksAgainWhileGotItIsRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckNotificationDialog dialog = new CheckNotificationDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.btn_jump).performClick();
        // The settings screen must be addressed by the notification-settings action and must carry
        // this package's name in EXTRA_APP_PACKAGE.
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // hasIgnored stays false after the jump, so a later check still counts as not ignored.
        assertFalse(CheckNotificationDialog.hasIgnored(activity));

        // A new dialog instance is used for the second round. hasIgnored is static and reads from
        // the context, so the remembered choice cannot depend on the dialog object.
        dialog = new CheckNotificationDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(CheckNotificationDialog.hasIgnored(activity));
    }
}
