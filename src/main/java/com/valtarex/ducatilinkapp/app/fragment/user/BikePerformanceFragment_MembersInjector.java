/*
 * Fills the five dependency fields of a BikePerformanceFragment from Dagger providers: navigator,
 * data interface, date format, map selection state and the resume/pause disposable container. Each
 * injectMembers call pulls one value from every provider and passes it to a static setter that
 * assigns the fragment's field. The fragment's onAttach requests injection before super.onAttach,
 * so these fields are set before its other lifecycle methods read them. Unlike the popup injector,
 * there is no create/destroy-view container here.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SelectionState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class BikePerformanceFragment_MembersInjector implements MembersInjector<BikePerformanceFragment> {
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<SelectionState> mapSelectionProvider;
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Parameter order differs from field order, and create passes the parameters through
     * unchanged. Callers must therefore supply navigator, interface, date format, selection, then
     * container.
     */
    public BikePerformanceFragment_MembersInjector(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<SimpleDateFormat> provider3, Provider<SelectionState> provider4, Provider<CompositeDisposable> provider5) {
        this.navigationManagerProvider = provider;
        this.ducatiInterfaceProvider = provider2;
        this.dateFormatProvider = provider3;
        this.mapSelectionProvider = provider4;
        this.resumePauseCompositeDisposableProvider = provider5;
    }

    public static MembersInjector<BikePerformanceFragment> create(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<SimpleDateFormat> provider3, Provider<SelectionState> provider4, Provider<CompositeDisposable> provider5) {
        return new BikePerformanceFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Every call fetches values from the providers again. No setter reads another field, so their
     * order carries no dependency.
     */
    public void injectMembers(BikePerformanceFragment bikePerformanceFragment) {
        injectNavigationManager(bikePerformanceFragment, this.navigationManagerProvider.get());
        injectDucatiInterface(bikePerformanceFragment, this.ducatiInterfaceProvider.get());
        injectDateFormat(bikePerformanceFragment, this.dateFormatProvider.get());
        injectMapSelection(bikePerformanceFragment, this.mapSelectionProvider.get());
        injectResumePauseCompositeDisposable(bikePerformanceFragment, this.resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(BikePerformanceFragment bikePerformanceFragment, AppNavigator appNavigator) {
        bikePerformanceFragment.navigationManager = appNavigator;
    }

    public static void injectDucatiInterface(BikePerformanceFragment bikePerformanceFragment, DucatiInterface ducatiInterface) {
        bikePerformanceFragment.ducatiInterface = ducatiInterface;
    }

    public static void injectDateFormat(BikePerformanceFragment bikePerformanceFragment, SimpleDateFormat simpleDateFormat) {
        bikePerformanceFragment.dateFormat = simpleDateFormat;
    }

    public static void injectMapSelection(BikePerformanceFragment bikePerformanceFragment, SelectionState selectionState) {
        bikePerformanceFragment.mapSelection = selectionState;
    }

    public static void injectResumePauseCompositeDisposable(BikePerformanceFragment bikePerformanceFragment, CompositeDisposable compositeDisposable) {
        bikePerformanceFragment.resumePauseCompositeDisposable = compositeDisposable;
    }
}
