/*
 * Checks that the main screen opens on the tab its launch intent names, follows a TabSelectEvent
 * and a press in the bottom bar, selects a tab from a new intent to the running instance, and
 * unregisters from EventBus when destroyed. Each tab fragment is found by the "main_tab_" tag plus
 * its index.
 */
package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMainScreenOpensOnTheTabItsCallersAskFor() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, MainActivity.class);

        // NavigationRouter's optional-list route: selected_tab 2.
        // Not laid out: the 选股 page's first layout shows prices through the hidden price format and throws.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch.putExtra("selected_tab", 2)).create().start().postCreate(null).resume();
        MainActivity main = controller.get();
        RadioGroup tabs = main.findViewById(R.id.rg_main_tabs);
        // The bottom bar holds five tabs, indices 0 to 4.
        assertEquals(5, tabs.getChildCount());
        assertEquals(2, main.getCurrentTab());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_select)).isChecked());
        assertTrue(!main.getSupportFragmentManager().findFragmentByTag("main_tab_2").isHidden());

        // TabSelectEvent.openQuoteTab() posts tab 3; a tab pressed in the bar switches too.
        TabSelectEvent.openQuoteTab();
        // The event is handled before the next line, so the switch happens synchronously on the
        // posting thread.
        assertEquals(3, main.getCurrentTab());
        ((RadioButton) main.findViewById(R.id.rb_tab_me)).performClick();
        assertEquals(4, main.getCurrentTab());
        // After the switch to tab 4, tab 2's fragment is hidden but not removed, so its tag still
        // finds it.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_2").isHidden());

        // A new intent to the running screen (singleTask) selects its tab.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("selected_tab", 0));
        assertEquals(0, main.getCurrentTab());

        controller.destroy();
        // The default bus is a process-wide singleton; a registration left after destroy would
        // keep this activity reachable and keep it receiving events.
        assertTrue(!EventBus.getDefault().isRegistered(main));
    }
}
