/*
 * Declares how screens built from BaseFragment are shown, pushed and popped inside a container.
 * Each call names a Transition, and some take data or params for the fragment that ends up in
 * front.
 */
package com.valtarex.ducatilinkmyspin.component.navigation;

import androidx.annotation.Nullable;

import com.valtarex.ducatilinkmyspin.fragments.BaseFragment;

/**
 * Fragment navigation interface class.
 */

public interface FragmentNavigation {


    /**
     * Removes the previous fragment that is in the backstack.
     */
    void removePreviousFragment();

    /**
     * In FragmentNavigator, data reaches the shown fragment through setPendingArgument, and null
     * is allowed.
     */
    void showFragment(final int containerId, final BaseFragment fragment,
                      final FragmentNavigator.Transition transition,
                      final boolean allowBackStack,
                      @Nullable final Object data);

    void pushFragment(final int id, final BaseFragment fragment, final FragmentNavigator.Transition transition);

    boolean popFragment();

    void showFragmentAnimated(final int containerId, final BaseFragment fragment,
                              final FragmentNavigator.Transition transition,
                              final boolean allowBackStack);

    /**
     * In FragmentNavigator, this returns whether a pop was queued, and params go to the fragment
     * beneath the top.
     */
    boolean popBackStack(FragmentNavigator.Transition transition, Object params);
}
