/*
 * Checks Navigator's two tab strategies on a bare FragmentActivity whose only content is a
 * FrameLayout with the container id Navigator is built with. Every switch goes through show, which
 * passes a bundle naming the tab, skips the back stack and idles the main looper, so the
 * transaction has run before anything is asserted. SHOW_HIDE must keep a tab's instance and hide
 * it when left. ADD_REMOVE must drop it, so returning to it makes a new one.
 */
package com.belledor.jalmevex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belledor.jalmevex.helper.fragmentnavigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The tab switching rules MainActivity rests on. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /**
     * Public static with the default constructor, so the fragment manager can instantiate them by
     * class name; the two classes give two distinct tags.
     */
    public static class TabA extends Fragment { }
    public static class TabB extends Fragment { }

    private FragmentActivity activity;
    private Navigator navigator;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container comes from no layout, so its id is set by hand; 42 only has to match the
        // id handed to Navigator.
        container.setId(42);
        activity.setContentView(container);
        navigator = new Navigator(activity.getSupportFragmentManager(), 42);
    }

    private void show(Class tab, Navigator.FragmentStrategy strategy, Runnable callback) {
        Bundle bundle = new Bundle();
        bundle.putString("k", tab.getSimpleName());
        // Key k carries the tab's simple class name, so a fragment's arguments can be checked
        // against the tab that was requested.
        navigator.show(tab).setBundle(bundle).setStrategy(strategy).setCallback(callback).skipBackStack(true).apply();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showHideKeepsTheTabAndBringsTheSameInstanceBack() {
        boolean[] called = {false};
        show(TabA.class, Navigator.FragmentStrategy.SHOW_HIDE, () -> called[0] = true);
        Fragment first = navigator.getCurrentFragment();
        assertTrue("callback after the commit", called[0] && first.isAdded());
        assertEquals(TabA.class.getName(), navigator.getCurrentFragmentTag());
        assertEquals("TabA", first.getArguments().getString("k"));

        show(TabB.class, Navigator.FragmentStrategy.SHOW_HIDE, null);
        assertTrue(first.isHidden());
        show(TabA.class, Navigator.FragmentStrategy.SHOW_HIDE, null);
        // assertSame proves the instance hidden earlier is the one shown again, not a copy with
        // the same tag.
        assertSame(first, navigator.getCurrentFragment());
        assertFalse(first.isHidden());
    }

    @Test
    public void addRemoveDropsTheTabWhenLeftAndMakesANewOne() {
        show(TabB.class, Navigator.FragmentStrategy.ADD_REMOVE, null);
        Fragment first = navigator.getCurrentFragment();
        // Leaving the ADD_REMOVE tab for a SHOW_HIDE one must remove it, so its tag no longer
        // resolves.
        show(TabA.class, Navigator.FragmentStrategy.SHOW_HIDE, null);
        assertFalse(first.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TabB.class.getName()));
        show(TabB.class, Navigator.FragmentStrategy.ADD_REMOVE, null);
        assertTrue(navigator.getCurrentFragment() != first && navigator.getCurrentFragment().isAdded());
    }
}
