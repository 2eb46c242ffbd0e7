/*
 * Tests the research report home and its lists against a fake network. The fake works out the
 * section from each request path and answers with one report built for that section. The first
 * test opens the home through the reports navigation route and checks how each of the four lists
 * formats its figure. It then follows a space report to its web page and a section title to the
 * tabbed lists. The second test feeds a straddle of "--" and checks both the home and the
 * arbitrage space list. Both tests poll the main looper and force layout before reading rows.
 */
package com.soltetec.newstar.module.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.module.webview.data.IWebData;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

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
public class ResearchNuggetHomeActivityTest {

    private static String report(String section) {
        // id is the section plus "1", reportId is "r-" plus the section, and the title is the
        // section plus 报告. tarPrice, straddle and score are strings that the views format.
        return "{\"id\":\"" + section + "1\",\"reportId\":\"r-" + section + "\",\"title\":\"" + section + "报告\","
                + "\"orgName\":\"中信证券\",\"content\":\"摘要\",\"tarPrice\":\"12.5\",\"straddle\":\"30\",\"score\":\"0.8\","
                + "\"publishDate\":\"1700000000000\",\"ratingId\":\"7\"}";
    }

    /** The reports route opens the home with its four sections, each as its service answers it. */
    @Test
    public void theReportsRouteShowsTheFourSectionsAndOpensAReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            // The section is whatever lies between "/report/" and the last "/info". For example,
            // ".../report/straddle/info" yields straddle, so that list's report has reportId
            // r-straddle.
            String section = path.substring(path.indexOf("/report/") + 8, path.lastIndexOf("/info"));
            String body = "{\"code\":0,\"data\":[" + report(section) + "]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The router may return a chain of intents, and the last one is the home screen itself.
        Intent route = NavigationHelper.buildIntent(NavigationRoute.REPORTNUGGET, null, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        ResearchNuggetHomeActivity activity = Robolectric.buildActivity(ResearchNuggetHomeActivity.class,
                intents[intents.length - 1]).setup().get();

        RecyclerView morning = activity.findViewById(R.id.rv_morning);
        RecyclerView newest = activity.findViewById(R.id.rv_newest);
        RecyclerView space = activity.findViewById(R.id.rv_space);
        RecyclerView emotion = activity.findViewById(R.id.rv_emotion);
        // The wait is on the emotion list only, which is taken as the sign that all four sections
        // have loaded.
        for (int i = 0; i < 100 && ((BaseQuickAdapter<?, ?>) emotion.getAdapter()).getData().isEmpty(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (RecyclerView list : new RecyclerView[]{morning, newest, space, emotion}) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // Morning rows show the report's orgName in tv_title, while the newest rows show its
        // title.
        assertEquals("中信证券", ((TextView) morning.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("news报告", ((TextView) newest.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // tarPrice "12.5" is shown as 12.50, straddle "30" as 30.00%, and score "0.8" as 0.80.
        assertEquals("12.50", ((TextView) newest.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("30.00%", ((TextView) space.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("0.80", ((TextView) emotion.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        // An arbitrage space report opens its page by its report id.
        space.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        IWebData data = web.getParcelableExtra("web_data");
        // The reportId in the URL comes from the space section's path, through report("straddle").
        assertTrue(data.getUrl(), data.getUrl().contains("reportId=r-straddle"));

        // A section's title opens the lists at that section.
        activity.findViewById(R.id.tv_space_title).performClick();
        Intent lists = shadowOf(activity).getNextStartedActivity();
        ResearchReportNuggetActivity pager = Robolectric.buildActivity(ResearchReportNuggetActivity.class, lists).setup().get();
        // The space title selects 套利空间, the third tab at index 2.
        assertEquals("套利空间", pager.getSelectedTab());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** A report whose straddle is no number shows "--" on the home and no 套利空间 in the list. */
    @Test
    public void aSpaceReportWithoutANumberShowsNoFigure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // Every section is answered with the straddle report, with its straddle "30" replaced
            // by "--".
            String body = "{\"code\":0,\"data\":[" + report("straddle").replace("\"30\"", "\"--\"") + "]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The home is built without the route intent, which is enough here because only the rows
        // are checked.
        ResearchNuggetHomeActivity home = Robolectric.buildActivity(ResearchNuggetHomeActivity.class).setup().get();
        RecyclerView space = home.findViewById(R.id.rv_space);
        waitForRows(space);
        assertEquals("--", ((TextView) space.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        ResearchReportNuggetActivity pager = Robolectric.buildActivity(ResearchReportNuggetActivity.class,
                ResearchReportNuggetActivity.buildIntent(app, 2)).setup().get();
        RecyclerView list = pager.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArbitrageSpaceFragment).findFirst().get().requireView().findViewById(R.id.recycler_view);
        waitForRows(list);
        // With no number, the target price view is hidden rather than showing a figure.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_target_price).getVisibility());
    }

    /**
     * Measures and lays out on every round, because rows only exist as children after layout. It
     * returns quietly after 100 rounds.
     */
    private static void waitForRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Clears the cached APIs and the getter, so later tests do not reuse this fake.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
    }
}
