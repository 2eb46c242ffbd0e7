/*
 * Exercises shared view helpers under Robolectric. Every test except the adapter test builds its
 * own Activity and checks only visible results: span positions and started intents for the text
 * helpers, data sets and axis limits for the limit-up chart, list contents for the refresh
 * adapter, started intents and stored content for banner clicks, child counts for the banner
 * indicator, and callbacks for the login banner and pattern text. BannerHandler's official content
 * and ButterKnife's debounce flag are static and outlive a single test, which the banner and login
 * banner tests take into account.
 */
package com.soltetec.newstar.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belromex.android.simulatetrade.my.MySimulateActivity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.TopIconSpan;
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity;
import com.soltetec.newstar.module.me.login.LoginActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.support.utils.BannerHandler;
import com.soltetec.newstar.support.utils.TextSpanUtils;
import com.soltetec.newstar.support.widget.BannerIndicator;
import com.soltetec.newstar.support.widget.FuturesRecyclerView;
import com.soltetec.newstar.support.widget.LimitUpWindDirectionChartView;
import com.soltetec.newstar.support.widget.LoginFootBanner;
import com.soltetec.newstar.support.widget.PatternTextView;
import com.soltetec.newstar.support.widget.adapterHelper.BaseRefreshAdapter;
import com.sina.ggt.httpprovider.data.BannerData;
import com.sina.ggt.httpprovider.data.IconListInfo;
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartCommonData;
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartLineCommonData;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** View point texts with stock links, the limit-up wind chart, and the refresh adapter's paging. */
@RunWith(RobolectricTestRunner.class)
public class SupportViewsTest {

    /**
     * Wraps a stock's JSON in the two marker characters that setViewPointText turns into a link;
     * the whole marked run, markers included, is replaced by the JSON's text field.
     */
    private static String stockMark(String json) {
        return "\u2198" + json + "\u2199";
    }

    @Test
    public void viewPointStocksBecomeColouredLinksToTheirPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView textView = new TextView(activity);
        // The second stock is an SSGE contract, so the two links test both destinations.
        String message = "看好" + stockMark("{\"symbol\":\"600000\",\"market\":\"SH\",\"stockName\":\"浦发银行\",\"text\":\"$浦发银行$\"}")
                + "和" + stockMark("{\"symbol\":\"Au99.99\",\"market\":\"SSGE\",\"stockName\":\"黄金\",\"text\":\"$黄金$\"}");

        // The last argument is passed through to the quote page as its KEY_SOURCE extra, checked
        // below.
        TextSpanUtils.setViewPointText(activity, textView, message, R.mipmap.icon_view_point_top, true, "opinion");

