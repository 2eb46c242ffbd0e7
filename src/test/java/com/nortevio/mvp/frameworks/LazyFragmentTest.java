/*
 * Exercises the presenter hooks of this package's LazyFragment under Robolectric. A Child nested
 * in the library's LazyFragment must reach resumed and then detach cleanly. A Page, whose Recorder
 * presenter logs its calls, must see pause and resume when it is hidden and shown, or when its
 * user-visible hint flips. The exact lists asserted also show that adding a page records nothing
 * by itself.
 */
package com.nortevio.mvp.frameworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nortevio.mvp.frameworks.model.Model;
import com.nortevio.mvp.frameworks.view.MvpView;
import com.quarinex.appframework.LazyPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A lazy fragment nested in another page's fragment. */
@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static class LibraryParent extends com.quarinex.appframework.LazyFragment<LazyPresenter> {
    }

    /**
     * The child is driven only through the fragment manager and never through its presenter.
     */
    public static class Child extends LazyFragment<VisiblePresenter> {
    }

    /** Records the calls its page makes on it. */
    public static class Recorder extends VisiblePresenter<Model, MvpView> {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            // No model and no view are given, and the overrides below only append to calls.
            super(null, null);
        }

        @Override public void onResume() { calls.add("resume"); }

        @Override public void onPause() { calls.add("pause"); }

        @Override public void onDetach() { calls.add("detach"); }
    }

    public static class Page extends LazyFragment<Recorder> {
        /**
         * The test reads page.presenter, so this returned Recorder is the one whose calls are
         * checked.
         */
        @Override public Recorder createPresenter() {
            return new Recorder();
        }
    }

    @Test
    public void childUnderTheLibraryLazyFragmentOpensAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryParent parent = new LibraryParent();
        // commitNow runs the transaction at once, so the parent is attached before its child
        // fragment manager is used.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        FragmentManager children = parent.getChildFragmentManager();
        Child child = new Child();

        children.beginTransaction().add(child, "child").commitNow();
        assertTrue(child.isResumed());
        children.beginTransaction().remove(child).commitNow();
        assertFalse(child.isAdded());
    }

    @Test
    public void hidingAPageAndShowingItAgainPausesAndResumesItsPresenter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Page page = new Page();
        fragments.beginTransaction().add(page, "page").commitNow();

        fragments.beginTransaction().hide(page).commitNow();
        fragments.beginTransaction().show(page).commitNow();
        // The list holds exactly these two entries, so adding the page recorded no resume of its
        // own.
        assertEquals(Arrays.asList("pause", "resume"), page.presenter.calls);
    }

    @Test
    public void aPagerPageResumesItsPresenterWhenShownToTheUserAndPausesItWhenLeft() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

        page.setUserVisibleHint(true);
        // The page is never removed, so detach is not logged and only the two hint changes show
        // up.
        page.setUserVisibleHint(false);
        assertEquals(Arrays.asList("resume", "pause"), page.presenter.calls);
    }
}
