/*
 * Builds a 400×400 DragableCardView holding one clickable child that fills it, and attaches a
 * listener that records the name of each callback. It then feeds the card a synthetic down, two
 * moves and an up, and checks that each of them was reported exactly once, in order.
 */
package com.soltetec.newstar.liveroom.support;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DragableCardViewTest {

    /** A drag that starts on a tappable child reports each move past the slop and the release. */
    @Test
    public void aDragReportsEveryMoveAndTheRelease() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DragableCardView card = new DragableCardView(host, null);
        View child = new View(host);
        // The child is made clickable so the down lands on a view that would normally take the
        // gesture. The card must still report the moves that follow.
        child.setClickable(true);
        card.addView(child, new FrameLayout.LayoutParams(400, 400));
        card.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 400, 400);
        List<String> seen = new ArrayList<>();
        card.setOnMoveListener(new DragableCardView.OnMoveListener() {
            @Override
            public void onDown(MotionEvent event) {
                seen.add("down");
            }

            @Override
            public void onUp(View view, MotionEvent event) {
                seen.add("up");
            }

            @Override
            public void onMove(View view, MotionEvent event) {
                seen.add("move");
            }
        });

        // The arguments are downTime, eventTime, action, x, y and metaState. The down is at (10,
        // 10), inside the child.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The first move is 90 px from the down point, well past the touch slop. The second adds
        // another 100 px. Each is expected to give exactly one "move".
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 200, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 200, 10, 0));

        assertEquals("[down, move, move, up]", seen.toString());
    }
}
