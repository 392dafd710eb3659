package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.NewsActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.NewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.NavigatorItineraryAndPreviewFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.NavigatorItineraryAndPreviewFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchDestinationFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchDestinationFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchSuggestionsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchSuggestionsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.NavigatorActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NewsActivityModule_ContributesNewsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SearchDestinationActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PickableAdapterModule_ProvidesPickableAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.NewsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.NavigatorItineraryAndPreviewFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.SearchDestinationFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.SearchSuggestionsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import com.f2prateek.rx.preferences2.Preference;
import app.util.i_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

// Generated wiring of the application's dependencies into activities and their fragments.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers. Every activity and fragment subcomponent reads them through
   * DaggerApplicationComponent.this, so they all draw from the same provider objects, not from any
   * activity's own scope.
   */
  private Provider<String> providesVersionProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<Preference<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  /**
   * Holds the activity a SearchDestinationActivity subcomponent is built for. seedInstance must be
   * called before build, and a later call replaces the earlier activity.
   */
  private final class SearchDestinationActivitySubcomponentBuilder
      extends SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent.Builder {
    private SearchDestinationActivity seedInstance;

    @Override
    public SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent build(
    ) {
      // Fails fast so no subcomponent is built around a null activity, which its
      // seedInstanceProvider would otherwise wrap.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchDestinationActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchDestinationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchDestinationActivity instance) {
      // A null activity throws here at seeding time rather than surfacing later inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the search builder: seed a non-null NavigatorActivity first, then build.
   */
  private final class NavigatorActivitySubcomponentBuilder
      extends NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.Builder {
    private NavigatorActivity seedInstance;

    @Override
    public NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(NavigatorActivity.class.getCanonicalName() + " must be set");
      }
      return new NavigatorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NavigatorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance per SearchDestinationActivity injection. Its DoubleCheck providers cache per
   * subcomponent, so the activity and the fragments injected through it share one AppNavigator,
   * AppFrame and Screen, while another activity instance gets its own.
   */
  private final class SearchDestinationActivitySubcomponentImpl
      implements SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<SearchDestinationActivity> seedInstanceProvider;

    private Provider<SearchDestinationFragmentSubcomponent.Factory> searchDestinationFragmentSubcomponentBuilderProvider;

    private Provider<SearchSuggestionsFragmentSubcomponent.Factory> searchSuggestionsFragmentSubcomponentBuilderProvider;

    private Provider<SimplePickerDialogSheetSubcomponent.Builder> simplePickerDialogSheetFragmentSubcomponentBuilderProvider;

    private SearchDestinationActivitySubcomponentImpl(
        SearchDestinationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new injector on every call over a freshly built map. Activity injection calls it
     * twice, giving two distinct injectors backed by the same fragment builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is empty, so this injector has no factory for any framework fragment. Only the
     * support fragments mapped below can be injected for this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Capacity 3 matches the three puts. The raw Provider casts are needed because Provider is
      // invariant in its type argument, so a provider of a specific subcomponent factory is not a
      // provider of the wildcard factory type the map declares. A support fragment class missing
      // here cannot be injected through this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(SearchDestinationFragment.class, (Provider) searchDestinationFragmentSubcomponentBuilderProvider).put(SearchSuggestionsFragment.class, (Provider) searchSuggestionsFragmentSubcomponentBuilderProvider).put(SimplePickerDialogSheetFragment.class, (Provider) simplePickerDialogSheetFragmentSubcomponentBuilderProvider).build();
    }

    private void initialize(final SearchDestinationActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection seeds its own builder and
      // never reuses a previous fragment's seed.
      this.searchDestinationFragmentSubcomponentBuilderProvider = new Provider<SearchDestinationFragmentSubcomponent.Factory>() {
        @Override
        public SearchDestinationFragmentSubcomponent.Factory get() {
          return new SearchDestinationFragmentSubcomponentBuilder();
        }
      };
      this.searchSuggestionsFragmentSubcomponentBuilderProvider = new Provider<SearchSuggestionsFragmentSubcomponent.Factory>() {
        @Override
        public SearchSuggestionsFragmentSubcomponent.Factory get() {
          return new SearchSuggestionsFragmentSubcomponentBuilder();
        }
      };
      this.simplePickerDialogSheetFragmentSubcomponentBuilderProvider = new Provider<SimplePickerDialogSheetSubcomponent.Builder>() {
        @Override
        public SimplePickerDialogSheetSubcomponent.Builder get() {
          return new SimplePickerDialogSheetFragmentSubcomponentBuilder();
        }
      };
      // Must run before the next two lines, which read seedInstanceProvider when they are created.
      // If it were assigned later, they would capture null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The Screen is created on the first get() and reused for the rest of this subcomponent's
      // life, bound to this activity.
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw cast lets the activity provider pass where the factory declares a different
      // provider type. The navigator is built from this activity plus the application-wide version
      // string.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // The DoubleCheck wrapper caches the first AppFrame it receives, so each activity
      // subcomponent keeps a single AppFrame of its own.
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }

    /**
     * Sets fields from the Dagger base activity down to SearchDestinationActivity. The first get()
     * on each cached provider creates its object here.
     */
    private SearchDestinationActivity injectSearchDestinationActivity(
        SearchDestinationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      // This is a second injector instance, separate from the support fragment injector set above,
      // with the same bindings.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchDestinationActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      SearchDestinationActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      // Service and DucatiInterface come from the application-level providers, not from this
      // activity's cached ones.
      SearchDestinationActivityMembersInjector.injectService(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
      SearchDestinationActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchDestinationActivity activity) {
      injectSearchDestinationActivity(activity);
    }

    /**
     * Holds the fragment for one SearchDestinationFragment subcomponent. Build refuses to run
     * until a non-null fragment is seeded.
     */
    private final class SearchDestinationFragmentSubcomponentBuilder
        extends SearchDestinationFragmentSubcomponent.Factory {
      private SearchDestinationFragment seedInstance;

      @Override
      public SearchDestinationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchDestinationFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchDestinationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchDestinationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchSuggestionsFragmentSubcomponentBuilder
        extends SearchSuggestionsFragmentSubcomponent.Factory {
      private SearchSuggestionsFragment seedInstance;

      @Override
      public SearchSuggestionsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSuggestionsFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSuggestionsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchSuggestionsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentBuilder
        extends SimplePickerDialogSheetSubcomponent.Builder {
      private SimplePickerDialogSheetFragment seedInstance;

      @Override
      public SimplePickerDialogSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimplePickerDialogSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new SimplePickerDialogSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimplePickerDialogSheetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per SearchDestinationFragment injection. Its CompositeDisposable is cached for this
     * fragment only, while the frame and navigator come from the enclosing activity subcomponent.
     */
    private final class SearchDestinationFragmentSubcomponentImpl implements SearchDestinationFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private SearchDestinationFragmentSubcomponentImpl(
          SearchDestinationFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SearchDestinationFragmentSubcomponentBuilder builder) {
        // Each fragment subcomponent wraps its own DoubleCheck, so no two fragments ever share a
        // disposable.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SearchDestinationFragment injectSearchDestinationFragment(
          SearchDestinationFragment instance) {
        // The fragment gets the same AppFrame and AppNavigator objects the activity received,
        // through the enclosing subcomponent's cached providers.
        SearchDestinationFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        SearchDestinationFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        SearchDestinationFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        SearchDestinationFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        SearchDestinationFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchDestinationFragment frag) {
        injectSearchDestinationFragment(frag);
      }
    }

    /**
     * Same pattern as SearchDestinationFragment. This fragment takes the application-level
     * location provider instead of the Bluetooth manager and DucatiInterface.
     */
    private final class SearchSuggestionsFragmentSubcomponentImpl implements SearchSuggestionsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private SearchSuggestionsFragmentSubcomponentImpl(
          SearchSuggestionsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SearchSuggestionsFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SearchSuggestionsFragment injectSearchSuggestionsFragment(
          SearchSuggestionsFragment instance) {
        SearchSuggestionsFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        SearchSuggestionsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        SearchSuggestionsFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        SearchSuggestionsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchSuggestionsFragment frag) {
        injectSearchSuggestionsFragment(frag);
      }
    }

    /**
     * One per SimplePickerDialogSheetFragment injection. Both the adapter and the disposable are
     * cached per subcomponent, so every picker sheet gets a new PickableAdapter.
     */
    private final class SimplePickerDialogSheetFragmentSubcomponentImpl implements SimplePickerDialogSheetSubcomponent {
      private Provider<PickableAdapter> providesPickableAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private SimplePickerDialogSheetFragmentSubcomponentImpl(
          SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        this.providesPickableAdapterProvider = DoubleCheck.provider(PickableAdapterModule_ProvidesPickableAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SimplePickerDialogSheetFragment injectSimplePickerDialogSheetFragment(
          SimplePickerDialogSheetFragment instance) {
        // The adapter is set before the disposable. Neither depends on the activity, so this
        // fragment needs nothing from the enclosing subcomponent.
        SimplePickerDialogSheetFragment_MembersInjector.injectAdapter(instance, providesPickableAdapterProvider.get());
        SimplePickerDialogSheetFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(SimplePickerDialogSheetFragment frag) {
        injectSimplePickerDialogSheetFragment(frag);
      }
    }
  }

  /**
   * Fragment subcomponents nested here read this activity subcomponent's navigator and frame
   * providers, so they share those objects with the activity.
   */
  private final class NavigatorActivitySubcomponentImpl
      implements NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private NavigatorActivity seedInstance;

    /**
     * Same contract as the other fragment builders: seed a non-null fragment before build.
     */
    private final class NavigatorItineraryAndPreviewFragmentSubcomponentBuilder
        extends NavigatorItineraryAndPreviewFragmentSubcomponent.Factory {
      private NavigatorItineraryAndPreviewFragment seedInstance;

      @Override
      public NavigatorItineraryAndPreviewFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NavigatorItineraryAndPreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new NavigatorItineraryAndPreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NavigatorItineraryAndPreviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per NavigatorItineraryAndPreviewFragment injection, with its own CompositeDisposable.
     * The remaining dependencies come from the enclosing activity and the application component.
     */
    private final class NavigatorItineraryAndPreviewFragmentSubcomponentImpl implements NavigatorItineraryAndPreviewFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private NavigatorItineraryAndPreviewFragmentSubcomponentImpl(
          NavigatorItineraryAndPreviewFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private NavigatorItineraryAndPreviewFragment injectNavigatorItineraryAndPreviewFragment(
          NavigatorItineraryAndPreviewFragment instance) {
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        // Injects the Preference object itself, not a snapshot of its boolean, so the fragment
        // reads the stored value whenever it asks.
        NavigatorItineraryAndPreviewFragment_MembersInjector.injectNeedRideDisclaimer(instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(NavigatorItineraryAndPreviewFragment frag) {
        injectNavigatorItineraryAndPreviewFragment(frag);
      }
    }
  }

  /**
   * Same layout as the search activity subcomponent, but with a single fragment binding.
   */
  private final class NewsActivitySubcomponentImpl
      implements NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<NewsActivity> seedInstanceProvider;

    private Provider<NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Only NewsFragment is bound. The singleton map is immutable, and no other support fragment
      // can be injected through it.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider);
    }

    private void initialize(final NewsActivitySubcomponentBuilder builder) {
      this.newsFragmentSubcomponentBuilderProvider = new Provider<NewsFragmentSubcomponent.Factory>() {
        @Override
        public NewsFragmentSubcomponent.Factory get() {
          return new NewsFragmentSubcomponentBuilder();
        }
      };
      // Must precede the two providers below, which read seedInstanceProvider when they are
      // created.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw cast is needed for the same reason as in the search activity. The navigator
      // combines this NewsActivity with the application-wide version string.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }
  }
}
