package com.sina.ggt.sensorsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import java.util.Collections;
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorsDataHelperTest {

    @Test
    public void tabSwitchReachesTheSdkWithItsTitleAndTheSuperProperties() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorsDataHelper.init(app, new Info());
        final BlockingQueue<Object[]> tracked = new ArrayBlockingQueue<>(16);
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, JSONObject properties) {
                tracked.offer(new Object[]{eventName, properties});
                return true;
            }
        });

        SensorsDataEvent.sensorPagerSelect("资讯");

        Object[] event = tracked.poll(10, TimeUnit.SECONDS);
        while (event != null && !"switch_stockinfo_tab".equals(event[0])) {
            event = tracked.poll(10, TimeUnit.SECONDS);
        }
        assertTrue(event != null);
        JSONObject properties = (JSONObject) event[1];
        assertEquals("zixun", properties.getString("title"));
        // Every test's application is a new context, and the SDK keeps one instance per context:
        // the super properties are read from the one that init registered them on.
        JSONObject superProperties = SensorsDataAPI.sharedInstance(app).getSuperProperties();
        assertEquals("test-channel", superProperties.getString("channel_id"));
        assertEquals("u1", superProperties.getString("uid"));
    }

    /** No server address: the SDK keeps events on the device. */
    private static class Info implements SensorsDataInfoLister {
        public String getServerUrl() { return ""; }
        public boolean isDebug() { return false; }
        public List<Class<?>> getIgnoreClasses() { return Collections.emptyList(); }
        public Map<String, Object> registerSuperProperties() { return null; }
        public String getServerId() { return "s1"; }
        public String getChannelId() { return "test-channel"; }
        public String getUserYewu() { return ""; }
        public String getProjectId() { return "p1"; }
        public String getPlatformId() { return "android"; }
        public String getFrontType() { return "app"; }
        public String getAppVersion() { return "1.0"; }
        public String getUserId() { return "u1"; }
        public String getUserType() { return "1"; }
        public boolean useHawHawkEye() { return false; }
    }
}
