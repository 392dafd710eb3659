package com.valtarex.ducatilinkmyspin.view.activities;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import e.a;

/**
 * Assigns MainActivity's injected fields directly. Each method only stores the given instance.
 */
public final class MainActivity_MembersInjector implements a<MainActivity> {
    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModel(MainActivity instance, MySpinMainViewModel viewModel) {
        instance.mainViewModel = viewModel;
    }

}
