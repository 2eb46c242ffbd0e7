package com.sina.ggt.sensorsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorsDataHelperTest {

    @Test
    public void tabSwitchReachesTheSdkWithItsTitleAndTheSuperProperties() throws Exception {
        // NBApplication.onCreate has set up the analytics (AppInitializer.initFramework).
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
        assertEquals("android", properties.getString("platform_id"));
        assertEquals("app", properties.getString("front_type"));
    }
}
