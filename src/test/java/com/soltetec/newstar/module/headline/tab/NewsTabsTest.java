/*
 * Checks how SelectTabDialog.TabDialogLauncher builds the news tabs from MMKV storage. With
 * nothing saved it gives the five default tabs. markSelectedTab appends server tabs and marks the
 * current tab. A list saved as JSON under the same key comes back in its saved order, and a server
 * list of the same version adds nothing.
 */
package com.soltetec.newstar.module.headline.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.headline.model.TabBean;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTabsTest {

    @Before
    public void setUp() {
        // loadCustomizeTabs reads MMKV storage, so MMKV must be initialized before the test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Reduces tabs to their newsType values in list order, so an order can be compared with a
     * plain list.
     */
    private static List<String> types(List<TabBean> tabs) {
        List<String> types = new ArrayList<>();
        for (TabBean tab : tabs) types.add(tab.getNewsType());
        return types;
    }

    @Test
    public void homeTabsComeFromTheSavedListOrTheDefaultsAndServerTabsAreAppendedOnce() {
        // Nothing saved: the five fixed tabs, in TabType's order.
        List<TabBean> local = SelectTabDialog.TabDialogLauncher.loadCustomizeTabs();
        assertEquals(Arrays.asList("focus", "recommend", "important_news", "video", "real_news"), types(local));

        // Server tabs (version 2) join the five defaults while the user has no more-tabs yet; the
        // tab that was current is marked by its name.
        TabBean topic = new TabBean("topic_a", "专题A", 0, "topic", false, 2, false);
        List<TabBean> merged = SelectTabDialog.TabDialogLauncher.markSelectedTab(
                Arrays.asList(topic), local, new TabBean("recommend", "推荐", 1, "", false, 0, false));
        assertEquals(Arrays.asList("focus", "recommend", "important_news", "video", "real_news", "topic_a"), types(merged));
        // Index 1 (recommend) carries the selection and index 0 (focus) does not.
        assertTrue(merged.get(1).isSelect());
        assertFalse(merged.get(0).isSelect());

        // Saved as the dialog saves them, the six tabs come back in the saved order; the same
        // server version adds nothing again.
        List<TabBean> saved = new ArrayList<>(merged);
        // Swapping positions 4 and 5 moves topic_a before real_news. The reloaded order shows that
        // the saved order wins over the defaults' order.
        java.util.Collections.swap(saved, 4, 5);
        // Same namespace and key that HomeTabTest clears to an empty string. The value here is the
        // Gson JSON of the six tabs.
        MmkvPreferenceUtils.putString("com.soltetec.mars", "NEWS_customize_tab_key", new Gson().toJson(saved));
        List<TabBean> reloaded = SelectTabDialog.TabDialogLauncher.loadCustomizeTabs();
        assertEquals(Arrays.asList("focus", "recommend", "important_news", "video", "topic_a", "real_news"), types(reloaded));
        TabBean sameVersion = new TabBean("topic_b", "专题B", 0, "topic", false, 0, false);
        // Six is the five defaults plus topic_a, so topic_b is not appended. A null current tab is
        // accepted.
        assertEquals(6, SelectTabDialog.TabDialogLauncher.markSelectedTab(Arrays.asList(sameVersion), reloaded, null).size());
    }
}
