/*
 * Starts from LivingFragment hosted in a plain FragmentActivity, taps its order button, and checks
 * that LivingOrderActivity loads the appointment list and groups it by day: a date header row
 * followed by the broadcast row. A fake network layer records every URL into requests. It answers
 * the appointment service with one broadcast whose startTime is the moment the test began, and
 * gives every other call an empty data object.
 */
package com.soltetec.newstar.module.home.livingOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivingOrderActivityTest {

    /**
     * A CopyOnWriteArrayList, because the interceptor appends from network threads while the
     * assertion streams over the list on the test thread.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Removing the fake getter keeps its interceptor, and the requests list it captured, away
        // from later tests.
        RetrofitFactory.setParameterGetter(null);
    }

    /** The live orders page (the home live page's 预约 button opens it) lists the broadcasts under their day. */
    @Test
    public void liveOrdersListsTheBroadcastsByDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        // Captured once, before any request is made, so the broadcast falls on the current day and
        // the header can be expected to read 今天.
        long start = System.currentTimeMillis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // appointmentCount 12 is the value tv_order_count is expected to show; roomNo and
            // periodNo are passed through as given.
            String body = url.contains("/live/appointment/mars/list")
                    ? "{\"code\":1,\"data\":[{\"startTime\":" + start + ",\"periodName\":\"早盘直播\",\"teacherName\":\"王老师\",\"roomNo\":\"r1\",\"periodNo\":\"p1\",\"appointmentCount\":12}]}"
                    : "{\"code\":1,\"data\":{}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        androidx.fragment.app.FragmentActivity livePage = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.soltetec.newstar.module.home.LivingFragment home = new com.soltetec.newstar.module.home.LivingFragment();
        livePage.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // getNextStartedActivity returns the intent that the click started without launching it;
        // the intent is then built into a real activity.
        home.requireView().findViewById(R.id.tv_order).performClick();
        Intent intent = shadowOf(livePage).getNextStartedActivity();
        assertEquals(LivingOrderActivity.class.getName(), intent.getComponent().getClassName());
        LivingOrderActivity page = Robolectric.buildActivity(LivingOrderActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_living_order);
        // Polls up to 100 rounds of 50 ms for at least two items, because the single broadcast
        // becomes one header row plus its own row.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(requests.stream().anyMatch(u -> u.contains("/live/appointment/mars/list")));
        // An exact 1080x3000 layout binds both rows; findViewHolderForAdapterPosition returns null
        // for rows that have not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        // Position 0 holds the day header and position 1 holds the broadcast.
        assertEquals("今天", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_head_date)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("早盘直播", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // For this answer, which has no booking state, the button is expected to read 预约.
        assertEquals("预约", ((TextView) row.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("12", ((TextView) row.findViewById(R.id.tv_order_count)).getText().toString());
    }
}
