/*
 * A Robolectric test opens the research report selection screen through the REPORTCHOICE route,
 * resolved by the app's router. It then finds the HighScoreFragment nested inside the first
 * top-level fragment and lays out that fragment's list by hand so rows exist. It checks the second
 * row's stock name and clicks that row to confirm it starts ResearchReportDetailActivity with a
 * stock extra.
 */
package com.soltetec.newstar.module.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectedResearchReportActivityTest {

    /** The report-choice route opens the page with its high-score list (the code's mock rows); a row opens the report detail. */
    @Test
    public void theReportChoiceRouteShowsTheHighScoresAndOpensAReport() {
        Application app = RuntimeEnvironment.getApplication();
        Intent route = NavigationHelper.buildIntent(NavigationRoute.REPORTCHOICE, null, "test");
        // The router can answer a chain of intents; the last one is the screen the route ends on,
        // so only that one is built.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        SelectedResearchReportActivity activity = Robolectric.buildActivity(SelectedResearchReportActivity.class,
                intents[intents.length - 1]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("研报查股", ((TextView) activity.findViewById(R.id.tv_title_center)).getText().toString());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        HighScoreFragment highScores = null;
        // The high-score page is a child of the first fragment. The loop keeps the last match; if
        // there is none, highScores stays null and the getView call below fails.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof HighScoreFragment) highScores = (HighScoreFragment) f;
        }
        RecyclerView rows = highScores.getView().findViewById(R.id.recycler_view);
        // Robolectric does no layout on its own. Measuring and laying out at 1080 by 1920 makes
        // the list bind rows, so getChildAt returns views.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Both the name check and the click below use the child at index 1, not the first child.
        assertEquals("白云机场", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_stock_name)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResearchReportDetailActivity.class.getName(), next.getComponent().getClassName());
        Stock stock = next.getParcelableExtra(ResearchReportDetailActivity.KEY_STOCK);
        // The stock extra, read back under ResearchReportDetailActivity.KEY_STOCK, must carry
        // symbol "00700" for the clicked row.
        assertEquals("00700", stock.symbol);
    }
}
