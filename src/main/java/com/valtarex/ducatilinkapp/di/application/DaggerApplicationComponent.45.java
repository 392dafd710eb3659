package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverDetailHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverDetailHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItinerariesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserEventsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.domain.filter.ExploreFilter;
import com.valtarex.ducatilinkapp.domain.filter.ItineraryFilter;
import com.valtarex.ducatilinkapp.domain.filter.NewsFilter;
import com.valtarex.ducatilinkapp.domain.filter.PeopleFilter;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ExploreAdapterModule_ProvidesExploreAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryAdapterModule_ProvidesItineraryAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ProfileAdapterModule_ProvidesProfileAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.discover.DiscoverDetailHeaderSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverExploreHeaderSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverExploreSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverItinerariesSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserEventsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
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
 * Root of the injection graph. Every field here is a provider held at application level, so
 * fragments in different activity subcomponents draw from these same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<ICacheManager> providesCacheManagerProvider;

  private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;

  private Provider<EventFilter> providesFilterEventProvider;

  private Provider<ExploreFilter> providesFilterExploreProvider;

  private Provider<ItineraryFilter> providesFilterItineraryProvider;

  private Provider<NewsFilter> providesFilterNewsProvider;

  private Provider<PeopleFilter> providesFilterPeopleProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  private Provider<Integer> providesPageSizeProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  /**
   * Scoped to one home page activity. The fragment subcomponents below are inner, non-static
   * classes, so they can reach both this activity's providers and the application's providers
   * through the enclosing instances.
   */
  private final class HomePageActivitySubcomponentImpl
      implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    /**
     * The activity this subcomponent was built for. Fragments receive this exact object through
     * injectActivity rather than through a provider, so every header fragment under one
     * subcomponent sees the same activity.
     */
    private HomePageActivity seedInstance;

    /**
     * Collects the fragment before building. build() refuses to run until seedInstance has been
     * called.
     */
    private final class DiscoverItinerariesFragmentSubcomponentBuilder
        extends DiscoverItinerariesSubcomponent.Builder {
      private DiscoverItinerariesFragment seedInstance;

      @Override
      public DiscoverItinerariesSubcomponent build() {
        // Building without a seed fails fast with IllegalStateException, naming the fragment
        // class, instead of yielding a subcomponent with a null seed.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverItinerariesFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverItinerariesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverItinerariesFragment instance) {
        // A null fragment is rejected here with NullPointerException, so the null check in build()
        // only catches the case where seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DiscoverItinerariesFragmentSubcomponentImpl
        implements DiscoverItinerariesSubcomponent {
      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverItinerariesFragmentSubcomponentImpl(
          DiscoverItinerariesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(DiscoverItinerariesFragment fragment) {
        injectDiscoverItinerariesFragment(fragment);
      }

      /**
       * Fills each injected member of the fragment and returns the same instance. Providers from
       * the application, the activity and this subcomponent are mixed, so the navigation manager
       * comes from the activity while log and interface come from the application.
       */
      private DiscoverItinerariesFragment injectDiscoverItinerariesFragment(
          DiscoverItinerariesFragment instance) {
        DiscoverItinerariesFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectItineraryAdapter(instance, providesItineraryAdapterProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectFilterItinerary(instance, DaggerApplicationComponent.this.providesFilterItineraryProvider.get());
        // The create/destroy and resume/pause disposables have the same type, CompositeDisposable.
        // Only the provider chosen keeps them apart, so swapping them compiles but pairs each
        // container with the wrong lifecycle.
        DiscoverItinerariesFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // Page size is an Integer obtained from the application graph, not a value fixed in this
        // fragment.
        DiscoverItinerariesFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        DiscoverItinerariesFragment_MembersInjector.injectCacheManager(instance, DaggerApplicationComponent.this.providesCacheManagerProvider.get());
        return instance;
      }
    }

    private final class DiscoverExploreFragmentSubcomponentBuilder
        extends DiscoverExploreSubcomponent.Builder {
      private DiscoverExploreFragment seedInstance;

      @Override
      public DiscoverExploreSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverExploreFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverExploreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverExploreFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Explore needs three adapters, and each one is cached once per subcomponent instance, which
     * means once per injected fragment.
     */
    private final class DiscoverExploreFragmentSubcomponentImpl
        implements DiscoverExploreSubcomponent {
      private Provider<ExploreAdapter> providesExploreAdapterProvider;

      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<ProfileAdapter2> providesProfileAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverExploreFragmentSubcomponentImpl(
          DiscoverExploreFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each provider is wrapped in DoubleCheck, so the first get() creates the object and later
       * calls in this subcomponent return that same instance. A new subcomponent, and so a new
       * fragment, gets fresh adapters and fresh disposables.
       */
      private void initialize(final DiscoverExploreFragmentSubcomponentBuilder builder) {
        this.providesExploreAdapterProvider = DoubleCheck.provider(ExploreAdapterModule_ProvidesExploreAdapterFactory.create(DaggerApplicationComponent.this.providesPicassoProvider));
        // Date and time formats are both SimpleDateFormat, so the factory tells them apart only by
        // argument position. Keep the date provider before the time provider, or the wrong format
        // compiles silently into the wrong slot.
        this.providesItineraryAdapterProvider = DoubleCheck.provider(ItineraryAdapterModule_ProvidesItineraryAdapterFactory.create(DaggerApplicationComponent.this.providesAwsAdapterProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesProfileAdapterProvider = DoubleCheck.provider(ProfileAdapterModule_ProvidesProfileAdapterFactory.create(DaggerApplicationComponent.this.providesPicassoProvider));
        // A separate factory is used for each lifecycle container. Both yield CompositeDisposable,
        // and sharing one instance would clear resume/pause subscriptions on destroy, or the
        // reverse.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DiscoverExploreFragment fragment) {
        injectDiscoverExploreFragment(fragment);
      }

      private DiscoverExploreFragment injectDiscoverExploreFragment(
          DiscoverExploreFragment instance) {
        DiscoverExploreFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverExploreFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        DiscoverExploreFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverExploreFragment_MembersInjector.injectExploreAdapter(instance, providesExploreAdapterProvider.get());
        DiscoverExploreFragment_MembersInjector.injectItineraryAdapter(instance, providesItineraryAdapterProvider.get());
        DiscoverExploreFragment_MembersInjector.injectProfileAdapter(instance, providesProfileAdapterProvider.get());
        DiscoverExploreFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DiscoverExploreFragment_MembersInjector.injectFilterExplore(instance, DaggerApplicationComponent.this.providesFilterExploreProvider.get());
        // The location object is drawn from the application graph, and its type is used as named.
        DiscoverExploreFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        DiscoverExploreFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverExploreFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class DiscoverExploreHeaderFragmentSubcomponentBuilder
        extends DiscoverExploreHeaderSubcomponent.Builder {
      private DiscoverExploreHeaderFragment seedInstance;

      @Override
      public DiscoverExploreHeaderSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverExploreHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverExploreHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverExploreHeaderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Header fragments hold only a resume/pause disposable. Every other dependency, filters
     * included, comes from the activity or application level.
     */
    private final class DiscoverExploreHeaderFragmentSubcomponentImpl
        implements DiscoverExploreHeaderSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverExploreHeaderFragmentSubcomponentImpl(
          DiscoverExploreHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverExploreHeaderFragmentSubcomponentBuilder builder) {
        // This disposable is cached for this header subcomponent alone, so it is not the same
        // object as the one in the explore or itinerary subcomponents.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DiscoverExploreHeaderFragment fragment) {
        injectDiscoverExploreHeaderFragment(fragment);
      }

      private DiscoverExploreHeaderFragment injectDiscoverExploreHeaderFragment(
          DiscoverExploreHeaderFragment instance) {
        DiscoverExploreHeaderFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // The header receives all five filter objects from the application providers. If those
        // providers hand out shared instances, the header and the list fragments read the same
        // filter state.
        DiscoverExploreHeaderFragment_MembersInjector.injectFilterExplore(instance, DaggerApplicationComponent.this.providesFilterExploreProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectFilterEvent(instance, DaggerApplicationComponent.this.providesFilterEventProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectFilterItinerary(instance, DaggerApplicationComponent.this.providesFilterItineraryProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectFilterPeople(instance, DaggerApplicationComponent.this.providesFilterPeopleProvider.get());
        DiscoverExploreHeaderFragment_MembersInjector.injectFilterNews(instance, DaggerApplicationComponent.this.providesFilterNewsProvider.get());
        // The raw activity is passed in here, not a provider result. It lives as long as the
        // enclosing activity subcomponent.
        DiscoverExploreHeaderFragment_MembersInjector.injectActivity(instance, HomePageActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class DiscoverDetailHeaderFragmentSubcomponentBuilder
        extends DiscoverDetailHeaderSubcomponent.Builder {
      private DiscoverDetailHeaderFragment seedInstance;

      @Override
      public DiscoverDetailHeaderSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverDetailHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverDetailHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverDetailHeaderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This works like the explore header, except that it takes the activity's AppFrame in place of
     * Picasso, the service launcher and the explore filter.
     */
    private final class DiscoverDetailHeaderFragmentSubcomponentImpl
        implements DiscoverDetailHeaderSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private DiscoverDetailHeaderFragmentSubcomponentImpl(
          DiscoverDetailHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DiscoverDetailHeaderFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DiscoverDetailHeaderFragment fragment) {
        injectDiscoverDetailHeaderFragment(fragment);
      }

      private DiscoverDetailHeaderFragment injectDiscoverDetailHeaderFragment(
          DiscoverDetailHeaderFragment instance) {
        DiscoverDetailHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // The AppFrame comes from the activity subcomponent, so all detail headers within one
        // activity receive what that activity's provider yields.
        DiscoverDetailHeaderFragment_MembersInjector.injectAppFrame(instance, HomePageActivitySubcomponentImpl.this.providesAppFrameProvider.get());
        DiscoverDetailHeaderFragment_MembersInjector.injectFilterEvent(instance, DaggerApplicationComponent.this.providesFilterEventProvider.get());
        DiscoverDetailHeaderFragment_MembersInjector.injectFilterItinerary(instance, DaggerApplicationComponent.this.providesFilterItineraryProvider.get());
        DiscoverDetailHeaderFragment_MembersInjector.injectFilterPeople(instance, DaggerApplicationComponent.this.providesFilterPeopleProvider.get());
        DiscoverDetailHeaderFragment_MembersInjector.injectFilterNews(instance, DaggerApplicationComponent.this.providesFilterNewsProvider.get());
        DiscoverDetailHeaderFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The activity is passed as an object for the same reason as in the explore header: it is
        // the seed of the enclosing subcomponent.
        DiscoverDetailHeaderFragment_MembersInjector.injectActivity(instance, HomePageActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class UserEventsFragmentSubcomponentBuilder
        extends UserEventsFragmentSubcomponent.Builder {
      private UserEventsFragment seedInstance;
    }

    /**
     * User events uses a sectioned event adapter together with both lifecycle disposables, each
     * cached once per subcomponent.
     */
    private final class UserEventsFragmentSubcomponentImpl
        implements UserEventsFragmentSubcomponent {
      private Provider<EventGroupAdapter> providesSectionedEventAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserEventsFragmentSubcomponentImpl(UserEventsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final UserEventsFragmentSubcomponentBuilder builder) {
        // Argument order mirrors the itinerary adapter factory without the interface argument:
        // picture builder, Picasso, then the date format, then the time format. The two formats
        // share a type, so order is the only thing that separates them.
        this.providesSectionedEventAdapterProvider = DoubleCheck.provider(SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory.create(DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserEventsFragment fragment) {
        injectUserEventsFragment(fragment);
      }

      private UserEventsFragment injectUserEventsFragment(UserEventsFragment instance) {
        UserEventsFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        UserEventsFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        UserEventsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // The adapter injected here is the same instance for the life of this subcomponent,
        // because it is wrapped in DoubleCheck.
        UserEventsFragment_MembersInjector.injectSectionedEventAdapter(instance, providesSectionedEventAdapterProvider.get());
        UserEventsFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserEventsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        UserEventsFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        return instance;
      }
    }
  }
}
