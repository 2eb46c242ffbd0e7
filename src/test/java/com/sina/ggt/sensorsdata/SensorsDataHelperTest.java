/*
 * Tests the analytics helpers against the SensorsData SDK under Robolectric. One test catches the
 * SDK's tracked events through its track callback and checks that a tab switch carries its title
 * and the platform and front-type properties. The other test makes the phone-state read fail and
 * checks that init still registers the super properties.
 */
package com.sina.ggt.sensorsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SensorsDataHelperTest {

    @Test
    public void tabSwitchReachesTheSdkWithItsTitleAndTheSuperProperties() throws Exception {
        // NBApplication.onCreate has set up the analytics (AppInitializer.initFramework).
        final BlockingQueue<Object[]> tracked = new ArrayBlockingQueue<>(16);
        // The callback is handed every event the SDK tracks, on whatever thread it tracks on, so
        // the queue lets the test thread wait for them with a timeout.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject properties) {
                // offer drops the event rather than blocking once 16 are waiting, so the SDK's
                // thread never stalls on the test.
                tracked.offer(new Object[]{eventName, properties});
                return true;
            }
        });

        SensorsDataEvent.sensorPagerSelect("资讯");

        // Events from the app's own start can arrive first. Each poll waits up to 10 seconds, and
        // a null ends the loop as a timeout.
        Object[] event = tracked.poll(10, TimeUnit.SECONDS);
        while (event != null && !"switch_stockinfo_tab".equals(event[0])) {
            event = tracked.poll(10, TimeUnit.SECONDS);
        }
        // Null here means no switch_stockinfo_tab event arrived within 10 seconds of the one
        // before it.
        assertTrue(event != null);
        JSONObject properties = (JSONObject) event[1];
        // The Chinese title passed in is reported as zixun. platform_id and front_type are not
        // arguments of the call, so they must come from the super properties.
        assertEquals("zixun", properties.getString("title"));
        assertEquals("android", properties.getString("platform_id"));
        assertEquals("app", properties.getString("front_type"));
    }

    @Test
    public void initGoesOnWhenTheSystemRefusesTheDeviceId() {
        // Android 10 and later refuse the device id to an ordinary app even with the phone-state
        // permission granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With this flag off, the shadow TelephonyManager answers phone-state reads with a
        // SecurityException, even though the permission was granted on the line above.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);

        // Every setting except the platform and front type is empty, null or false, so the outcome
        // depends on init getting through rather than on any server or user value.
        SensorsDataHelper.init(app, new SensorsDataInfoLister() {
            @Override public String getServerUrl() { return ""; }
            @Override public boolean isDebug() { return false; }
            @Override public List<Class<?>> getIgnoreClasses() { return null; }
            @Override public Map<String, Object> registerSuperProperties() { return null; }
            @Override public String getServerId() { return ""; }
            @Override public String getChannelId() { return ""; }
            @Override public String getUserYewu() { return ""; }
            @Override public String getProjectId() { return ""; }
            @Override public String getPlatformId() { return "android"; }
            @Override public String getFrontType() { return "app"; }
            @Override public String getAppVersion() { return ""; }
            @Override public String getUserId() { return ""; }
            @Override public String getUserType() { return ""; }
            @Override public boolean useHawHawkEye() { return false; }
        });
        // A platform_id of android shows that init went on to register the super properties after
        // the device id was refused.
        assertEquals("android", SensorsDataAPI.sharedInstance().getSuperProperties().optString("platform_id"));
    }
}
