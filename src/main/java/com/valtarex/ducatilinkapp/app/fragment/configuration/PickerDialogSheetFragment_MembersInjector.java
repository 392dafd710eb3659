/*
 * Fills the four injected fields of PickerDialogSheetFragment from providers. The instance keeps
 * one provider per field. On each injectMembers call it asks every provider for a value and passes
 * it to a static setter, which assigns the fragment's package-visible field directly.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PickerDialogSheetFragment_MembersInjector
        implements MembersInjector<PickerDialogSheetFragment> {
    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<BikeProfile> statusProvider;

    private final Provider<PickableAdapter> adapterProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * The providers are stored without being queried; no value is obtained until injectMembers
     * runs.
     */
    public PickerDialogSheetFragment_MembersInjector(Provider<DucatiInterface> ducatiInterfaceProvider,
                                                     Provider<BikeProfile> statusProvider,
                                                     Provider<PickableAdapter> adapterProvider,
                                                     Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.statusProvider = statusProvider;
        this.adapterProvider = adapterProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * A static factory that only forwards its four providers to the constructor.
     */
    public static MembersInjector<PickerDialogSheetFragment> create(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<BikeProfile> statusProvider,
            Provider<PickableAdapter> adapterProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new PickerDialogSheetFragment_MembersInjector(
                ducatiInterfaceProvider,
                statusProvider,
                adapterProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * Each provider's get is called once per call, and its result replaces whatever value the
     * field held before, so injecting the same instance twice overwrites all four fields.
     */
    @Override
    public void injectMembers(PickerDialogSheetFragment instance) {
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectStatus(instance, statusProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectResumePauseCompositeDisposable(
                instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Each static setter assigns without any check, so a null argument is stored as is. They rely
     * on the fragment's fields being non-private and in the same package.
     */
    public static void injectDucatiInterface(
            PickerDialogSheetFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectStatus(PickerDialogSheetFragment instance, BikeProfile status) {
        instance.status = status;
    }

    public static void injectAdapter(PickerDialogSheetFragment instance, PickableAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectResumePauseCompositeDisposable(
            PickerDialogSheetFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
