/*
 * Checks the screen of a room's previous programmes against a faked live service: the list request
 * must carry the room and a false current flag, the one returned period must show as a row, and a
 * tap on that row must open the live room on that period. The activity is built from an intent
 * with the room extras, and the test then polls until its list appears and fills. The private rows
 * and find helpers dig the RecyclerView out of the screen's container, whatever fragment or layout
 * wraps it.
 */
package com.soltetec.newstar.module.newlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.newstar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveReviewActivityTest {

    /**
     * The room's previous programmes list its periods (asked for the room, not as its teacher); a
     * tap plays that period's replay in the live room.
     */
    @Test
    public void previousProgrammesListTheRoomsPeriodsAndATapPlaysOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the period-page path gets a real list; every other path falls back to the plain
        // success body that LiveTestServices.answer substitutes for null.
        LiveTestServices.answer(app, path -> path.endsWith("/live/period/page")
                ? "{\"code\":1,\"data\":[{\"periodName\":\"周一复盘\",\"roomNo\":\"r1\",\"periodNo\":\"p9\",\"hit\":120}]}" : null);
        Intent intent = new Intent(app, LiveReviewActivity.class)
                .putExtra(LiveReviewActivity.KEY_ROOM_NO, "r1").putExtra(LiveReviewActivity.KEY_ROOM_LIVING, false);
        LiveReviewActivity activity = Robolectric.buildActivity(LiveReviewActivity.class, intent).setup().get();
        // rows can be null until the container has its content, so the null check must come before
        // the adapter is read.
        LiveTestServices.waitFor(() -> rows(activity) != null && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().size() > 0);
        RecyclerView rows = rows(activity);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // The period-page call is expected to be the first request recorded, because answer
        // cleared the list before this activity was built; the room-living extra was false, and
        // the request's hasCurrent is expected to read "false" too.
        assertEquals("r1", LiveTestServices.requests.get(0).url().queryParameter("roomNo"));
        assertEquals("false", LiveTestServices.requests.get(0).url().queryParameter("hasCurrent"));
        // Robolectric does not lay views out by itself, and a RecyclerView creates no child rows
        // until it is laid out, so without these two calls getChildAt(0) would be null; measure(0,
        // 0) passes unspecified specs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1600);
        assertEquals("周一复盘", ((TextView) rows.getChildAt(0).findViewById(R.id.title_text)).getText().toString());

        rows.getChildAt(0).performClick();
        // The row's click must start PlayLivingActivity with the row's periodNo, "p9", from the
        // faked response.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayLivingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p9", started.getStringExtra(PlayLivingActivity.KEY_ROOM_PERIOD));

        // The back button is expected to finish the screen, not start another one.
        activity.findViewById(R.id.iv_live_review_back).performClick();
        org.junit.Assert.assertTrue(activity.isFinishing());
    }

    /**
     * Returns null while the container view is absent, so the result can be used directly in a
     * waitFor condition.
     */
    private static RecyclerView rows(LiveReviewActivity activity) {
        android.view.View container = activity.findViewById(R.id.fl_live_review_container);
        return container == null ? null : find(container);
    }

    /**
     * Searches depth first through the children in order and returns the first RecyclerView it
     * meets, or null if the tree has none.
     */
    private static RecyclerView find(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        // Undoes the setParameterGetter call that LiveTestServices.answer made, so the next test
        // installs its own fake.
        com.sina.ggt.httpprovider.RetrofitFactory.setParameterGetter(null);
    }
}