        Spanned text = (Spanned) textView.getText();
        // Worked positions: two leading characters at 0 and 1, the six-character first label at 2
        // to 7, the joining character at 8, so the four-character second label spans 9 to 13.
        assertEquals("看好$浦发银行$和$黄金$", text.toString());
        TopIconSpan[] tags = text.getSpans(0, text.length(), TopIconSpan.class);
        // The icon is one span at the very start of the text, not one per stock.
        assertEquals(1, tags.length);
        assertEquals(0, text.getSpanStart(tags[0]));
        assertEquals(1, text.getSpanEnd(tags[0]));
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // One colour span per stock; only the first span's colour is compared with common_blue.
        assertEquals(2, colours.length);
        // The second link sits where it is after the first replacement shortened the text.
        assertEquals(9, text.getSpanStart(colours[1]));
        assertEquals(13, text.getSpanEnd(colours[1]));
        assertEquals(ContextCompat.getColor(activity, R.color.common_blue), colours[0].getForegroundColor());

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(textView);
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the second link starts.
        Intent quote = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotationDetailActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("600000", quote.getStringExtra(QuotationDetailActivity.KEY_CODE));
        assertEquals("opinion", quote.getStringExtra(QuotationDetailActivity.KEY_SOURCE));
        // An SSGE contract opens the chart page instead.
        links[1].onClick(textView);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartDetailActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("Au99.99", chart.getStringExtra(ChartDetailActivity.KEY_INSTRUMENT_ID));
    }

    @Test
    public void followPrefixIsColouredInsideItsTwoPlainEdges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView textView = new TextView(activity);
        // The body comes before the prefix in the arguments, but the prefix comes first in the
        // output. The prefix has 7 characters: two spaces, the @ with a two-character name, and
        // two spaces. The colour covers indexes 2 to 5, which is the @ and the name only.
        TextSpanUtils.setDefaultColorText(activity, textView, "正文", "  @张三  ");
        Spanned text = (Spanned) textView.getText();
        assertEquals("  @张三  正文", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(2, text.getSpanStart(colours[0]));
        assertEquals(5, text.getSpanEnd(colours[0]));
        assertEquals(ContextCompat.getColor(activity, R.color.stock_bar_detail_576C95), colours[0].getForegroundColor());
    }

    /**
     * Builds one row at a time stamp with two line values; the second line's colour is later
     * compared with the series colour.
     */
    private static LimitUpChartCommonData row(long time, Float a, Float b) {
        return new LimitUpChartCommonData(time, Arrays.asList(
                new LimitUpChartLineCommonData(a, 0xFFE63535, android.R.color.transparent),
                new LimitUpChartLineCommonData(b, 0xFF1BAA3C, android.R.color.transparent)));
    }

    @Test
    public void limitUpChartTurnsRowsIntoSeriesOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LimitUpWindDirectionChartView chart = new LimitUpWindDirectionChartView(activity, Robolectric.buildAttributeSet().build());
        // Rows are a minute apart, and the second line's first value is NaN, so that series ends
        // up one point short.
        List<LimitUpChartCommonData> rows = Arrays.asList(row(0L, 10f, Float.NaN), row(60_000L, 50f, -5f), row(120_000L, 20f, 30f));

        // Before the view is attached, updating sets no data; the rows show up only after
        // setContentView attaches the chart.
        chart.updateChart(rows);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chart.getData());

        activity.setContentView(chart);
        shadowOf(Looper.getMainLooper()).idle();
        List<ILineDataSet> series = chart.getData().getLineData().getDataSets();
        assertEquals(2, series.size());
        assertEquals(3, series.get(0).getEntryCount());
        // Series 0, index 1 is the middle row's value of 50.
        assertEquals(50f, series.get(0).getEntryForIndex(1).getY(), 0f);
        // The NaN point is left out, and the others keep their time index.
        assertEquals(2, series.get(1).getEntryCount());
        // X is the row's index (0, 1, 2), not its time stamp: the second series' first kept point
        // comes from row 1, so x is 1, not 60000.
        assertEquals(1f, series.get(1).getEntryForIndex(0).getX(), 0f);
        assertEquals(0xFF1BAA3C, series.get(1).getColor());
        YAxis left = chart.getAxisLeft();
        // The minimum is the lowest value in both series, -5. The maximum of 60 sits above the
        // highest value, 50, so the view pads the top, and the 0.001 delta allows for float
        // rounding in that padding.
        assertEquals(-5f, left.getAxisMinimum(), 0f);
        assertEquals(60f, left.getAxisMaximum(), 0.001f);
        // The left axis supplies the limits but is not drawn.
        assertFalse(left.isEnabled());
    }

    @Test
    public void refreshAdapterReplacesThenAppendsUntilRefreshModeReturns() {
        // An empty convert is enough, as only the data list is checked and no item is bound.
        BaseRefreshAdapter<String, BaseViewHolder> adapter = new BaseRefreshAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        // The second call adds c after a and b instead of replacing them.
        adapter.setData(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        // With refresh mode on, the next setData replaces the whole list, so only d remains.
        adapter.setRefreshMode(true);
        adapter.setData(new ArrayList<>(Arrays.asList("d")));
        assertEquals(Arrays.asList("d"), adapter.getData());
    }

    /**
     * Fills the four fields that handleBanner reads in the cases below; needLogin 1 marks a banner
     * that needs a login.
     */
    private static BannerData banner(String link, String guideType, String guideContent, int needLogin) {
        BannerData banner = new BannerData();
        banner.link = link;
        banner.guideType = guideType;
        banner.guideContent = guideContent;
        banner.needLogin = needLogin;
        return banner;
    }

    @Test
    public void bannerClicksFollowTheirGuide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An official-account banner keeps its article for the subscribe request and opens no page.
        BannerHandler.handleBanner(banner(null, "OFFICIAL_ACCOUNT_NOTIFY",
                "{\"link\":\"https://mp.example/s\",\"title\":\"早报\"}", 0), activity, "home");
        // The article parsed from guideContent is kept as static state and read back here.
        assertEquals("早报", BannerHandler.getOfficialContent().getTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A trade game link, in any letter case, opens the simulated trade screen; each click drops
        // the last official article.
        BannerHandler.handleBanner(banner("https://h5.example/STOCK_TRADE_GAME/index", null, null, 0), activity, "home");
        assertNull(BannerHandler.getOfficialContent());
        assertEquals(MySimulateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A guest's click on a banner that needs login opens the login screen instead of the link.
        BannerHandler.handleBanner(banner("https://h5.example/stock_trade_game", null, null, 1), activity, "home");
        // needLogin 1 takes priority over the trade game link, which would otherwise open
        // MySimulateActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An icon without content does nothing.
        BannerHandler.helper.handleIconClick(new IconListInfo(), activity, "login", "home");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerDotsGoWhenTheBannersDropToOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> pages = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ViewPager pager = new ViewPager(activity);
        // The count follows the live pages list; isViewFromObject returns false because the test
        // adds no page views and only the count matters.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return false;
            }
        });
        // The item layout attribute names the view the indicator inflates for each dot.
        BannerIndicator dots = new BannerIndicator(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bannerIndicatorItemLayout, "@layout/item_banner_indicator").build());
        dots.setViewPager(pager);
        // One dot per page.
        assertEquals(3, dots.getChildCount());

        // Removes the second and third pages in place, leaving one; getCount reads pages.size()
        // each time.
        pages.subList(1, 3).clear();
        pager.getAdapter().notifyDataSetChanged();
        // After the notification the indicator removes every dot, rather than showing a single dot
        // for the one remaining banner.
        assertEquals(0, dots.getChildCount());
    }

    @Test
    public void theTickDetailListInflates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating with no parent checks that the layout's root resolves to FuturesRecyclerView.
        View list = LayoutInflater.from(activity).inflate(R.layout.layout_tick_detail_list, null);
        assertTrue(list instanceof FuturesRecyclerView);
    }

    @Test
    public void theLoginFootBannerInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // createView with the package prefix builds the view through its constructor that takes
        // attributes, as an inflater does for a tag in a layout.
        View banner = LayoutInflater.from(activity).createView("LoginFootBanner",
                "com.soltetec.newstar.support.widget.", Robolectric.buildAttributeSet().build());
        assertEquals(activity, banner.getContext());
    }

    @Test
    public void tappingLoginOnTheLoginFootBannerCallsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView login = new TextView(activity);
        // LoginFootBanner finds its login control by this id.
        login.setId(R.id.tv_login);
        // As a layout inflates it: its children are in when its inflation finishes.
        LoginFootBanner banner = new LoginFootBanner(activity, null) {
            {
                addView(login);
                onFinishInflate();
            }
        };
        List<String> tapped = new ArrayList<>();
        // The listener records each tap, so a second call or a missing call would show in the
        // list.
        banner.setLoginClick(() -> tapped.add("login"));
        // ButterKnife's debouncing stays shut after an earlier test's last click, as its looper is reset.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        login.performClick();
        assertEquals(Arrays.asList("login"), tapped);
    }

    @Test
    public void aOneCharacterTopicShowsItsNameAndGivesItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PatternTextView view = new PatternTextView(activity, null);
        List<String> clicked = new ArrayList<>();
        view.setStockClickListener(clicked::add);
        // A #|name|id|# run shows only its name, and a click on it hands the id to the stock click
        // listener.
        view.setContentText("看好#|券|t1|#");

        // The text is shown in the PatternTextView's first child.
        TextView content = (TextView) view.getChildAt(0);
        Spanned text = (Spanned) content.getText();
        assertEquals("看好券", text.toString());
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(Arrays.asList("t1"), clicked);
    }
}
