/*
 * Fills the dependency fields of a DiscoverExploreHeaderFragment from eleven Dagger providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each one in a
 * fixed order, ending with the activity, and passes the value to a matching static setter. Each
 * static setter writes one package-visible field directly and can also be called on its own to set
 * a single field. Which filter lands in which field follows the setter pairings here, not the
 * provider field names.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DiscoverExploreHeaderFragment_MembersInjector implements MembersInjector<DiscoverExploreHeaderFragment> {
    private final Provider<BaseActivity> activityProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    /**
     * Holds the LocationFilter provider, and injectMembers writes its value to filterEvent. The
     * other filter providers are likewise paired by setter, not by the words in their names.
     */
    private final Provider<LocationFilter> filterEventProvider;
    private final Provider<TextQueryFilter> filterExploreProvider;
    private final Provider<RideFilter> filterItineraryProvider;
    private final Provider<EventFilter> filterNewsProvider;
    private final Provider<SortFilter> filterPeopleProvider;
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;

    /**
     * Arguments are positional and must follow this exact type order, with DucatiInterface first
     * and BaseActivity last. Nothing is requested from a provider here; every get() waits until
     * injectMembers.
     */
    public DiscoverExploreHeaderFragment_MembersInjector(Provider<DucatiInterface> provider, Provider<AppNavigator> provider2, Provider<Picasso> provider3, Provider<ServiceLauncher> provider4, Provider<CompositeDisposable> provider5, Provider<TextQueryFilter> provider6, Provider<LocationFilter> provider7, Provider<RideFilter> provider8, Provider<SortFilter> provider9, Provider<EventFilter> provider10, Provider<BaseActivity> provider11) {
        this.ducatiInterfaceProvider = provider;
        this.navigationManagerProvider = provider2;
        this.picassoProvider = provider3;
        this.serviceManagerProvider = provider4;
        this.resumePauseCompositeDisposableProvider = provider5;
        this.filterExploreProvider = provider6;
        this.filterEventProvider = provider7;
        this.filterItineraryProvider = provider8;
        this.filterPeopleProvider = provider9;
        this.filterNewsProvider = provider10;
        this.activityProvider = provider11;
    }

    /**
     * Static factory that does the same as the constructor and takes the same argument order.
     */
    public static MembersInjector<DiscoverExploreHeaderFragment> create(Provider<DucatiInterface> provider, Provider<AppNavigator> provider2, Provider<Picasso> provider3, Provider<ServiceLauncher> provider4, Provider<CompositeDisposable> provider5, Provider<TextQueryFilter> provider6, Provider<LocationFilter> provider7, Provider<RideFilter> provider8, Provider<SortFilter> provider9, Provider<EventFilter> provider10, Provider<BaseActivity> provider11) {
        return new DiscoverExploreHeaderFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Each call invokes every provider's get() once and overwrites all eleven fields, so injecting
     * the same fragment twice asks every provider again. Whether that yields new instances depends
     * on how each binding is scoped. A null fragment fails at the first setter with a
     * NullPointerException.
     */
    public void injectMembers(DiscoverExploreHeaderFragment discoverExploreHeaderFragment) {
        injectDucatiInterface(discoverExploreHeaderFragment, this.ducatiInterfaceProvider.get());
        injectNavigationManager(discoverExploreHeaderFragment, this.navigationManagerProvider.get());
        injectPicasso(discoverExploreHeaderFragment, this.picassoProvider.get());
        injectServiceManager(discoverExploreHeaderFragment, this.serviceManagerProvider.get());
        injectResumePauseCompositeDisposable(discoverExploreHeaderFragment, this.resumePauseCompositeDisposableProvider.get());
        // From here the filters are routed by type: TextQueryFilter to filterExplore,
        // LocationFilter to filterEvent, RideFilter to filterItinerary, SortFilter to filterPeople
        // and EventFilter to filterNews.
        injectFilterExplore(discoverExploreHeaderFragment, this.filterExploreProvider.get());
        injectFilterEvent(discoverExploreHeaderFragment, this.filterEventProvider.get());
        injectFilterItinerary(discoverExploreHeaderFragment, this.filterItineraryProvider.get());
        injectFilterPeople(discoverExploreHeaderFragment, this.filterPeopleProvider.get());
        injectFilterNews(discoverExploreHeaderFragment, this.filterNewsProvider.get());
        injectActivity(discoverExploreHeaderFragment, this.activityProvider.get());
    }

    /**
     * Writes the field with no check, so a null value is stored as is. Every setter below behaves
     * the same way.
     */
    public static void injectDucatiInterface(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, DucatiInterface ducatiInterface) {
        discoverExploreHeaderFragment.ducatiInterface = ducatiInterface;
    }

    public static void injectNavigationManager(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, AppNavigator navigationManager) {
        discoverExploreHeaderFragment.navigationManager = navigationManager;
    }

    public static void injectPicasso(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, Picasso picasso) {
        discoverExploreHeaderFragment.picasso = picasso;
    }

    public static void injectServiceManager(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, ServiceLauncher serviceManager) {
        discoverExploreHeaderFragment.serviceManager = serviceManager;
    }

    public static void injectResumePauseCompositeDisposable(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, CompositeDisposable resumePauseCompositeDisposable) {
        discoverExploreHeaderFragment.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectFilterExplore(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, TextQueryFilter filterExplore) {
        discoverExploreHeaderFragment.filterExplore = filterExplore;
    }

    public static void injectFilterEvent(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, LocationFilter filterEvent) {
        discoverExploreHeaderFragment.filterEvent = filterEvent;
    }

    public static void injectFilterItinerary(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, RideFilter filterItinerary) {
        discoverExploreHeaderFragment.filterItinerary = filterItinerary;
    }

    public static void injectFilterPeople(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, SortFilter filterPeople) {
        discoverExploreHeaderFragment.filterPeople = filterPeople;
    }

    public static void injectFilterNews(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, EventFilter filterNews) {
        discoverExploreHeaderFragment.filterNews = filterNews;
    }

    public static void injectActivity(DiscoverExploreHeaderFragment discoverExploreHeaderFragment, BaseActivity activity) {
        discoverExploreHeaderFragment.activity = activity;
    }
}
