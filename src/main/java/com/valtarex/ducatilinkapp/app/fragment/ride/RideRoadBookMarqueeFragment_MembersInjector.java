/*
 * Fills the two injectable fields of RideRoadBookMarqueeFragment from Dagger providers. create
 * stores one provider per field, and injectMembers asks each provider for a value with get() and
 * passes it to the matching static inject method. Each inject method writes straight into the
 * fragment's package-visible field, so other code can also set a single field without going
 * through a provider.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no state besides the two providers, so one instance can inject any number of fragments.
 */
public final class RideRoadBookMarqueeFragment_MembersInjector implements MembersInjector<RideRoadBookMarqueeFragment> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RideRoadBookMarqueeFragment_MembersInjector(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<RideRoadBookMarqueeFragment> create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideRoadBookMarqueeFragment_MembersInjector(ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectDucatiInterface(RideRoadBookMarqueeFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectResumePauseCompositeDisposable(RideRoadBookMarqueeFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(RideRoadBookMarqueeFragment instance) {
    // The two fields are set independently; neither write reads the other, so their order does not
    // matter here.
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
