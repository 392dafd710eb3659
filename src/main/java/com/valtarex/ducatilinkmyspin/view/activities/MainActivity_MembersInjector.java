/*
 * Static helpers that write MainActivity's package-private fields directly: the fragment injector
 * returned by androidInjector and the view model returned by getViewModel. Both must run before
 * BaseBindingActivity.onCreate binds the layout.
 */
package com.valtarex.ducatilinkmyspin.view.activities;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
public final class MainActivity_MembersInjector {
    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Object> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModel(MainActivity instance, MySpinMainViewModel viewModel) {
        instance.mainViewModel = viewModel;
    }

}
