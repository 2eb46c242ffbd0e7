/*
 * Tests the hidden environment switch: a view that opens ENVActivity only after a quick run of
 * taps, and the activity's buttons, which swap base URLs and rebuild API clients between release
 * and test and turn logging and web page debugging on or off. These buttons change process-wide
 * statics: BaseUrls.useTest, the ApiFactory clients, LogUtil and WebViewFragment.debugEnabled. The
 * @After method therefore puts each one back after every test. The tests set or clear the
 * debuggable flag on the application info by hand, because the switch to test takes effect only
 * when that flag is set.
 */
package com.soltetec.newstar.provider.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.lorneza.httpprovider.ApiFactory;
import com.lorneza.httpprovider.IndexEducationApi;
import com.lorneza.httpprovider.MarketApi;
import com.lorneza.httpprovider.url.BaseUrlKey;
import com.lorneza.httpprovider.url.BaseUrls;
import com.nortevio.library.onlineconfig.OnlineConfigManager;
import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.WebViewFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class EnvSwitchTest {

    @After
    public void backToRelease() {
        BaseUrls.useTest = false;
        // Reset together with useTest, so a client built against test URLs does not carry over
        // into the next test.
        ApiFactory.reset();
        LogUtil.setEnabled(false);
        WebViewFragment.debugEnabled = false;
    }

    @Test
    public void onlyARunOfQuickTapsOpensTheEnvironmentScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The switch is built with the host activity and no attribute set.
        ENVSwitch envSwitch = new ENVSwitch(host, null);
        // The clock is moved forward before the first tap, so the first tap is not timed against
        // the clock's starting value.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Four quick taps, which is not enough on their own.
        for (int i = 0; i < 4; i++) {
            envSwitch.performClick();
        }
        // A slow gap starts the count again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        for (int i = 0; i < 5; i++) {
            envSwitch.performClick();
        }
        // Robolectric queues every started activity, so null means nothing has been started yet.
        assertNull(shadowOf(host).getNextStartedActivity());
        envSwitch.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ENVActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aDebuggableBuildSwitchesTheBaseUrlsAndLogs() {
        // The online config refresh that the test button starts goes to this machine.
        OnlineConfigManager.getInstance().setServerUrl("http://127.0.0.1:9/");
        // The server URL must be set before the activity is created and its test button clicked.
        ENVActivity activity = Robolectric.buildActivity(ENVActivity.class).setup().get();
        // The release values are captured before any switch, as the reference for every later
        // comparison.
        String release = BaseUrls.getBaseUrl(BaseUrlKey.RJHY_BASE);
        IndexEducationApi releaseApi = ApiFactory.getBaseApi();

        // With the debuggable flag cleared, the test button changes neither the URL nor the base
        // API instance.
        activity.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        activity.findViewById(R.id.env_debug).performClick();
        assertEquals(release, BaseUrls.getBaseUrl(BaseUrlKey.RJHY_BASE));
        assertSame(releaseApi, ApiFactory.getBaseApi());

        // With the flag set, the same button moves every base URL key to its test host and builds
        // a new base client.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        activity.findViewById(R.id.env_debug).performClick();
        assertEquals("https://test-gateway.provider-e.example/", BaseUrls.getBaseUrl(BaseUrlKey.RJHY_BASE));
        assertEquals("http://test-quotes.provider-d.example:8180/", BaseUrls.getBaseUrl(BaseUrlKey.HQ_FDZQ));
        IndexEducationApi testApi = ApiFactory.getBaseApi();
        assertNotSame(releaseApi, testApi);

        // The off and on buttons each set LogUtil's global flag, checked in turn.
        activity.findViewById(R.id.env_log_off).performClick();
        assertFalse(LogUtil.isEnabled());
        activity.findViewById(R.id.env_log_on).performClick();
        assertTrue(LogUtil.isEnabled());

        // Returning to release restores the captured URL, and the base client is no longer the
        // test one.
        activity.findViewById(R.id.env_release).performClick();
        assertEquals(release, BaseUrls.getBaseUrl(BaseUrlKey.RJHY_BASE));
        assertNotSame(testApi, ApiFactory.getBaseApi());
    }

    @Test
    public void switchingToTheTestEnvironmentRebuildsTheQuoteApi() {
        OnlineConfigManager.getInstance().setServerUrl("http://127.0.0.1:9/");
        ENVActivity activity = Robolectric.buildActivity(ENVActivity.class).setup().get();
        MarketApi releaseHq = ApiFactory.getHqApi();
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        activity.findViewById(R.id.env_debug).performClick();
        // The quote client is rebuilt as well, not only the base client.
        assertNotSame(releaseHq, ApiFactory.getHqApi());
    }

    @Test
    public void theWebDebugSwitchTurnsOnWebPageDebugging() {
        ENVActivity activity = Robolectric.buildActivity(ENVActivity.class).setup().get();
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The debuggable flag is set first, as for the test button. The static flag this click
        // sets is cleared by backToRelease.
        activity.findViewById(R.id.env_webview_debug).performClick();
        assertTrue(WebViewFragment.debugEnabled);
    }
}
