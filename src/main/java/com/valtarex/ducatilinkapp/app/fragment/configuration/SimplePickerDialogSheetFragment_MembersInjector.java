/*
 * Fills the adapter and subscription-container fields of SimplePickerDialogSheetFragment from two
 * providers. Each provider is queried once per injectMembers call, and its value is written
 * through a static setter that assigns the package-visible field directly.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SimplePickerDialogSheetFragment_MembersInjector
        implements MembersInjector<SimplePickerDialogSheetFragment> {
    private final Provider<PickableAdapter> adapterProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Only stores the two providers; neither is queried until injectMembers runs.
     */
    public SimplePickerDialogSheetFragment_MembersInjector(
            Provider<PickableAdapter> adapterProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.adapterProvider = adapterProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    public static MembersInjector<SimplePickerDialogSheetFragment> create(
            Provider<PickableAdapter> adapterProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new SimplePickerDialogSheetFragment_MembersInjector(
                adapterProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * The adapter is set first, then the container. Every call replaces both fields with fresh
     * results from the providers.
     */
    @Override
    public void injectMembers(SimplePickerDialogSheetFragment instance) {
        injectAdapter(instance, adapterProvider.get());
        injectResumePauseCompositeDisposable(
                instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Assigns without checks, so a null argument is stored as is; this requires the fragment's
     * field to be visible in this package.
     */
    public static void injectAdapter(
            SimplePickerDialogSheetFragment instance, PickableAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectResumePauseCompositeDisposable(
            SimplePickerDialogSheetFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
