/*
 * Inflates the shared refresh/load-more recycler layout, whose root is a ProgressContent, and
 * gives it a search page's empty layout. It then checks that showEmpty leaves exactly that layout
 * visible and that tapping it reaches the listener's onEmpty.
 */
package com.soltetec.newstar.base.support.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltetec.newstar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressContentTest {

    /** A page's own empty layout (setEmptyViewId) is what showEmpty shows, and a click on it reaches onEmpty. */
    @Test
    public void aPagesOwnEmptyLayoutIsShownAndClickable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout is inflated with a null parent, so the returned root is the ProgressContent
        // itself and can be cast directly.
        ProgressContent content = (ProgressContent) LayoutInflater.from(activity)
                .inflate(R.layout.layout_refresh_load_more_recycler_view, null);
        final List<String> clicks = new ArrayList<>();
        content.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onEmpty() {
                clicks.add("empty");
            }
        });

        content.setEmptyViewId(R.layout.no_search_empty_view);
        content.showEmpty();

        // Only direct children are counted. A second visible child would mean another state view,
        // such as content or progress, was left showing next to the empty one.
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(content.getChildAt(i));
        }
        assertEquals(1, shown.size());
        // The expected root of the empty layout is the TextView with the search_no_match text,
        // which is why the visible child is cast straight to TextView.
        assertEquals(activity.getString(R.string.search_no_match), ((TextView) shown.get(0)).getText().toString());
        shown.get(0).performClick();
        assertEquals(1, clicks.size());
    }
}
