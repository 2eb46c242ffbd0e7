/*
 * Checks that a LazyFragment of this package, nested in the child manager of a library
 * LazyFragment, is resumed once added and no longer added once removed. commitNow runs each
 * transaction at once, so each state can be asserted right after it.
 */
package com.nortevio.mvp.frameworks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarinex.appframework.LazyPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lazy fragment nested in another page's fragment. */
@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    /**
     * The library base class is named in full because this package has its own LazyFragment.
     */
    public static class LibraryParent extends com.quarinex.appframework.LazyFragment<LazyPresenter> {
    }

    /**
     * This package's LazyFragment, typed with VisiblePresenter.
     */
    public static class Child extends LazyFragment<VisiblePresenter> {
    }

    @Test
    public void childUnderTheLibraryLazyFragmentOpensAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryParent parent = new LibraryParent();
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        FragmentManager children = parent.getChildFragmentManager();
        Child child = new Child();

        children.beginTransaction().add(child, "child").commitNow();
        // The parent sits in a resumed activity, so the nested child is expected to be resumed as
        // well.
        assertTrue(child.isResumed());
        children.beginTransaction().remove(child).commitNow();
        assertFalse(child.isAdded());
    }
}
