package com.valtarex.ducatilinkapp.di.application;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventMapFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventMapFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItineraryMapFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItineraryMapFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverPeopleFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverPeopleFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.valtarex.ducatilinkapp.di.discover.DiscoverEventMapSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverEventsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverItinerariesSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverItineraryMapSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverNewsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverPeopleSubcomponent;
import com.valtarex.ducatilinkapp.data.filter.EventFilter;
import com.valtarex.ducatilinkapp.data.filter.ItineraryFilter;
import com.valtarex.ducatilinkapp.data.filter.PeopleFilter;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventAdapterModule_ProvidesEventAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryAdapterModule_ProvidesItineraryAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ProfileAdapterModule_ProvidesProfileAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import app.util.i_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. The activity subcomponent and its
 * fragment subcomponents are inner classes, so they read these fields through
 * DaggerApplicationComponent.this. Every field here must be assigned before any inner subcomponent
 * is built, because their initialize methods copy the Provider references at that moment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<ICacheManager> providesCacheManagerProvider;

  /**
   * Same type as providesTimeSimpleDateFormatProvider; the two are told apart only by which field
   * is passed where, so swapping them still compiles but swaps date and time formatting.
   */
  private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;

  private Provider<EventFilter> providesFilterEventProvider;

  private Provider<ItineraryFilter> providesFilterItineraryProvider;

  private Provider<PeopleFilter> providesFilterPeopleProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  /**
   * Boxed Integer, handed to the map and events fragments through injectPageSize.
   */
  private Provider<Integer> providesPageSizeProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<User> providesUserProvider;

  /**
   * One instance per HomePageActivity. It owns the AppNavigator provider that every fragment
   * subcomponent below injects, so fragments created under the same activity subcomponent draw
   * their navigator from this one provider.
   */
  private final class HomePageActivitySubcomponentImpl implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    private HomePageActivity seedInstance;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private final class DiscoverNewsFragmentSubcomponentBuilder extends DiscoverNewsSubcomponent.Builder {
      private DiscoverNewsFragment seedInstance;

      @Override
      public void seedInstance(DiscoverNewsFragment instance) {
        // checkNotNull throws NullPointerException on a null fragment, so a seeded builder never
        // holds null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DiscoverPeopleFragmentSubcomponentBuilder extends DiscoverPeopleSubcomponent.Builder {
      private DiscoverPeopleFragment seedInstance;

      @Override
      public void seedInstance(DiscoverPeopleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DiscoverPeopleSubcomponent build() {
        // Guards against build() being called without seedInstance(). The seed itself is not read
        // by initialize; it only has to have been supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverPeopleFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverPeopleFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment scope: the adapter and both disposables are wrapped in DoubleCheck here, so
     * repeated get() calls on one subcomponent return the same object, while a new subcomponent
     * gets new ones.
     */
    private final class DiscoverPeopleFragmentSubcomponentImpl implements DiscoverPeopleSubcomponent {
      private Provider<ProfileAdapter2> providesProfileAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverPeopleFragmentSubcomponentImpl(DiscoverPeopleFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverPeopleFragmentSubcomponentBuilder builder) {
        // Passes the outer Picasso provider by reference; the Picasso instance is resolved only
        // when the adapter is first requested, not here.
        this.providesProfileAdapterProvider = DoubleCheck.provider(ProfileAdapterModule_ProvidesProfileAdapterFactory.create(DaggerApplicationComponent.this.providesPicassoProvider));
        // Two CompositeDisposable bindings of the same type, each with its own DoubleCheck. They
        // are separate providers so the view create/destroy set and the resume/pause set can be
        // cleared at different lifecycle points; mixing them up would cancel work at the wrong
        // time.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final DiscoverPeopleFragment fragment) {
        injectDiscoverPeopleFragment(fragment);
      }

      /**
       * Each call resolves every dependency through its provider at injection time. The
       * fragment-scoped ones come from this subcomponent's fields, the rest from the activity or
       * application component.
       */
      private DiscoverPeopleFragment injectDiscoverPeopleFragment(
          final DiscoverPeopleFragment instance) {
        // Qualified this reaches the enclosing activity subcomponent; this only works while the
        // fragment subcomponent is created from that activity subcomponent.
        DiscoverPeopleFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectProfileAdapter(instance, providesProfileAdapterProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        DiscoverPeopleFragment_MembersInjector.injectFilter(instance, DaggerApplicationComponent.this.providesFilterPeopleProvider.get());
        return instance;
      }
    }

    private final class DiscoverItineraryMapFragmentSubcomponentBuilder extends DiscoverItineraryMapSubcomponent.Builder {
      private DiscoverItineraryMapFragment seedInstance;

      @Override
      public void seedInstance(DiscoverItineraryMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DiscoverItineraryMapSubcomponent build() {
        // Same seed check as the people builder: IllegalStateException if seedInstance() was never
        // called.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverItineraryMapFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverItineraryMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment scope for the itinerary map: its adapter and disposables live as long as this
     * subcomponent instance.
     */
    private final class DiscoverItineraryMapFragmentSubcomponentImpl implements DiscoverItineraryMapSubcomponent {
      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverItineraryMapFragmentSubcomponentImpl(DiscoverItineraryMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverItineraryMapFragmentSubcomponentBuilder builder) {
        // Argument order follows the factory's create signature: AWS adapter, picture request
        // builder, Picasso, then the date format before the time format. Reordering the two
        // SimpleDateFormat providers compiles silently.
        this.providesItineraryAdapterProvider = DoubleCheck.provider(ItineraryAdapterModule_ProvidesItineraryAdapterFactory.create(DaggerApplicationComponent.this.providesAwsAdapterProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final DiscoverItineraryMapFragment fragment) {
        injectDiscoverItineraryMapFragment(fragment);
      }

      private DiscoverItineraryMapFragment injectDiscoverItineraryMapFragment(
          final DiscoverItineraryMapFragment instance) {
        DiscoverItineraryMapFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Each subcomponent has its own DoubleCheck around the adapter, so the list and map
        // itinerary screens do not receive the same adapter object.
        DiscoverItineraryMapFragment_MembersInjector.injectItineraryAdapter(instance, providesItineraryAdapterProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectFilterItinerary(instance, DaggerApplicationComponent.this.providesFilterItineraryProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverItineraryMapFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // Same boxed page-size value as the event screens get.
        DiscoverItineraryMapFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the event map subcomponent; null seeds are rejected here and missing seeds in
     * build().
     */
    private final class DiscoverEventMapFragmentSubcomponentBuilder extends DiscoverEventMapSubcomponent.Builder {
      private DiscoverEventMapFragment seedInstance;

      @Override
      public void seedInstance(DiscoverEventMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DiscoverEventMapSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverEventMapFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverEventMapFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment scope for the event map. It shares the ItineraryAndEventAdapter type with the
     * events list, but each holds its own DoubleCheck, so they get separate adapter instances.
     */
    private final class DiscoverEventMapFragmentSubcomponentImpl implements DiscoverEventMapSubcomponent {
      private Provider<ItineraryAndEventAdapter> providesEventAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverEventMapFragmentSubcomponentImpl(DiscoverEventMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverEventMapFragmentSubcomponentBuilder builder) {
        // Unlike the itinerary adapter factory, this one takes no AWS adapter: picture request
        // builder, Picasso, date format, then time format.
        this.providesEventAdapterProvider = DoubleCheck.provider(EventAdapterModule_ProvidesEventAdapterFactory.create(DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final DiscoverEventMapFragment fragment) {
        injectDiscoverEventMapFragment(fragment);
      }

      private DiscoverEventMapFragment injectDiscoverEventMapFragment(
          final DiscoverEventMapFragment instance) {
        DiscoverEventMapFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectEventAdapter(instance, providesEventAdapterProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectFilterEvent(instance, DaggerApplicationComponent.this.providesFilterEventProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        // Create/destroy first, then resume/pause; the order of calls does not matter, but the
        // providers passed to each must not be swapped.
        DiscoverEventMapFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverEventMapFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class DiscoverEventsFragmentSubcomponentBuilder extends DiscoverEventsSubcomponent.Builder {
      private DiscoverEventsFragment seedInstance;

      @Override
      public void seedInstance(DiscoverEventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public DiscoverEventsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverEventsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment scope for the events list; same adapter and disposable wiring as the event map
     * subcomponent.
     */
    private final class DiscoverEventsFragmentSubcomponentImpl implements DiscoverEventsSubcomponent {
      private Provider<ItineraryAndEventAdapter> providesEventAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverEventsFragmentSubcomponentImpl(DiscoverEventsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverEventsFragmentSubcomponentBuilder builder) {
        this.providesEventAdapterProvider = DoubleCheck.provider(EventAdapterModule_ProvidesEventAdapterFactory.create(DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final DiscoverEventsFragment fragment) {
        injectDiscoverEventsFragment(fragment);
      }

      private DiscoverEventsFragment injectDiscoverEventsFragment(
          final DiscoverEventsFragment instance) {
        DiscoverEventsFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverEventsFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverEventsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverEventsFragment_MembersInjector.injectEventAdapter(instance, providesEventAdapterProvider.get());
        DiscoverEventsFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DiscoverEventsFragment_MembersInjector.injectFilterEvent(instance, DaggerApplicationComponent.this.providesFilterEventProvider.get());
        DiscoverEventsFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        DiscoverEventsFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        // The cache manager is injected into this fragment type only among the ones wired here.
        DiscoverEventsFragment_MembersInjector.injectCacheManager(instance, DaggerApplicationComponent.this.providesCacheManagerProvider.get());
        DiscoverEventsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Itinerary list subcomponent. Its initialize builds the same itinerary adapter and disposable
     * bindings as the map variant, each in its own DoubleCheck.
     */
    private final class DiscoverItinerariesFragmentSubcomponentImpl implements DiscoverItinerariesSubcomponent {
      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final DiscoverItinerariesFragmentSubcomponentBuilder builder) {
        this.providesItineraryAdapterProvider = DoubleCheck.provider(ItineraryAdapterModule_ProvidesItineraryAdapterFactory.create(DaggerApplicationComponent.this.providesAwsAdapterProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}
