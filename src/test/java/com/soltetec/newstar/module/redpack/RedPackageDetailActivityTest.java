/*
 * Checks the timed reveal of the red pack page and the bonus draw. RxJava's computation scheduler
 * is replaced by a TestScheduler, so the 3 s and 6 s steps happen only when the test advances it.
 * A fake network getter records each path with its query. It answers drawBonus with amount 1.5 and
 * every other path with code 0. Robolectric's MediaPlayer shadow is given empty media info so that
 * any player the page prepares does not fail. Teardown restores RxJava's scheduler hooks and the
 * network getter.
 */
package com.soltetec.newstar.module.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.testing.HostActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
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
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RedPackageDetailActivityTest {

    /**
     * The red pack page for the bonus its caller passes: the shake hint after 3 s, the red pack
     * after 6 s; opening it draws that bonus and shows the amount won.
     */
    @Test
    public void theRedPackHintsThenOpensAndShowsTheBonusDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        List<String> requests = new CopyOnWriteArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // The entry records the path plus the encoded query, so the check below can match
            // "?bonusId=b1" exactly.
            requests.add(chain.request().url().encodedPath() + "?" + chain.request().url().encodedQuery());
            String body = chain.request().url().encodedPath().endsWith("/bonus/android/drawBonus")
                    ? "{\"code\":1,\"data\":{\"bonusId\":\"b1\",\"amount\":\"1.5\"}}" : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // Without registered media info, Robolectric's shadow MediaPlayer fails for any data
        // source it does not know, so every source gets empty info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        TestScheduler clock = new TestScheduler();
        // The handler must be in place before the page subscribes to its timers. Otherwise those
        // timers would run on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RedPackageDetailActivity.start(host, "b1");
        Intent opened = shadowOf(host).getNextStartedActivity();
        RedPackageDetailActivity page = Robolectric.buildActivity(RedPackageDetailActivity.class, opened).setup().get();
        View dialog = page.findViewById(R.id.ll_red_pack_dialog);
        // Nothing is shown at virtual time zero.
        assertEquals(View.GONE, dialog.getVisibility());

        // At 3 s of virtual time only the hint is visible. After another 3 s, 6 s in all, the
        // dialog appears.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_red_pack_hint).getVisibility());
        assertEquals(View.GONE, dialog.getVisibility());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertEquals(View.VISIBLE, dialog.getVisibility());

        page.findViewById(R.id.tv_red_pack_open).performClick();
        idle();
        assertTrue(requests.stream().anyMatch(r -> r.contains("/bonus/android/drawBonus?bonusId=b1")));
        // The shown amount is the drawBonus answer's "1.5" with ￥ in front, and the open button is
        // then hidden.
        assertEquals("￥1.5", ((TextView) page.findViewById(R.id.tv_red_pack_bonus)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_red_pack_open).getVisibility());
    }

    /**
     * Runs ten rounds that each sleep 50 ms and advance the main looper by 50 ms. This gives the
     * network work real time and runs main-thread posts delayed up to 500 ms.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // reset also removes the computation handler, so later tests get real RxJava schedulers
        // again.
        RxJavaPlugins.reset();
        RetrofitFactory.setParameterGetter(null);
    }
}
