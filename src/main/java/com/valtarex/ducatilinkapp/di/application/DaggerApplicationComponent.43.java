package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.fragment.LocationProminentDisclosureFragment;
import com.valtarex.ducatilinkapp.app.fragment.LocationProminentDisclosureFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverNewsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragmentOld;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragmentOld_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.valtarex.ducatilinkapp.adapter.NewsAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.NewsAdapterModule_ProvidesNewsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.user.rating.AskUserExperienceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.InsertUserAppOpinionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.StarRatingFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverNewsSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.LocationProminentDisclosureSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.PlanFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.PlanFragmentOldSubcomponent;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.f2prateek.rx.preferences2.Preference;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * This component holds the application-wide providers. Every nested subcomponent is an inner class
 * that calls these fields directly, so all fragments injected through them draw from the same
 * Provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Preference<Boolean>> providesNeedLocationDisclosurePreferenceProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<Preference<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<Log> providesLogProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<NewsFilterState> providesDownloadedNewsFilterProvider;

  private Provider<Integer> providesPageSizeProvider;

  private Provider<EventFilter> providesFilterNewsProvider;

  /**
   * This is the activity-level subcomponent. The fragment subcomponents are non-static inner
   * classes so they can read providesNavigationManagerProvider and providesAppFrameProvider from
   * here, and the application providers from the enclosing component. Fragments built under one
   * activity subcomponent share those providers, while each fragment keeps its own disposable
   * providers.
   */
  private final class HomePageActivitySubcomponentImpl implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    private HomePageActivity seedInstance;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private final class	PlanFragmentSubcomponentImpl implements	PlanFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(PlanFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes, so every get() on this subcomponent returns the same
        // CompositeDisposable. Each fragment injection uses a newly built subcomponent, so each
        // PlanFragment gets its own container. If this were created in an outer class, fragments
        // would share one container, and a clear() in one fragment would drop the others'
        // subscriptions.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private PlanFragmentSubcomponentImpl(PlanFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PlanFragment fragment) {
        injectPlanFragment(fragment);
      }

      /**
       * Fields are set through the MembersInjector static methods, one get() per dependency, and
       * the same instance is returned. Because the resume/pause provider is memoized, injecting
       * the same fragment twice through one subcomponent hands it the same container again.
       */
      private PlanFragment injectPlanFragment(PlanFragment	instance) {
        PlanFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        PlanFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        PlanFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
        PlanFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        PlanFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        return instance;
      }
    }

    private final class PlanFragmentSubcomponentBuilder extends PlanFragmentSubcomponent.Builder {
      private PlanFragment seedInstance;

      @Override
      public PlanFragmentSubcomponent build() {
        // seedInstance(...) must be called before build(), otherwise build() throws
        // IllegalStateException naming the fragment class. The builder is passed to initialize,
        // but initialize reads nothing from it, so the seed is only checked here. The fragment
        // itself reaches the subcomponent through inject().
        if (seedInstance == null) {
          throw new IllegalStateException(PlanFragment.class.getCanonicalName() + " must be set");
        }
        return new PlanFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlanFragment fragment) {
        // A null argument is rejected at once by Preconditions.checkNotNull with a
        // NullPointerException. The null test in build() therefore only catches a missing call,
        // never a null argument.
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    private final class PlanFragmentOldSubcomponentImpl implements PlanFragmentOldSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(PlanFragmentOldSubcomponentBuilder builder) {
        // The same per-subcomponent rule as in PlanFragmentSubcomponentImpl applies: each
        // PlanFragmentOld gets its own resume/pause container.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private PlanFragmentOldSubcomponentImpl(PlanFragmentOldSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PlanFragmentOld fragment) {
        injectPlanFragmentOld(fragment);
      }

      /**
       * Unlike PlanFragment, PlanFragmentOld receives no peripheral manager. Its other
       * dependencies come from the same shared providers.
       */
      private PlanFragmentOld injectPlanFragmentOld(PlanFragmentOld	instance) {
        PlanFragmentOld_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        PlanFragmentOld_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        PlanFragmentOld_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        PlanFragmentOld_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        return instance;
      }
    }

    private final class PlanFragmentOldSubcomponentBuilder extends PlanFragmentOldSubcomponent.Builder {
      private PlanFragmentOld seedInstance;

      @Override
      public PlanFragmentOldSubcomponent build() {
        // This follows the same contract as PlanFragmentSubcomponentBuilder: seed first, then
        // build, or build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(PlanFragmentOld.class.getCanonicalName() + " must be set");
        }
        return new PlanFragmentOldSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlanFragmentOld fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    private final class LocationProminentDisclosureFragmentSubcomponentImpl implements LocationProminentDisclosureSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(LocationProminentDisclosureFragmentSubcomponentBuilder builder) {
        // Each LocationProminentDisclosureFragment gets its own resume/pause container, memoized
        // for this subcomponent only.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private LocationProminentDisclosureFragmentSubcomponentImpl(LocationProminentDisclosureFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(LocationProminentDisclosureFragment fragment) {
        injectLocationProminentDisclosureFragment(fragment);
      }

      private LocationProminentDisclosureFragment injectLocationProminentDisclosureFragment(
          LocationProminentDisclosureFragment instance) {
        LocationProminentDisclosureFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        LocationProminentDisclosureFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        LocationProminentDisclosureFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        // This injects the rx-preferences Preference handle rather than its Boolean value. The
        // fragment therefore reads the stored flag when it uses it and sees writes made after
        // injection.
        LocationProminentDisclosureFragment_MembersInjector.injectNeedLocationDisclosure(instance, providesNeedLocationDisclosurePreferenceProvider.get());
        LocationProminentDisclosureFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class LocationProminentDisclosureFragmentSubcomponentBuilder extends LocationProminentDisclosureSubcomponent.Builder {
      private LocationProminentDisclosureFragment seedInstance;

      @Override
      public LocationProminentDisclosureSubcomponent build() {
        // This follows the same contract as PlanFragmentSubcomponentBuilder: seed first, then
        // build, or build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationProminentDisclosureFragment.class.getCanonicalName() + " must be set");
        }
        return new LocationProminentDisclosureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationProminentDisclosureFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    private final class DiscoverNewsFragmentSubcomponentImpl implements DiscoverNewsSubcomponent {
      private Provider<NewsAdapter> providesNewsAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(DiscoverNewsFragmentSubcomponentBuilder builder) {
        // This creates one NewsAdapter per subcomponent, held by DoubleCheck. Its factory is given
        // the application-level providesPicassoProvider.
        this.providesNewsAdapterProvider = DoubleCheck.provider(NewsAdapterModule_ProvidesNewsAdapterFactory.create(providesPicassoProvider));
        // The two CompositeDisposable providers are separate DoubleCheck wrappers, so the
        // create/destroy container and the resume/pause container are distinct objects. Clearing
        // one leaves the other's subscriptions running. Feeding both injections from a single
        // provider would hand the fragment the same instance twice.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private DiscoverNewsFragmentSubcomponentImpl(DiscoverNewsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(DiscoverNewsFragment fragment) {
        injectDiscoverNewsFragment(fragment);
      }

      private DiscoverNewsFragment injectDiscoverNewsFragment(DiscoverNewsFragment instance) {
        // Navigation comes from the activity subcomponent. The adapter and both disposable
        // containers come from this subcomponent (qualified with this.). The log, the filters and
        // the page size come from the application component.
        DiscoverNewsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        DiscoverNewsFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        DiscoverNewsFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        DiscoverNewsFragment_MembersInjector.injectNewsAdapter(instance, this.providesNewsAdapterProvider.get());
        DiscoverNewsFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, this.providesCreateDestroyCompositeDisposableProvider.get());
        DiscoverNewsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        DiscoverNewsFragment_MembersInjector.injectFilter(instance, providesFilterNewsProvider.get());
        DiscoverNewsFragment_MembersInjector.injectDownloadedNewsFilter(instance, providesDownloadedNewsFilterProvider.get());
        DiscoverNewsFragment_MembersInjector.injectPageSize(instance, providesPageSizeProvider.get());
        return instance;
      }
    }

    private final class DiscoverNewsFragmentSubcomponentBuilder extends DiscoverNewsSubcomponent.Builder {
      private DiscoverNewsFragment seedInstance;

      @Override
      public DiscoverNewsSubcomponent build() {
        // build() throws IllegalStateException while seedInstance is still null.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverNewsFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverNewsFragmentSubcomponentImpl(this);
      }
    }

    private final class InsertUserAppOpinionFragmentSubcomponentImpl implements InsertUserAppOpinionFragmentSubcomponent {
      private Provider<SettingsAdapter> providesUserSettingsAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private InsertUserAppOpinionFragmentSubcomponentImpl(InsertUserAppOpinionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(InsertUserAppOpinionFragment fragment) {
        injectInsertUserAppOpinionFragment(fragment);
      }

      private InsertUserAppOpinionFragment injectInsertUserAppOpinionFragment(
          InsertUserAppOpinionFragment instance) {
        // Besides the shared application and activity providers, this fragment also receives the
        // app frame from the activity subcomponent.
        InsertUserAppOpinionFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectUserSettingsAdapter(instance, providesUserSettingsAdapterProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class InsertUserAppOpinionFragmentSubcomponentBuilder extends InsertUserAppOpinionFragmentSubcomponent.Builder {
      private InsertUserAppOpinionFragment seedInstance;

      @Override
      public InsertUserAppOpinionFragmentSubcomponent build() {
        // This follows the same contract as PlanFragmentSubcomponentBuilder: seed first, then
        // build, or build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(InsertUserAppOpinionFragment.class.getCanonicalName() + " must be set");
        }
        return new InsertUserAppOpinionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InsertUserAppOpinionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    private final class AskUserExperienceFragmentSubcomponentImpl implements AskUserExperienceFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(AskUserExperienceFragmentSubcomponentBuilder builder) {
        // Each AskUserExperienceFragment gets its own resume/pause container, memoized for this
        // subcomponent only.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private AskUserExperienceFragmentSubcomponentImpl(AskUserExperienceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AskUserExperienceFragment fragment) {
        injectAskUserExperienceFragment(fragment);
      }

      private AskUserExperienceFragment injectAskUserExperienceFragment(
          AskUserExperienceFragment instance) {
        AskUserExperienceFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        AskUserExperienceFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        // As in the location disclosure fragment, the Preference handle is injected rather than a
        // snapshot of its value.
        AskUserExperienceFragment_MembersInjector.injectNeedRideDisclaimer(instance, providesNeedRideDisclaimerPreferenceProvider.get());
        AskUserExperienceFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        AskUserExperienceFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class AskUserExperienceFragmentSubcomponentBuilder extends AskUserExperienceFragmentSubcomponent.Builder {
      private AskUserExperienceFragment seedInstance;

      @Override
      public AskUserExperienceFragmentSubcomponent build() {
        // This follows the same contract as PlanFragmentSubcomponentBuilder: seed first, then
        // build, or build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(AskUserExperienceFragment.class.getCanonicalName() + " must be set");
        }
        return new AskUserExperienceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AskUserExperienceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    private final class StarRatingFragmentSubcomponentImpl implements StarRatingFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(StarRatingFragmentSubcomponentBuilder builder) {
        // Each StarRatingFragment gets its own resume/pause container, memoized for this
        // subcomponent only.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private StarRatingFragmentSubcomponentImpl(StarRatingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(StarRatingFragment fragment) {
        injectStarRatingFragment(fragment);
      }

      private StarRatingFragment injectStarRatingFragment(StarRatingFragment instance) {
        StarRatingFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        StarRatingFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        // This fragment takes the same disclaimer Preference provider as
        // AskUserExperienceFragment, so both read and write one stored flag.
        StarRatingFragment_MembersInjector.injectNeedRideDisclaimer(instance, providesNeedRideDisclaimerPreferenceProvider.get());
        StarRatingFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        StarRatingFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class StarRatingFragmentSubcomponentBuilder extends StarRatingFragmentSubcomponent.Builder {
      private StarRatingFragment seedInstance;

      @Override
      public StarRatingFragmentSubcomponent build() {
        // This follows the same contract as PlanFragmentSubcomponentBuilder: seed first, then
        // build, or build() throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(StarRatingFragment.class.getCanonicalName() + " must be set");
        }
        return new StarRatingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarRatingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }
  }
}
