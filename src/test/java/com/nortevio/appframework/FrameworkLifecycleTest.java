/*
 * Checks two framework lifecycle behaviours under Robolectric. A presenter bound to a
 * FragmentActivity records each lifecycle stage it receives, and the test expects all six in
 * order. A LazyFragment subclass records its first-show, show and hide callbacks as it is added,
 * hidden, shown and given a false user-visible hint.
 */
package com.nortevio.appframework;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.presenter.ActivityPresenter;
import com.soltetec.newstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenters follow their host's lifecycle, and lazy fragments tell when the user starts and
 * stops seeing them.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkLifecycleTest {

    /**
     * Overrides each lifecycle hook to record its name, without calling super, so the list shows
     * exactly what was delivered.
     */
    static class RecordingPresenter extends ActivityPresenter<Model2, ViewCallback> {
        final List<String> calls = new ArrayList<>();

        RecordingPresenter() {
            // No model and no view callback are needed to observe lifecycle calls.
            super(null, null);
        }

        @Override public void onCreate(Bundle bundle) { calls.add("create"); }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroy() { calls.add("destroy"); }
    }

    /**
     * Public with a no-argument constructor so the fragment manager can create it.
     */
    public static class RecordingLazyFragment extends LazyFragment<Presenter> {
        final List<String> calls = new ArrayList<>();

        /**
         * Any existing layout works; it only gives the fragment a view.
         */
        @Override protected int getLayoutResource() { return R.layout.activity_env; }
        @Override protected void onFirstUserVisible() { calls.add("first"); }
        /**
         * super is called first so the base class keeps its own handling before the event is
         * recorded.
         */
        @Override protected void onUserVisible() { super.onUserVisible(); calls.add("visible"); }
        @Override protected void onUserInvisible() { super.onUserInvisible(); calls.add("invisible"); }
    }

    @Test
    public void activityPresenterGetsEveryStageOfItsActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        RecordingPresenter presenter = new RecordingPresenter();
        // Bound only after create() has run, yet the expected list starts with create, so binding
        // to an activity already created still delivers that stage.
        presenter.bindActivity(controller.get());

        // The remaining stages driven in order, each expected once.
        controller.start().resume().pause().stop().destroy();

        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "destroy"), presenter.calls);
    }

    @Test
    public void lazyFragmentReportsFirstShowThenEachShowAndHide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingLazyFragment fragment = new RecordingLazyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Adding a visible fragment gives both the first-show and the show callback, in that
        // order.
        assertEquals(Arrays.asList("first", "visible"), fragment.calls);

        // commitNow applies each transaction at once, so hide then show yield invisible then
        // visible.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        // A false user-visible hint counts as hidden too and yields a second invisible.
        fragment.setUserVisibleHint(false);

        assertEquals(Arrays.asList("first", "visible", "invisible", "visible", "invisible"), fragment.calls);
    }
}
