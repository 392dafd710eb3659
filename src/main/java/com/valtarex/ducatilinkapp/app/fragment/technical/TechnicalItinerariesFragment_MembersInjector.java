/*
 * Supplies TechnicalItinerariesFragment with its six dependencies under Dagger's MembersInjector
 * contract. The constructor, or the create factory, stores one Provider per injected field.
 * injectMembers later asks each provider for a value and writes it straight into the fragment's
 * package-private fields, which only code in the same package can reach. The static inject methods
 * set a single field from a ready value without any provider.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.list.ItineraryAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalItinerariesFragment_MembersInjector implements MembersInjector<TechnicalItinerariesFragment> {
  /**
   * Providers are only read in injectMembers, so dependency instances are obtained at injection
   * time, not when this injector is built.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ItineraryAdapter> itineraryAdapterProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalItinerariesFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryAdapter> itineraryAdapterProvider, Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.itineraryAdapterProvider = itineraryAdapterProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory that does exactly what the constructor does; the arguments must keep the same
   * order as the fields they fill.
   */
  public static MembersInjector<TechnicalItinerariesFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ItineraryAdapter> itineraryAdapterProvider, Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalItinerariesFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, itineraryAdapterProvider, appFrameProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(TechnicalItinerariesFragment instance) {
    // Each get() runs once per injected fragment, so whether two fragments share an instance
    // depends on that provider; whatever it returns is stored as is.
    instance.navigationManager = navigationManagerProvider.get();
    instance.log = logProvider.get();
    instance.ducatiInterface = ducatiInterfaceProvider.get();
    instance.itineraryAdapter = itineraryAdapterProvider.get();
    instance.appFrame = appFrameProvider.get();
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
  }

  /**
   * Lets a caller set just this one field with a value it already holds, with no provider
   * involved.
   */
  public static void injectNavigationManager(TechnicalItinerariesFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(TechnicalItinerariesFragment instance,
      Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(TechnicalItinerariesFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItineraryAdapter(TechnicalItinerariesFragment instance,
      ItineraryAdapter itineraryAdapter) {
    instance.itineraryAdapter = itineraryAdapter;
  }

  public static void injectAppFrame(TechnicalItinerariesFragment instance,
      AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectResumePauseCompositeDisposable(TechnicalItinerariesFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
