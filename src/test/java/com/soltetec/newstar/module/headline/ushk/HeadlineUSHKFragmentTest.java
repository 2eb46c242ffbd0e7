/*
 * Adds HeadlineUSHKFragment for "hkstock" to a plain activity. An interceptor answers only the
 * stock news list with one item, and every other URL with an empty list. The test polls until the
 * list has items, then checks that the list is shown and that the progress widget's error view is
 * gone.
 */
package com.soltetec.newstar.module.headline.ushk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.tencent.mmkv.MMKV;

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
public class HeadlineUSHKFragmentTest {

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /** 港股 news that load show the list, not the error state. */
    @Test
    public void loadedNewsAreShownNotTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // Nothing is recorded here; the test checks only what the fragment shows.
            String body = chain.request().url().toString().contains("/stock/news/list")
                    ? "{\"code\":1,\"data\":[{\"title\":\"港股新闻一\",\"order\":1600000000000,\"url\":\"http://127.0.0.1/n1\"}]}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HeadlineUSHKFragment page = HeadlineUSHKFragment.Companion.newInstance(false, "hkstock");
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        // The adapter must already be set when the view exists, because getAdapter() is
        // dereferenced without a check. The loop runs up to 100 rounds of 30 ms.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The news item and its footer.
        assertEquals(2, list.getAdapter().getItemCount());
        ProgressContent progress = page.requireView().findViewById(R.id.pc);
        // A successful load must leave the error view gone and the list visible.
        assertEquals(View.GONE, progress.getErrorView().getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
