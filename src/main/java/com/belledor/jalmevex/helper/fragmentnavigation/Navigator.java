/*
 * Builder gathers options, and apply() builds one FragmentTransaction that hides or removes the
 * current fragment, shows or adds the target, optionally adds a back stack entry, and commits.
 * currentTag and strategies are state shared across calls. apply sets currentTag before the commit
 * runs, and strategies records how each tag was shown so the next apply knows whether to hide or
 * remove it. After back stack changes, the listener resets currentTag to the fragment visible in
 * the container.
 */
package com.belledor.jalmevex.helper.fragmentnavigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnimRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one fragment at a time in a container. SHOW_HIDE keeps a shown fragment and brings the
 * same instance back; ADD_REMOVE adds a new instance each time and removes it when another
 * fragment is shown. The tag defaults to the class name.
 */
public class Navigator {

    public enum FragmentStrategy {SHOW_HIDE, ADD_REMOVE}

    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * Strategy each tag was last shown with; a tag with no entry counts as SHOW_HIDE when it is
     * left, and is hidden.
     */
    private final Map<String, FragmentStrategy> strategies = new HashMap<>();
    private String currentTag;

    public Navigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Picks a fragment in the container that is added and not hidden; if several qualify the
        // last one in getFragments wins, and if none does currentTag keeps its old value.
        fragmentManager.addOnBackStackChangedListener(() -> {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.getId() == containerId && fragment.isAdded() && !fragment.isHidden()) {
                    currentTag = fragment.getTag();
                }
            }
        });
    }

    public Builder show(Class fragmentClass) {
        return new Builder(fragmentClass);
    }

    public Fragment getCurrentFragment() {
        return currentTag == null ? null : fragmentManager.findFragmentByTag(currentTag);
    }

    public String getCurrentFragmentTag() {
        return currentTag;
    }

    public class Builder {
        private final Class fragmentClass;
        private Bundle bundle;
        private Runnable callback;
        /**
         * setStrategy and setTag ignore null, so these defaults remain.
         */
        private FragmentStrategy strategy = FragmentStrategy.SHOW_HIDE;
        private String tag;
        private boolean skipBackStack;
        private int[] animations;

        Builder(Class fragmentClass) {
            this.fragmentClass = fragmentClass;
            // With the class name as tag, SHOW_HIDE keeps one instance per class unless setTag
            // gives a different tag.
            this.tag = fragmentClass.getName();
        }

        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        /**
         * Runs on the main thread after the transaction has been executed.
         */
        public Builder setCallback(Runnable callback) {
            this.callback = callback;
            return this;
        }

        public Builder setStrategy(FragmentStrategy strategy) {
            if (strategy != null) this.strategy = strategy;
            return this;
        }

        public Builder setTag(String tag) {
            if (tag != null) this.tag = tag;
            return this;
        }

        public Builder skipBackStack(boolean skip) {
            this.skipBackStack = skip;
            return this;
        }

        public Builder setTransactionAnimation(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
            // Stored in the order setCustomAnimations expects; apply sets them before any
            // operation so they cover all of them.
            this.animations = new int[]{enter, exit, popEnter, popExit};
            return this;
        }

        public void apply() {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animations != null) {
                transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
            }
            Fragment current = getCurrentFragment();
            // Showing the tag that is already current skips this step, so that fragment is not
            // hidden.
            if (current != null && !tag.equals(currentTag)) {
                if (strategies.get(currentTag) == FragmentStrategy.ADD_REMOVE) {
                    transaction.remove(current);
                } else {
                    transaction.hide(current);
                }
            }
            Fragment existing = fragmentManager.findFragmentByTag(tag);
            // With ADD_REMOVE, or when no fragment has the tag, a fresh instance replaces any
            // existing one: showing ADD_REMOVE tag A twice removes the first A and adds a new one.
            if (existing != null && strategy == FragmentStrategy.SHOW_HIDE) {
                transaction.show(existing);
            } else {
                if (existing != null) transaction.remove(existing);
                transaction.add(containerId, newFragment(), tag);
            }
            // The entry is named by the tag; popping it reverses this whole transaction.
            if (!skipBackStack) transaction.addToBackStack(tag);
            strategies.put(tag, strategy);
            // Set before the commit executes, so getCurrentFragment returns null for a newly added
            // fragment until the transaction has run.
            currentTag = tag;
            // commit throws IllegalStateException when called after the manager's state has been
            // saved.
            transaction.commit();
            if (callback != null) {
                // The commit is posted to the main looper, so this runs after it.
                Runnable done = callback;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // When the manager is destroyed the callback never runs.
                    if (!fragmentManager.isDestroyed()) {
                        fragmentManager.executePendingTransactions();
                        done.run();
                    }
                });
            }
        }

        private Fragment newFragment() {
            try {
                // Needs a public no-argument constructor; any failure, including a class that is
                // not a Fragment, surfaces as IllegalArgumentException.
                Fragment fragment = (Fragment) fragmentClass.newInstance();
                fragment.setArguments(bundle);
                return fragment;
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
            }
        }
    }
}
