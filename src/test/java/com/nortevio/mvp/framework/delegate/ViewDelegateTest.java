/*
 * Records the lifecycle calls a ViewDelegate gets while its host FragmentActivity runs and then
 * pauses. RecordingDelegate appends a name after each super call. The test attaches it to a
 * resumed activity with a fresh FrameLayout, starts it, pauses the host and unbinds. It expects
 * start, resume, pause and stop in that order.
 */
package com.nortevio.mvp.framework.delegate;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.mvp.framework.presenter.StatefulPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A delegate's lifecycle as its host activity runs. */
@RunWith(RobolectricTestRunner.class)
public class ViewDelegateTest {

    static class RecordingDelegate extends ViewDelegate<StatefulPresenter> {
        final List<String> calls = new ArrayList<>();

        /**
         * Each override calls super first and logs afterwards, so the list records the order in
         * which the delegate's methods complete.
         */
        @Override protected void onStart() { super.onStart(); calls.add("start"); }
        @Override protected void onResume() { super.onResume(); calls.add("resume"); }
        @Override protected void onPause() { super.onPause(); calls.add("pause"); }
        @Override protected void onStop() { super.onStop(); calls.add("stop"); }
    }

    @Test
    public void unbindingAPausedHostStopsTheDelegate() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecordingDelegate delegate = new RecordingDelegate();
        delegate.attach(controller.get(), new FrameLayout(controller.get()));
        // setup() has already resumed the host, so starting with a null bundle is expected to run
        // both onStart and onResume.
        delegate.start(null);

        controller.pause();
        // Unbinding while the host is paused, not stopped, is expected to add only stop, with no
        // second pause.
        delegate.unbind();

        assertEquals(Arrays.asList("start", "resume", "pause", "stop"), delegate.calls);
    }
}
