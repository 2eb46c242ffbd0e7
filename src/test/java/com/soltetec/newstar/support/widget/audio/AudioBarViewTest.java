/*
 * Checks that a MediaFloatView stops changing its time text once FloatWindowController is
 * released. The view is built with the controller attached and the main looper runs for two
 * seconds. The controller is then released, and only after that does a text watcher count changes
 * over three more seconds.
 */
package com.soltetec.newstar.support.widget.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.soltetec.newstar.support.window.FloatWindowController;
import com.soltetec.newstar.support.window.MediaFloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioBarViewTest {

    @Test
    public void releasedBarStopsUpdatingItsTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindowController.getInstance().attach();
        MediaFloatView floatView = new MediaFloatView(activity);
        TextView time = floatView.findViewById(com.soltetec.mars.R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        FloatWindowController.getInstance().release();
        // A one-element array lets the anonymous watcher bump a counter, since it may only capture
        // effectively final locals.
        int[] updates = {0};
        // Added after release, so changes made while the bar was still running are not counted.
        time.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { updates[0]++; }
            @Override public void afterTextChanged(Editable s) {}
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(0, updates[0]);
    }
}
