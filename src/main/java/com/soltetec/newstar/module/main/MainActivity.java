/*
 * onCreate registers one fragment per tab with FragmentTabHelper, then lets the RadioGroup drive
 * switching. Intents and events both go through switchTab, which checks the matching radio button
 * so that the group's listener does the actual switch. The activity is on EventBus from onCreate
 * until onDestroy. Child pages of the quote tab are set on OptionalAndQuoteFragment only after
 * pending fragment transactions have run.
 */
package com.soltetec.newstar.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.soltetec.newstar.R;
import com.soltetec.newstar.module.newlive.PlayHomeFragment;
import com.soltetec.newstar.module.newlive.TeacherAvatarSetter;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.framework.FragmentTabHelper;
import com.soltetec.newstar.support.helpers.image.ImageBindingKtKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a bottom bar of five tabs, each hosting one fragment. Callers pass
 * "selected_tab" (0..4); a TabSelectEvent switches tabs while the screen is open. The child tab
 * ("selected_child_tab", TabSelectEvent's tabParams) goes to the optional and quote tab's fragment
 * (自选 or 行情). The live tab's lists report the teacher of their first live room here,
 * whose avatar the live tab then shows.
 */
public class MainActivity extends AppCompatActivity implements TeacherAvatarSetter {

    public static final String KEY_SELECTED_TAB = "selected_tab";

    /** 首页, 直播, 选股, 行情 (optional and quote, child tabs 0 and 1), 我的. */
    public static final int TAB_HOME = 0;
    public static final int TAB_LIVE = 1;
    public static final int TAB_SELECT = 2;
    public static final int TAB_QUOTE = 3;
    public static final int TAB_ME = 4;

    /**
     * Position i of this array is tab i. Checked ids are mapped back to tab indices by position,
     * so the order must follow the TAB_ constants.
     */
    private static final int[] TAB_IDS = {R.id.rb_tab_home, R.id.rb_tab_live, R.id.rb_tab_select, R.id.rb_tab_quote, R.id.rb_tab_me};

    private FragmentTabHelper tabHelper;
    private RadioGroup tabGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabHelper = new FragmentTabHelper(getSupportFragmentManager(), R.id.fl_main_container);
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Every tab's fragment is created up front and in tab order, so helper index i matches
            // TAB_IDS[i]; tab 3, for example, is tagged main_tab_3.
            tabHelper.addFragment(createTabFragment(i), "main_tab_" + i);
        }
        tabGroup = findViewById(R.id.rg_main_tabs);
        // Fires only when the checked button changes; a linear scan maps the id to its tab index.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    tabHelper.switchTo(i);
                }
            }
        });
        // Registered before the first selectTab, so events can arrive from here on; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // The launching intent picks the first tab shown.
        selectTab(getIntent());
    }

    /**
     * The fragment of each tab; any other index gets an empty page.
     */
    private Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_HOME:
                return new com.soltetec.newstar.module.headline.MainFragment();
            case TAB_LIVE:
                return new PlayHomeFragment();
            case TAB_SELECT:
                return new QuoteAndSelectFragment();
            case TAB_QUOTE:
                return new OptionalAndQuoteFragment();
            case TAB_ME:
                return new com.soltetec.newstar.module.me.home.MeFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest launch for later reads.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        // No extras or no key gives the home tab. For example, selected_tab=3 with
        // selected_child_tab=1 opens 行情 and then its second child page.
        int tab = extras == null ? TAB_HOME : extras.getInt(KEY_SELECTED_TAB, TAB_HOME);
        switchTab(tab);
        // tab can only equal TAB_QUOTE when it was read from extras, so extras is non-null
        // whenever containsKey runs.
        if (tab == TAB_QUOTE && extras.containsKey("selected_child_tab")) {
            int child = extras.getInt("selected_child_tab");
            // At creation the tab's pager has no views yet: select once the screen has laid out.
            tabGroup.post(() -> selectQuoteChildTab(child, null));
        }
    }

    /** 自选 (0) or 行情 (1) in the 行情 tab; a market board (TabSelectEvent.MarketBoard) goes to 行情's pager. */
    private void selectQuoteChildTab(int child, String board) {
        // Runs the helper's pending transactions first, so the quote fragment is attached before
        // its page is set.
        getSupportFragmentManager().executePendingTransactions();
        // The cast holds because createTabFragment puts an OptionalAndQuoteFragment at TAB_QUOTE.
        OptionalAndQuoteFragment quote = (OptionalAndQuoteFragment) tabHelper.getFragment(TAB_QUOTE);
        if (board == null) {
            quote.setCurrentPage(child);
        } else {
            // board must be a numeric string; any other text makes Integer.parseInt throw
            // NumberFormatException.
            quote.selectPageWithEvent(child, Integer.parseInt(board));
        }
    }

    public void switchTab(int index) {
        // Out-of-range indices fall back to home; for example, 7 or -1 shows tab 0.
        if (index < 0 || index >= TAB_IDS.length) {
            index = TAB_HOME;
        }
        // Checking an already-checked button fires no change event, so in that case the helper is
        // switched directly.
        if (tabGroup.getCheckedRadioButtonId() == TAB_IDS[index]) {
            tabHelper.switchTo(index);
        } else {
            ((RadioButton) findViewById(TAB_IDS[index])).setChecked(true);
        }
    }

    public int getCurrentTab() {
        // Reports the helper's index, which follows the checked button.
        return tabHelper.getCurrentIndex();
    }

    /**
     * An empty url (no live room) shows the live tab's title; otherwise the teacher's avatar stands
     * in its place, with the badge when asked.
     */
    @Override
    public void setTeacherAvatar(String avatarUrl, boolean showBadge) {
        ImageView avatar = findViewById(R.id.iv_main_live_avatar);
        // Null and empty both count as no avatar.
        boolean hasAvatar = avatarUrl != null && !avatarUrl.isEmpty();
        if (hasAvatar) {
            ImageBindingKtKt.headViewSrcUrl(avatar, avatarUrl);
        }
        avatar.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        ((RadioButton) findViewById(R.id.rb_tab_live)).setText(hasAvatar ? "" : getString(R.string.start_tab_live));
        // The badge needs an avatar too; showBadge alone does not show it.
        findViewById(R.id.v_main_live_badge).setVisibility(hasAvatar && showBadge ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(TabSelectEvent event) {
        // Uses the same fallback as intents: an invalid position shows home.
        switchTab(event.tabPosition);
        if (event.tabPosition == TAB_QUOTE && event.getSelectedChildTab() != null) {
            // Unlike selectTab, the child page is set at once without post, since the screen is
            // already laid out. The child value must parse as an integer.
            selectQuoteChildTab(Integer.parseInt(event.getSelectedChildTab()), event.getSelectedSubChildTab());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
