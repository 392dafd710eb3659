/*
 * Drives fragment changes on the activity held by the MySpinLibrary singleton, cast to
 * BaseBindingActivity, through its support fragment manager. showFragment, showFragmentAnimated
 * and pushFragment all end in performFragmentTransaction, and popFragment ends in popBackStack.
 * Both paths skip the change while the activity is finishing or destroyed, or while an activity
 * transition runs on API 26 and later. The weakly held currentFragment is shared state. Before it
 * moves, the outgoing fragment gets onRefresh, and the incoming one gets setPendingArgument and
 * postInitialize.
 */
package com.valtarex.ducatilinkmyspin.component.navigation;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtarex.ducatilinkmyspin.AnimIds;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.fragments.BaseFragment;
import com.valtarex.ducatilinkmyspin.utils.MainThread;
import com.valtarex.ducatilinkmyspin.view.activities.BaseBindingActivity;

import java.lang.ref.WeakReference;

public class FragmentNavigator implements FragmentNavigation {

    /**
     * The current working context.
     */
    private Context context;

    /**
     * Holds reference of the current active fragment.
     */
    private WeakReference<BaseFragment> currentFragment;

    /**
     * Creates an instance of this class.
     */
    public FragmentNavigator(final Context context) {
        // The context is read only in popBackStack, and only to check that it is non-null.
        this.context = context;
    }

