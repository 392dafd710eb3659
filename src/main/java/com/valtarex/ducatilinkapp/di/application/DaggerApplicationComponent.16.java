package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivityInjector;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterEventFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterEventFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterItineraryFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterItineraryFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterNewsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterPeopleFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterPeopleFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.FilterActivityModule_ContributesFilterActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ItineraryEditActivityModule_ContributesItineraryEditActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.injection.android.activity.ActivityModule_ProvidesAppFrameFactory;
import com.valtarex.ducatilinkapp.injection.android.activity.ActivityModule_ProvidesBottomBarFactory;
import com.valtarex.ducatilinkapp.injection.android.activity.ActivityModule_ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.injection.android.activity.ActivityModule_ProvidesPictureManagerFactory;
import com.valtarex.ducatilinkapp.injection.android.activity.ActivityModule_ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.di.discover.FilterEventSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterItinerarySubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterNewsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterPeopleSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryEditFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;

import app.util.i_2;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Dagger application component. Nested activity and fragment subcomponents reach these
 * application-level providers through DaggerApplicationComponent.this, so every field here is
 * visible to all of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Handed to RideAddPictureDialogFragment as the instance itself, not through a provider.
   */
  private InjectingApplication application;

  private h.a.a<DucatiInterface> providesAwsAdapterProvider;

  private h.a.a<i_2> providesLocationProvider;

  private h.a.a<String> providesVersionProvider;

  private h.a.a<ISessionManager> providesSessionManagerProvider;

  private h.a.a<e_2<String>> providesCameraPicturePathProvider;

  private h.a.a<ILogger> providesDefaultLoggerProvider;

  private h.a.a<ServiceLauncher> providesServiceManagerProvider;

  private h.a.a<User> providesUserProvider;

  private h.a.a<NewsFilterState> providesDownloadedNewsFilterProvider;

  private h.a.a<EventFilter> providesFilterNewsProvider;

  private h.a.a<LocationFilter> providesFilterEventProvider;

  private h.a.a<RideFilter> providesFilterItineraryProvider;

  private h.a.a<SortFilter> providesFilterPeopleProvider;

  /**
   * Object graph for one ItineraryEditActivity. initialize runs from the constructor, so every
   * provider is assigned before inject can be called.
   */
  private final class ItineraryEditActivitySubcomponentImpl
      implements ItineraryEditActivityModule_ContributesItineraryEditActivity.ItineraryEditActivitySubcomponent {
    private h.a.a<ItineraryEditActivity> seedInstanceProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private ItineraryEditActivity seedInstance;

    private h.a.a<ToolbarActions> providesBottomBarProvider;

    private h.a.a<PictureManager> providesPictureManagerProvider;

    private h.a.a<ItineraryEditFragmentSubcomponent.Factory> itineraryEditFragmentSubcomponentBuilderProvider;

    private h.a.a<RideAddPictureDialogFragmentSubcomponent.Factory> rideAddPictureDialogFragmentSubcomponentBuilderProvider;

    private void initialize(final ItineraryEditActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so no seed state is shared between two fragment
      // injections.
      this.itineraryEditFragmentSubcomponentBuilderProvider = new h.a.a<ItineraryEditFragmentSubcomponent.Factory>(){
        @Override
        public ItineraryEditFragmentSubcomponent.Factory get() {
          return new ItineraryEditFragmentSubcomponentBuilder();
        }
      };
      this.rideAddPictureDialogFragmentSubcomponentBuilderProvider = new h.a.a<RideAddPictureDialogFragmentSubcomponent.Factory>(){
        @Override
        public RideAddPictureDialogFragmentSubcomponent.Factory get() {
          return new RideAddPictureDialogFragmentSubcomponentBuilder();
        }
      };
      // Also assigns seedInstanceProvider from builder.seedInstance, which build() has already
      // checked for null.
      this.providesScreenProvider = e.b.c_2.a(ActivityModule_ProvidesScreenFactory.create(this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance)));
      this.providesNavigationManagerProvider = e.b.c_2.a(ActivityModule_ProvidesNavigationManagerFactory.create((h.a.a) this.seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ActivityModule_ProvidesAppFrameFactory.create());
      this.seedInstance = builder.seedInstance;
      this.providesBottomBarProvider = e.b.c_2.a(ActivityModule_ProvidesBottomBarFactory.create());
      // The picture manager is built from this activity's seed plus the application's camera
      // picture path provider.
      this.providesPictureManagerProvider = e.b.c_2.a(ActivityModule_ProvidesPictureManagerFactory.create((h.a.a) this.seedInstanceProvider, DaggerApplicationComponent.this.providesCameraPicturePathProvider));
    }

    /**
     * Only ItineraryEditFragment and RideAddPictureDialogFragment are keys here. The 2 passed
     * below matches the two entries put, so keep it in step when a fragment binding is added or
     * removed.
     */
    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      e.b.f_2 mapBuilder = e.b.f_2.b(2);
      mapBuilder.c(ItineraryEditFragment.class, itineraryEditFragmentSubcomponentBuilderProvider);
      mapBuilder.c(RideAddPictureDialogFragment.class, rideAddPictureDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Framework fragments have no injectors bound in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    /**
     * The base-class members are set first and the ItineraryEditActivity members after. Session
     * manager, logger, user and API come from the application component; screen, navigator and
     * toolbar come from this activity subcomponent.
     */
    private ItineraryEditActivity injectItineraryEditActivity(ItineraryEditActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ItineraryEditActivityInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      ItineraryEditActivityInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      ItineraryEditActivityInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      ItineraryEditActivityInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      ItineraryEditActivityInjector.injectApi(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      // The toolbar member receives the AppFrame from providesAppFrameProvider.
      ItineraryEditActivityInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    private ItineraryEditActivitySubcomponentImpl(ItineraryEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ItineraryEditActivity activity) {
      injectItineraryEditActivity(activity);
    }

    private final class ItineraryEditFragmentSubcomponentImpl implements ItineraryEditFragmentSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private h.a.a<f.b.e0.b> providesCreateDestroyCompositeDisposableProvider;

      private h.a.a<LogBookAdapter> providesLogBookAdapterProvider;
    }

    /**
     * Graph for one RideAddPictureDialogFragment nested in the activity subcomponent. It reads the
     * activity's navigator and picture manager providers as well as application providers.
     */
    private final class RideAddPictureDialogFragmentSubcomponentImpl implements RideAddPictureDialogFragmentSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * A new resume/pause disposable provider is created for each dialog subcomponent, so dialogs
       * never share it with each other or with the activity.
       */
      private void initialize(final RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The navigator and picture manager come from the enclosing activity subcomponent, so the
       * dialog gets what that activity's providers return. Location, service launcher and API come
       * from the application component.
       */
      private RideAddPictureDialogFragment injectRideAddPictureDialogFragment(RideAddPictureDialogFragment instance) {
        RideAddPictureDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectPictureManager(instance, providesPictureManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectBaseApplication(instance, DaggerApplicationComponent.this.application);
        RideAddPictureDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        return instance;
      }

      private RideAddPictureDialogFragmentSubcomponentImpl(RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideAddPictureDialogFragment rideAddPictureDialogFragment) {
        injectRideAddPictureDialogFragment(rideAddPictureDialogFragment);
      }
    }

    /**
     * seedInstance must be called before build.
     */
    private final class RideAddPictureDialogFragmentSubcomponentBuilder extends RideAddPictureDialogFragmentSubcomponent.Factory {
      private RideAddPictureDialogFragment seedInstance;

      @Override
      public RideAddPictureDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideAddPictureDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RideAddPictureDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideAddPictureDialogFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }
  }

  /**
   * Object graph for one FilterActivity. Its four filter fragment subcomponents all take the
   * navigator from providesNavigationManagerProvider below, and their filter state from the
   * application component.
   */
  private final class FilterActivitySubcomponentImpl
      implements FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent {
    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private final class FilterPeopleFragmentSubcomponentImpl implements FilterPeopleSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * The navigator comes from the activity subcomponent. The API and SortFilter come from the
       * application component, so they are not tied to this fragment's subcomponent.
       */
      private FilterPeopleFragment injectFilterPeopleFragment(FilterPeopleFragment instance) {
        FilterPeopleFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        FilterPeopleFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        FilterPeopleFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        FilterPeopleFragment_MembersInjector.injectFilterPeople(instance, DaggerApplicationComponent.this.providesFilterPeopleProvider.get());
        return instance;
      }

      private FilterPeopleFragmentSubcomponentImpl(FilterPeopleFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FilterPeopleFragment filterPeopleFragment) {
        injectFilterPeopleFragment(filterPeopleFragment);
      }
    }

    /**
     * seedInstance must be called before build, otherwise build throws IllegalStateException
     * naming FilterPeopleFragment.
     */
    private final class FilterPeopleFragmentSubcomponentBuilder extends FilterPeopleSubcomponent.Builder {
      private FilterPeopleFragment seedInstance;

      @Override
      public FilterPeopleSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterPeopleFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterPeopleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterPeopleFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    private final class FilterNewsFragmentSubcomponentImpl implements FilterNewsSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * Each news fragment subcomponent gets its own resume/pause disposable provider.
       */
      private void initialize(final FilterNewsFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Two separate application-level values are injected here: the filter taken from
       * providesFilterNewsProvider, which is typed EventFilter, and the NewsFilterState from
       * providesDownloadedNewsFilterProvider.
       */
      private FilterNewsFragment injectFilterNewsFragment(FilterNewsFragment instance) {
        FilterNewsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        FilterNewsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        FilterNewsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        FilterNewsFragment_MembersInjector.injectFilterNews(instance, DaggerApplicationComponent.this.providesFilterNewsProvider.get());
        FilterNewsFragment_MembersInjector.injectDownloadedNewsFilter(instance, DaggerApplicationComponent.this.providesDownloadedNewsFilterProvider.get());
        return instance;
      }

      private FilterNewsFragmentSubcomponentImpl(FilterNewsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FilterNewsFragment filterNewsFragment) {
        injectFilterNewsFragment(filterNewsFragment);
      }
    }

    /**
     * seedInstance must be called before build, otherwise build throws IllegalStateException
     * naming FilterNewsFragment.
     */
    private final class FilterNewsFragmentSubcomponentBuilder extends FilterNewsSubcomponent.Builder {
      private FilterNewsFragment seedInstance;

      @Override
      public FilterNewsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterNewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterNewsFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    private final class FilterEventFragmentSubcomponentImpl implements FilterEventSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * Each event fragment subcomponent gets its own resume/pause disposable provider.
       */
      private void initialize(final FilterEventFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The filter injected here comes from providesFilterEventProvider, which is typed
       * LocationFilter.
       */
      private FilterEventFragment injectFilterEventFragment(FilterEventFragment instance) {
        FilterEventFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        FilterEventFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        FilterEventFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        FilterEventFragment_MembersInjector.injectFilterEvent(instance, DaggerApplicationComponent.this.providesFilterEventProvider.get());
        return instance;
      }

      private FilterEventFragmentSubcomponentImpl(FilterEventFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FilterEventFragment filterEventFragment) {
        injectFilterEventFragment(filterEventFragment);
      }
    }

    /**
     * seedInstance must be called before build, otherwise build throws IllegalStateException
     * naming FilterEventFragment.
     */
    private final class FilterEventFragmentSubcomponentBuilder extends FilterEventSubcomponent.Builder {
      private FilterEventFragment seedInstance;

      @Override
      public FilterEventSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterEventFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterEventFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterEventFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    private final class FilterItineraryFragmentSubcomponentImpl implements FilterItinerarySubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * Each itinerary fragment subcomponent gets its own resume/pause disposable provider.
       */
      private void initialize(final FilterItineraryFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The filter injected here comes from providesFilterItineraryProvider, which is typed
       * RideFilter.
       */
      private FilterItineraryFragment injectFilterItineraryFragment(FilterItineraryFragment instance) {
        FilterItineraryFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        FilterItineraryFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        FilterItineraryFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        FilterItineraryFragment_MembersInjector.injectFilterItinerary(instance, DaggerApplicationComponent.this.providesFilterItineraryProvider.get());
        return instance;
      }

      private FilterItineraryFragmentSubcomponentImpl(FilterItineraryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FilterItineraryFragment filterItineraryFragment) {
        injectFilterItineraryFragment(filterItineraryFragment);
      }
    }

    /**
     * seedInstance must be called before build, otherwise build throws IllegalStateException
     * naming FilterItineraryFragment.
     */
    private final class FilterItineraryFragmentSubcomponentBuilder extends FilterItinerarySubcomponent.Builder {
      private FilterItineraryFragment seedInstance;

      @Override
      public FilterItinerarySubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterItineraryFragment.class.getCanonicalName() + " must be set");
        }
        return new FilterItineraryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilterItineraryFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }
  }

  /**
   * Builder for the FilterActivity graph. seedInstance must be called first, and a later call
   * replaces the stored activity.
   */
  private final class FilterActivitySubcomponentBuilder
      extends FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder {
    private FilterActivity seedInstance;

    @Override
    public FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterActivity instance) {
      e.b.g_2.b(instance);
      this.seedInstance = instance;
    }
  }
}
