/*
 * Fills the ten dependency fields of a DiscoverEventsFragment from Dagger providers. The
 * constructor, or create(), stores one Provider per field. injectMembers then calls get() on each
 * provider and passes the value to a static setter that writes the matching field directly, so
 * those fields must be visible from this package. Because get() runs on every injectMembers call,
 * whether two fragments share an instance depends only on how each provider is scoped. The static
 * setters can also be called one at a time to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class DiscoverEventsFragment_MembersInjector implements MembersInjector<DiscoverEventsFragment> {
   private final Provider<AppNavigator> navigationManagerProvider;
   private final Provider<Log> logProvider;
   private final Provider<DucatiInterface> ducatiInterfaceProvider;
   private final Provider<ItineraryAndEventAdapter> eventAdapterProvider;
   private final Provider<ServiceLauncher> serviceManagerProvider;
   private final Provider<LocationFilter> filterEventProvider;
   /**
    * The value is boxed here, but the fragment field is a primitive int, so injectMembers unboxes
    * it.
    */
   private final Provider<Integer> pageSizeProvider;
   /**
    * This provider and resumePauseCompositeDisposableProvider have the same type and are told
    * apart only by their position in the constructor. Each must supply a separate composite,
    * because the fragment clears the two at different lifecycle points.
    */
   private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
   private final Provider<ICacheManager> cacheManagerProvider;
   private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

   /**
    * Only stores the providers and calls none of them, so no dependency is created until
    * injectMembers runs.
    */
   public DiscoverEventsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ItineraryAndEventAdapter> eventAdapterProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<LocationFilter> filterEventProvider, Provider<Integer> pageSizeProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<ICacheManager> cacheManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
      this.navigationManagerProvider = navigationManagerProvider;
      this.logProvider = logProvider;
      this.ducatiInterfaceProvider = ducatiInterfaceProvider;
      this.eventAdapterProvider = eventAdapterProvider;
      this.serviceManagerProvider = serviceManagerProvider;
      this.filterEventProvider = filterEventProvider;
      this.pageSizeProvider = pageSizeProvider;
      this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
      this.cacheManagerProvider = cacheManagerProvider;
      this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
   }

   /**
    * Arguments must follow the constructor's order. The two CompositeDisposable providers share a type, so
    * swapping the createDestroyView and resumePause arguments would still compile and mix them up.
    */
   public static MembersInjector<DiscoverEventsFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ItineraryAndEventAdapter> eventAdapterProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<LocationFilter> filterEventProvider, Provider<Integer> pageSizeProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<ICacheManager> cacheManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
      return new DiscoverEventsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, eventAdapterProvider, serviceManagerProvider, filterEventProvider, pageSizeProvider, createDestroyViewCompositeDisposableProvider, cacheManagerProvider, resumePauseCompositeDisposableProvider);
   }

   /**
    * Each static setter assigns one field and does nothing else. injectMembers uses the setters,
    * and they also let a caller set a single dependency without touching the other providers.
    */
   public static void injectCacheManager(DiscoverEventsFragment fragment, ICacheManager cacheManager) {
      fragment.cacheManager = cacheManager;
   }

   public static void injectCreateDestroyViewCompositeDisposable(DiscoverEventsFragment fragment, CompositeDisposable createDestroyViewCompositeDisposable) {
      fragment.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
   }

   public static void injectDucatiInterface(DiscoverEventsFragment fragment, DucatiInterface ducatiInterface) {
      fragment.ducatiInterface = ducatiInterface;
   }

   public static void injectEventAdapter(DiscoverEventsFragment fragment, ItineraryAndEventAdapter eventAdapter) {
      fragment.eventAdapter = eventAdapter;
   }

   public static void injectFilterEvent(DiscoverEventsFragment fragment, LocationFilter filterEvent) {
      fragment.filterEvent = filterEvent;
   }

   public static void injectLog(DiscoverEventsFragment fragment, Log log) {
      fragment.log = log;
   }

   public static void injectNavigationManager(DiscoverEventsFragment fragment, AppNavigator navigationManager) {
      fragment.navigationManager = navigationManager;
   }

   /**
    * Takes a primitive int, so the caller must already have unboxed the provided Integer.
    */
   public static void injectPageSize(DiscoverEventsFragment fragment, int pageSize) {
      fragment.pageSize = pageSize;
   }

   public static void injectResumePauseCompositeDisposable(DiscoverEventsFragment fragment, CompositeDisposable resumePauseCompositeDisposable) {
      fragment.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
   }

   public static void injectServiceManager(DiscoverEventsFragment fragment, ServiceLauncher serviceManager) {
      fragment.serviceManager = serviceManager;
   }

   /**
    * Resolves and assigns the fields one after another, from navigationManager through
    * resumePauseCompositeDisposable. If a provider's get() throws, the fields assigned before it
    * stay set, and the later fields keep whatever value they already had.
    */
   public void injectMembers(DiscoverEventsFragment fragment) {
      injectNavigationManager(fragment, this.navigationManagerProvider.get());
      injectLog(fragment, this.logProvider.get());
      injectDucatiInterface(fragment, this.ducatiInterfaceProvider.get());
      injectEventAdapter(fragment, this.eventAdapterProvider.get());
      injectServiceManager(fragment, this.serviceManagerProvider.get());
      injectFilterEvent(fragment, this.filterEventProvider.get());
      // intValue() unboxes the provided Integer. A null from the provider would throw
      // NullPointerException at this point, after the first six fields are already set.
      injectPageSize(fragment, this.pageSizeProvider.get().intValue());
      // The create/destroy-view composite is resolved from its own provider, separately from the
      // resume/pause composite on the last line, so the two lifecycles can clear independently.
      injectCreateDestroyViewCompositeDisposable(fragment, this.createDestroyViewCompositeDisposableProvider.get());
      injectCacheManager(fragment, this.cacheManagerProvider.get());
      injectResumePauseCompositeDisposable(fragment, this.resumePauseCompositeDisposableProvider.get());
   }
}
