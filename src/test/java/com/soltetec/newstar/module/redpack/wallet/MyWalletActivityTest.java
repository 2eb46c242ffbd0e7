/*
 * Tests MyWalletActivity against local HTTP answers: opening it from the 我的 tab, the bonus and
 * reward rows, paging of the reward history, the end marker, both outcomes of the withdrawal
 * check, the dialog surviving recreation, and the cash history. setUp installs an interceptor that
 * records each request's path and query in requests and answers from the answers map by path
 * ending. It seeds answers for the bonus info and the reward list, then saves a signed-in user.
 * Tests replace or add entries in answers before starting the activity, because the activity
 * requests on setup. waitFor, rowCount and firstRow read the fragment in wallet_container and poll
 * the main looper until the asynchronous answers have been drawn.
 */
package com.soltetec.newstar.module.redpack.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    /** Answers by the end of the request's path; anything else answers {"code":0}. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Each request is recorded as path, "?" and encoded query, so a test can look for a page
     * number such as pageNo=3.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            // A request with no query string is recorded with "null" after the "?", because a null
            // query is concatenated.
            requests.add(path + "?" + chain.request().url().encodedQuery());
            String body = "{\"code\":0}";
            // The body starts as {"code":0} and is replaced when a key matches the end of the
            // path. The keys used here do not overlap: /bonus/android/withdraw/list/query does not
            // end with /bonus/android/list/query.
            for (Map.Entry<String, String> answer : answers.entrySet()) {
                if (path.endsWith(answer.getKey())) body = answer.getValue();
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The info answer has 12.5 as currentBonus and 8.8 as withdrawBonus. The first test
        // expects "8.80", so the withdrawable amount is the one shown, with two decimals.
        answers.put("/bonus/android/info/query", "{\"code\":1,\"data\":{\"currentBonus\":12.5,\"withdrawBonus\":8.8}}");
        // One reward of 1.5 is expected to show as "+1.50". Because this list is shorter than a
        // full page, the end-marker test can rely on it.
        answers.put("/bonus/android/list/query",
                "{\"code\":1,\"data\":[{\"id\":\"b1\",\"amount\":1.5,\"description\":\"阅读红包\",\"receiveTime\":1600000000000}]}");
        User user = new User();
        user.token = "tk";
        user.uid = "u1";
        UserHelper.getInstance().saveUser(user, false);
    }

    /**
     * 我的钱包 as the 我的 tab's row opens it for a signed-in user: the amount that can be
     * withdrawn, and the rewards received, each as income.
     */
    @Test
    public void theMeTabsWalletRowShowsTheBonusAndTheRewards() throws Exception {
        // Tab index 4 pairs with the fragment tag main_tab_4 looked up below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 4)).setup().get();
        EventBus.getDefault().post(new BooleanEvent(true));
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        me.requireView().findViewById(R.id.sil_my_wallet).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), started.getComponent().getClassName());
        // The Me tab's row passes "mine" as the source. startWallet passes the same value so the
        // other tests open the page the same way.
        assertEquals("mine", started.getStringExtra(MyWalletActivity.EXTRA_SOURCE));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, started).setup().get();
        // waitFor polls until the withdrawable bonus is drawn, because the info request answers
        // asynchronously.
        waitFor(() -> "8.80".equals(text(wallet.findViewById(R.id.wallet_bonus_text))));
        View row = firstRow(wallet);
        assertEquals("阅读红包", text(row.findViewById(R.id.name_text)));
        assertEquals("+1.50", text(row.findViewById(R.id.price_text)));
    }

    /** A reward history given no bonus id pages on through the rewards, a page at a time. */
    @Test
    public void aRewardHistoryWithoutABonusIdPagesOnThroughTheRewards() throws Exception {
        // Twenty rewards make one full page. Each page request gets the same 20, so the list
        // should grow 20, 40, 60, and the third request should carry pageNo=3.
        StringBuilder page = new StringBuilder("{\"code\":1,\"data\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"b").append(i).append("\",\"amount\":1.5,\"receiveTime\":1600000000000}");
        }
        answers.put("/bonus/android/list/query", page.append("]}").toString());
        MyWalletActivity wallet = startWallet();
        RewardHistoryFragment history = new RewardHistoryFragment();
        // The history fragment replaces the default one in the container, and the idle commits
        // that transaction before rows are counted.
        wallet.replaceFragment(history);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rowCount(wallet) == 20);
        // Loading more is triggered by calling the fragment's load-more callback directly rather
        // than by scrolling, and each call is waited on before the next.
        history.onLoadMoreRequested();
        waitFor(() -> rowCount(wallet) == 40);
        history.onLoadMoreRequested();
        waitFor(() -> rowCount(wallet) == 60);
        // The recorded requests serve as the failure message, so a missing pageNo=3 shows which
        // pages were asked.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("pageNo=3")));
    }

    /** A reward history shorter than a page shows the end marker under its last reward. */
    @Test
    public void aShortRewardHistoryShowsTheEndMarker() throws Exception {
        MyWalletActivity wallet = startWallet();
        // The seeded reward list holds one row, so the row's parent has that row at index 0 and
        // the load-more footer at index 1.
        View marker = ((ViewGroup) firstRow(wallet).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, marker.findViewById(R.id.load_more_load_end_view).getVisibility());
    }

    /** A withdrawal the server refuses shows its message and opens no dialog. */
    @Test
    public void aRefusedWithdrawalShowsTheServersMessage() throws Exception {
        // The check answers flag false with a limit and a message. The page must show that message
        // as a toast, add no en_cash dialog, and never request /config/analysis.
        answers.put("/bonus/android/check/withdraw", "{\"code\":1,\"data\":{\"flag\":false,\"limitBonus\":10,\"errorMsg\":\"满10元可提现\"}}");
        MyWalletActivity wallet = startWallet();
        wallet.findViewById(R.id.wallet_withdraw_text).performClick();
        waitFor(() -> "满10元可提现".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("en_cash"));
        assertTrue(requests.stream().noneMatch(r -> r.contains("/config/analysis")));
    }

    /**
     * An allowed withdrawal opens the dialog with the official account's name; 复制公众号 puts it
     * on the clipboard, closes the dialog and says so.
     */
    @Test
    public void anAllowedWithdrawalShowsTheOfficialAccountToCopy() throws Exception {
        // A flag-true check leads to the account request, whose name is expected in the dialog
        // wrapped in 【】.
        answers.put("/bonus/android/check/withdraw", "{\"code\":1,\"data\":{\"flag\":true}}");
        answers.put("/config/analysis", "{\"code\":1,\"data\":{\"name\":\"星号财经\",\"pic\":\"http://127.0.0.1:9/qr.png\"}}");
        MyWalletActivity wallet = startWallet();
        wallet.findViewById(R.id.wallet_withdraw_text).performClick();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("en_cash") != null);
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("en_cash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("【星号财经】", text(dialog.requireView().findViewById(R.id.center_tip)));

        // Copying is expected to put the bare name on the clipboard, without the brackets, show
        // copy_success_for_wechart as a toast, and remove the en_cash dialog.
        dialog.requireView().findViewById(R.id.copy_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("星号财经", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(wallet.getString(R.string.copy_success_for_wechart), ShadowToast.getTextOfLatestToast());
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("en_cash"));
    }

    /** The withdrawal dialog shown when the screen is recreated (a rotation) comes back with the official account. */
    @Test
    public void theWithdrawalDialogComesBackWhenTheScreenIsRecreated() throws Exception {
        answers.put("/bonus/android/check/withdraw", "{\"code\":1,\"data\":{\"flag\":true}}");
        answers.put("/config/analysis", "{\"code\":1,\"data\":{\"name\":\"星号财经\",\"pic\":\"http://127.0.0.1:9/qr.png\"}}");
        // The controller is kept rather than only its activity, so the same screen can be
        // recreated after the dialog appears.
        org.robolectric.android.controller.ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(app, MyWalletActivity.class).putExtra(MyWalletActivity.EXTRA_SOURCE, "mine")).setup();
        controller.get().findViewById(R.id.wallet_withdraw_text).performClick();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("en_cash") != null);
        // After recreation the dialog is looked up again by its tag in the new activity's fragment
        // manager, and it must show the account name once more.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("en_cash");
        assertEquals("【星号财经】", text(dialog.requireView().findViewById(R.id.center_tip)));
    }

    /** Without the QR code (its service refuses), the dialog names the official account generally. */
    @Test
    public void withoutTheQrCodeTheDialogNamesTheAccountGenerally() throws Exception {
        // No /config/analysis entry is added, so that request gets the default {"code":0}, and the
        // dialog falls back to the wechat_official_accounts string.
        answers.put("/bonus/android/check/withdraw", "{\"code\":1,\"data\":{\"flag\":true}}");
        MyWalletActivity wallet = startWallet();
        wallet.findViewById(R.id.wallet_withdraw_text).performClick();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("en_cash") != null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("en_cash");
        assertEquals(wallet.getString(R.string.wechat_official_accounts), text(dialog.requireView().findViewById(R.id.center_tip)));
    }

    /** 提现记录 lists the withdrawals, each as money going out. */
    @Test
    public void theCashHistoryListsWithdrawalsAsOutgoing() throws Exception {
        // One withdrawal of 2.0 is expected to show as "-2.00", signed as outgoing where rewards
        // show "+".
        answers.put("/bonus/android/withdraw/list/query", "{\"code\":1,\"data\":[{\"withdrawBonus\":2.0,\"createTime\":1600000000000}]}");
        MyWalletActivity wallet = startWallet();
        // The condition waits for both the fragment type and the row count. The reward list
        // already has one row, so a count of one alone could pass before the tab switch.
        wallet.findViewById(R.id.wallet_cash_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> wallet.getSupportFragmentManager().findFragmentById(R.id.wallet_container) instanceof EnCashHistoryFragment
                && rowCount(wallet) == 1);
        assertEquals("-2.00", text(firstRow(wallet).findViewById(R.id.price_text)));
    }

    private MyWalletActivity startWallet() {
        return Robolectric.buildActivity(MyWalletActivity.class,
                new Intent(app, MyWalletActivity.class).putExtra(MyWalletActivity.EXTRA_SOURCE, "mine")).setup().get();
    }

    /**
     * Counts the adapter's data rather than laid-out children. It returns 0 while no fragment,
     * view or adapter exists yet, so it can be polled from the first moment.
     */
    private static int rowCount(MyWalletActivity wallet) {
        Fragment list = wallet.getSupportFragmentManager().findFragmentById(R.id.wallet_container);
        if (list == null || list.getView() == null) return 0;
        RecyclerView recycler = list.requireView().findViewById(R.id.recycle_view);
        return recycler.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size();
    }

    /**
     * Waits for exactly one item, then lays the list out at 1080×1920 so that child 0 exists as a
     * bound row.
     */
    private static View firstRow(MyWalletActivity wallet) throws InterruptedException {
        waitFor(() -> rowCount(wallet) == 1);
        Fragment list = wallet.getSupportFragmentManager().findFragmentById(R.id.wallet_container);
        RecyclerView recycler = list.requireView().findViewById(R.id.recycle_view);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(0);
    }

    /**
     * The view must be a TextView; any other view fails with a ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Polls up to 100 times, 30 ms apart with a looper idle each time, about three seconds. The
     * final assertion makes a timeout fail the test rather than let it continue.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() throws Exception {
        // Cached APIs are dropped and the interceptor removed before logging out, so no later test
        // reuses this test's clients or user.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }
}
