/*
 * Drives the logout path behind the login-expired dialog. A user is stored, the dialog's right
 * button is clicked, and the test then checks the in-memory session, the stored preferences, the
 * event bus, the chat client's logout count and the next started activity. The test instance
 * subscribes itself to the default EventBus to record session events. The com.hyphenate package is
 * instrumented so that ShadowEMClient can intercept the chat client and count logouts.
 */
package com.soltetec.newstar.provider.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.belromex.android.supportlib.R;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivity;
import com.soltetec.newstar.testing.HostActivity;
import com.soltetec.newstar.testing.ShadowEMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEMClient.class, instrumentedPackages = "com.hyphenate")
public class LoginExpiredDialogTest {

    /**
     * This list fills only while the test is registered with the bus; a single false entry means
     * exactly one logged-out event was posted.
     */
    private final List<Boolean> sessionEvents = new ArrayList<>();

    @Subscribe
    public void onSession(BooleanEvent event) {
        sessionEvents.add(event.enabled);
    }

    @Test
    public void anExpiredLoginLogsOutAndOpensTheLoginScreenThroughTheRouter() {
        User user = new User();
        user.uid = "1001";
        user.token = "token-1001";
        UserHelper.getInstance().saveUser(user, false);
        // This confirms the login took effect, so the later checks measure the logout and not a
        // session that never existed.
        assertTrue(UserHelper.getInstance().isLogin());
        // Registration happens after saveUser, so an event posted while saving is not recorded and
        // the list holds only what the click caused.
        EventBus.getDefault().register(this);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        LoginExpiredDialog dialog = new LoginExpiredDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.right).performClick();
        // Work posted by the click runs here, before the bus is unregistered and before anything
        // is asserted.
        ShadowLooper.idleMainLooper();
        // The subscriber is removed before the assertions, so a failed assertion does not leave
        // this instance on the process-wide bus.
        EventBus.getDefault().unregister(this);

        assertFalse(dialog.isShowing());
        // The session is gone from memory and from the stored preferences; listeners were told.
        assertFalse(UserHelper.getInstance().isLogin());
        assertNull(NBApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE)
                .getString("user", null));
        assertEquals(List.of(false), sessionEvents);
        // A static counter on the shadow class, so it reads 1 only if the click logged out of the
        // chat client exactly once.
        assertEquals(1, ShadowEMClient.logouts);
        // gotoLogin went through ARouter's free-login provider (added by RouteRegistry at start).
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent names LoginActivity, which shows the router resolved the login
        // screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