    @Override
    public void removePreviousFragment() {
        // The library must already hold a BaseBindingActivity here, because nothing is checked
        // before its fragment manager is used.
        final BaseBindingActivity activity = (BaseBindingActivity) MySpinLibrary.getInstance().getActivity();
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The second-to-last entry of getFragments() is taken as the one beneath the top. With
        // zero or one fragment, an empty transaction is still committed.
        if (fragmentManager.getFragments().size() > 1) {
            final Fragment fragment = fragmentManager.getFragments().get
                    (fragmentManager.getFragments().size() - 2);
            // Only BaseFragment instances are removed; any other fragment at that position stays.
            if (fragment instanceof BaseFragment) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void showFragment(int containerId, BaseFragment fragment, Transition transition, boolean allowBackStack, @Nullable Object data) {
        performFragmentTransaction(containerId, fragment, transition, allowBackStack, data, null);
    }

    @Override
    public void pushFragment(int id, BaseFragment fragment, Transition transition) {
        // Passing allowBackStack false means the fragment is always added on top and recorded on
        // the back stack, with no data.
        showFragmentAnimated(id, fragment, transition, false);
    }

    @Override
    public boolean popFragment() {
        // Pops with SLIDE_LEFT_TO_RIGHT and no params.
        return popFragmentWithAnimation(Transition.SLIDE_LEFT_TO_RIGHT);
    }

    @Override
    public void showFragmentAnimated(int containerId, BaseFragment fragment, Transition transition, boolean allowBackStack) {
        showFragment(containerId, fragment, transition, allowBackStack, null);
    }

    @Override
    public boolean popBackStack(FragmentNavigator.Transition transition, Object params) {
        // Every condition here must hold, including at least one back stack entry; otherwise
        // nothing changes and the method returns false.
        if (context != null && MySpinLibrary.getInstance().getActivity() != null) {
            final BaseBindingActivity activity = (BaseBindingActivity) MySpinLibrary.getInstance().getActivity();
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0 && !activity.isFinishing() && !activity.isDestroyed()
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activity.isActivityTransitionRunning())) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // transition must not be null, because a switch on a null enum throws
                // NullPointerException. The four-argument form also sets the animations used when
                // popping.
                switch (transition) {
                    case SLIDE_LEFT_TO_RIGHT: {
                        transaction.setCustomAnimations(AnimIds.slide_in_left, AnimIds.slide_out_right);
                        break;
                    }
                    case SLIDE_RIGHT_TO_LEFT: {
                        transaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left,
                                AnimIds.slide_in_left, AnimIds.slide_out_right);
                        break;
                    }
                    case NO_ANIMATION:
                    case SLIDE_TOP_TO_BOTTOM:
                    case SLIDE_BOTTOM_TO_TOP: {
                        // No-op.
                        break;
                    }
                }
                //Call onrefresh
                if (currentFragment != null && currentFragment.get() != null) {
                    currentFragment.get().onRefresh();
                }

                // For example, with fragments A, B and C, B becomes current and gets params and
                // postInitialize while C is popped.
                if (fragmentManager.getFragments().size() > 1) {
                    final Fragment fragment = fragmentManager.getFragments().get
                            (fragmentManager.getFragments().size() - 2);
                    if (fragment instanceof BaseFragment) {
                        currentFragment = new WeakReference<>((BaseFragment) fragment);
                        currentFragment.get().setPendingArgument(params);
                        currentFragment.get().postInitialize();
                    }
                }
                // FragmentManager.popBackStack only queues the pop, so this returns before the
                // fragment is actually removed.
                fragmentManager.popBackStack();
                transaction.commit();
                return true;
            }
        }
        return false;
    }

    public boolean popFragmentWithAnimation(FragmentNavigator.Transition transition) {
        return popBackStack(transition, null);
    }

    /**
     * pendingTransaction, when given, runs on the caller's thread right after the new fragment
     * becomes current.
     */
    public void performFragmentTransaction(int containerId, BaseFragment fragment, Transition transition, boolean allowBackStack, Object data, Runnable pendingTransaction) {
        final BaseBindingActivity activity = (BaseBindingActivity) MySpinLibrary.getInstance().getActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Unlike popBackStack, this does not check the context, and it fails silently when a
            // condition is not met.
            if (fragmentManager != null && !activity.isFinishing() && !activity.isDestroyed()
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || !activity.isActivityTransitionRunning())) {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                switch (transition) {
                    case SLIDE_LEFT_TO_RIGHT: {
                        transaction.setCustomAnimations(AnimIds.slide_in_left, AnimIds.slide_out_right);
                        break;
                    }
                    case SLIDE_RIGHT_TO_LEFT: {
                        transaction.setCustomAnimations(AnimIds.slide_in_right, AnimIds.slide_out_left,
                                AnimIds.slide_in_left, AnimIds.slide_out_right);
                        break;
                    }
                    case NO_ANIMATION:
                    case SLIDE_BOTTOM_TO_TOP:
                    case SLIDE_TOP_TO_BOTTOM: {
                        // No-op.
                        break;
                    }
                }
                // The add or replace and its commit are posted to the main looper. The back stack
                // count is therefore read only when the post runs, and the steps below it run
                // first.
                MainThread.runOnMainThread(() -> {
                    // Take allowBackStack as true with an empty back stack: the fragment replaces
                    // the container's content and is not recorded. Take it as true with entries
                    // present: the top entry is popped and the new fragment added, so a count of 2
                    // stays 2. Take it as false: the fragment is simply added on top. The tag and
                    // back stack name are the class's simple name.
                    if (allowBackStack && fragmentManager.getBackStackEntryCount() == 0) {
                        transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
                    } else {
                        if (allowBackStack) {
                            fragmentManager.popBackStack();
                        }
                        transaction.add(containerId, fragment)
                                .addToBackStack(fragment.getClass().getSimpleName());
                    }
                    transaction.commit();
                });

                //Call onrefresh
                if (currentFragment != null && currentFragment.get() != null) {
                    currentFragment.get().onRefresh();
                }

                // The fragment becomes current and gets its data before its posted commit has run.
                currentFragment = new WeakReference<>(fragment);
                currentFragment.get().setPendingArgument(data);
                currentFragment.get().postInitialize();
                if (pendingTransaction != null) {
                    pendingTransaction.run();
                }
            }
        }
    }

    /**
     * Only the two horizontal slides set custom animations in this class. The other values leave
     * transactions unanimated.
     */
    public enum Transition {
        NO_ANIMATION, SLIDE_LEFT_TO_RIGHT, SLIDE_RIGHT_TO_LEFT, SLIDE_TOP_TO_BOTTOM, SLIDE_BOTTOM_TO_TOP
    }
}
