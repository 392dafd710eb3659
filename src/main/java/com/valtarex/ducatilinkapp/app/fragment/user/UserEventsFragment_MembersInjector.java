package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;

import e.a;

/**
 * Fills every injected field of UserEventsFragment from its provider. The view fields are bound
 * separately.
 */
public final class UserEventsFragment_MembersInjector implements a<UserEventsFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<Log> logProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<EventGroupAdapter> sectionedEventAdapterProvider;

  /**
   * The view-lifecycle set and the resume/pause set come from separate providers, so each field is
   * filled on its own.
   */
  private final h.a.a<f.b.e0.b> createDestroyViewCompositeDisposableProvider;

  private final h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider;

  /**
   * This provider yields an Integer that is unboxed into the int field pageSize. A null here
   * throws NullPointerException during injection.
   */
  private final h.a.a<Integer> pageSizeProvider;

  public UserEventsFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider, h.a.a<Log> logProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<EventGroupAdapter> sectionedEventAdapterProvider,
      h.a.a<f.b.e0.b> createDestroyViewCompositeDisposableProvider,
      h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider,
      h.a.a<Integer> pageSizeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.sectionedEventAdapterProvider = sectionedEventAdapterProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  public static a<UserEventsFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider, h.a.a<Log> logProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<EventGroupAdapter> sectionedEventAdapterProvider,
      h.a.a<f.b.e0.b> createDestroyViewCompositeDisposableProvider,
      h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider,
      h.a.a<Integer> pageSizeProvider) {
    return new UserEventsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, sectionedEventAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider);
  }

  /**
   * Each static inject method writes one field and can be called alone, without touching the
   * others.
   */
  public static void injectNavigationManager(UserEventsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(UserEventsFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(UserEventsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectSectionedEventAdapter(UserEventsFragment instance,
      EventGroupAdapter sectionedEventAdapter) {
    instance.sectionedEventAdapter = sectionedEventAdapter;
  }

  public static void injectCreateDestroyViewCompositeDisposable(UserEventsFragment instance,
      f.b.e0.b createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserEventsFragment instance,
      f.b.e0.b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPageSize(UserEventsFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }

  @Override
  public void injectMembers(UserEventsFragment instance) {
    // get() runs once on each provider per call, in field order. Whether two fragments share an
    // object depends on what each provider returns.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectSectionedEventAdapter(instance, sectionedEventAdapterProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPageSize(instance, pageSizeProvider.get());
  }
}
