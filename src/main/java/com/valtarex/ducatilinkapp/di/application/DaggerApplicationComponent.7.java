package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.LocalSavedItinerariesActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.LocalSavedItinerariesActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.LocalSavedItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.LocalSavedItinerariesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryEditFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.AskUserRecordItineraryFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.LocalSavedItinerariesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.NavigatorItineraryAndPreviewFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.InsertUserAppOpinionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.InsertUserAppOpinionActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.LocalSavedItinerariesActivityModule_CurrentActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NavigatorActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PickableAdapterModule_ProvidesPickableAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;

/**
 * These suppressions cover the raw, unchecked casts of providers used in this class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "ProtectedMemberInClosedClass"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // These are application-level providers. The inner subcomponent classes reach them through
  // DaggerApplicationComponent.this, so every activity and fragment subcomponent shares these
  // fields.
  private h.a.a<ServiceLauncher> providesServiceManagerProvider;

  private h.a.a<DucatiInterface> providesAwsAdapterProvider;

  private h.a.a<IBluetoothManager> providesBluetoothManagerProvider;

  private h.a.a<ISessionManager> providesSessionManagerProvider;

  private h.a.a<String> providesVersionProvider;

  // Activity subcomponent whose nested fragment subcomponents read its navigation-manager and
  // app-frame providers directly as inner classes.
  private final class InsertUserAppOpinionActivitySubcomponentImpl
      implements InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent {
    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private final class InsertUserAppOpinionFragmentSubcomponentBuilder extends InsertUserAppOpinionFragmentSubcomponent.Builder {
      private InsertUserAppOpinionFragment seedInstance;

      @Override
      public void seedInstance(InsertUserAppOpinionFragment seedInstance) {
        e.b.g_2.b(seedInstance);
        this.seedInstance = seedInstance;
      }

      @Override
      public InsertUserAppOpinionFragmentSubcomponent build() {
        // build() must follow seedInstance(). A builder that was never seeded fails here, and the
        // message names the fragment's canonical class.
        if (seedInstance == null) {
          throw new IllegalStateException(InsertUserAppOpinionFragment.class.getCanonicalName() + " must be set");
        }
        return new InsertUserAppOpinionFragmentSubcomponentImpl(this);
      }
    }

    private final class InsertUserAppOpinionFragmentSubcomponentImpl implements InsertUserAppOpinionFragmentSubcomponent {
      private h.a.a<SettingsAdapter> providesUserSettingsAdapterProvider;

      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private InsertUserAppOpinionFragmentSubcomponentImpl(InsertUserAppOpinionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InsertUserAppOpinionFragmentSubcomponentBuilder builder) {
        // These providers are created per subcomponent: each built fragment subcomponent holds its
        // own adapter and disposable providers, while the activity-level providers are shared.
        this.providesUserSettingsAdapterProvider = e.b.c_2.a(UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(InsertUserAppOpinionFragment fragment) {
        injectInsertUserAppOpinionFragment(fragment);
      }

      private InsertUserAppOpinionFragment injectInsertUserAppOpinionFragment(InsertUserAppOpinionFragment instance) {
        // The navigation manager and the app frame are read from the enclosing activity
        // subcomponent's providers. The Ducati interface, session manager and service manager come
        // from the application component.
        InsertUserAppOpinionFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());

        InsertUserAppOpinionFragment_MembersInjector.injectUserSettingsAdapter(instance, providesUserSettingsAdapterProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentBuilder extends SimplePickerDialogSheetSubcomponent.Builder {
      private SimplePickerDialogSheetFragment seedInstance;

      @Override
      public void seedInstance(SimplePickerDialogSheetFragment seedInstance) {
        e.b.g_2.b(seedInstance);
        this.seedInstance = seedInstance;
      }

      @Override
      public SimplePickerDialogSheetSubcomponent build() {
        // Unseeded builders fail here, as in the opinion-fragment builder.
        if (seedInstance == null) {
          throw new IllegalStateException(SimplePickerDialogSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new SimplePickerDialogSheetFragmentSubcomponentImpl(this);
      }
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentImpl implements SimplePickerDialogSheetSubcomponent {
      private h.a.a<PickableAdapter> providesPickableAdapterProvider;

      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private SimplePickerDialogSheetFragmentSubcomponentImpl(SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        // Per-subcomponent providers, as in the opinion fragment. Nothing here is taken from the
        // activity or the application.
        this.providesPickableAdapterProvider = e.b.c_2.a(PickableAdapterModule_ProvidesPickableAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(SimplePickerDialogSheetFragment fragment) {
        injectSimplePickerDialogSheetFragment(fragment);
      }

      private SimplePickerDialogSheetFragment injectSimplePickerDialogSheetFragment(SimplePickerDialogSheetFragment instance) {
        SimplePickerDialogSheetFragment_MembersInjector.injectAdapter(instance, providesPickableAdapterProvider.get());
        SimplePickerDialogSheetFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class InsertUserAppOpinionActivitySubcomponentBuilder extends InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.Builder {
    private InsertUserAppOpinionActivity seedInstance;

    @Override
    public void seedInstance(InsertUserAppOpinionActivity seedInstance) {
      e.b.g_2.b(seedInstance);
      this.seedInstance = seedInstance;
    }

    @Override
    public InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent build() {
      // Calling build() before seedInstance() throws, and no activity subcomponent is created.
      if (seedInstance == null) {
        throw new IllegalStateException(InsertUserAppOpinionActivity.class.getCanonicalName() + " must be set");
      }
      return new InsertUserAppOpinionActivitySubcomponentImpl(this);
    }
  }

  // Activity subcomponent for saved itineraries. Its single fragment subcomponent reads this
  // class's navigation-manager provider.
  private final class LocalSavedItinerariesActivitySubcomponentImpl
      implements LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent {
    private h.a.a<LocalSavedItinerariesActivity> seedInstanceProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<LocalSavedItinerariesFragmentSubcomponent.Factory> localSavedItinerariesFragmentSubcomponentBuilderProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private LocalSavedItinerariesActivitySubcomponentImpl(
        LocalSavedItinerariesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // The map is empty, so no android.app.Fragment type has a factory in this activity.
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only LocalSavedItinerariesFragment has a factory in this activity. The map is an immutable
      // single entry, so supporting another fragment type means building a larger map here. The
      // raw cast adapts the provider's Factory type to the map's value type, and it is unchecked.
      return Collections.<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>>singletonMap(LocalSavedItinerariesFragment.class, (h.a.a) localSavedItinerariesFragmentSubcomponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalSavedItinerariesActivitySubcomponentBuilder builder) {
      // This assignment must come first. The screen and navigation-manager providers below are
      // created from this field, and creating them earlier would hand them a null provider.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw cast drops the activity type so MessageDialogFactory accepts this activity's seed
      // provider; the other activity passes its own seed provider the same way. The version
      // provider is application-level.
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // The app frame provider does not depend on the seed activity.
      this.providesAppFrameProvider = e.b.c_2.a(ServiceThreeFactory.getInstance());
      // Each get() returns a fresh builder, so one fragment's seed instance is never carried over
      // into another fragment's subcomponent.
      this.localSavedItinerariesFragmentSubcomponentBuilderProvider = new h.a.a<LocalSavedItinerariesFragmentSubcomponent.Factory>() {
          @Override
        public LocalSavedItinerariesFragmentSubcomponent.Factory get() {
          return new LocalSavedItinerariesFragmentSubcomponentBuilder();
            }
      };
    }

    @Override
    public void inject(LocalSavedItinerariesActivity activity) {
      injectLocalSavedItinerariesActivity(activity);
    }

    private LocalSavedItinerariesActivity injectLocalSavedItinerariesActivity(
        LocalSavedItinerariesActivity instance) {
      // Both fragment injectors are set before the base-activity members.
      // getDispatchingAndroidInjectorOfFragment is called again for the base-activity field, so
      // the two fields are filled from separate calls over the same single-entry map.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());

      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // The helper receives the Screen built from the seed activity.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter receives the AppNavigator and the toolbar helper receives the AppFrame, both
      // from this activity's providers. The service and the Ducati interface come from the
      // application.
      LocalSavedItinerariesActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      LocalSavedItinerariesActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      LocalSavedItinerariesActivityMembersInjector.injectService(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
      LocalSavedItinerariesActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    private final class LocalSavedItinerariesFragmentSubcomponentBuilder extends LocalSavedItinerariesFragmentSubcomponent.Factory {
      private LocalSavedItinerariesFragment seedInstance;

      @Override
      public LocalSavedItinerariesFragmentSubcomponent build() {
        // build() is declared before seedInstance() in this builder, but the call order is the
        // same: seed first, or this throws.
        if (seedInstance == null) {
          throw new IllegalStateException(LocalSavedItinerariesFragment.class.getCanonicalName() + " must be set");
        }
        return new LocalSavedItinerariesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocalSavedItinerariesFragment seedInstance) {
        e.b.g_2.b(seedInstance);
        this.seedInstance = seedInstance;
      }
    }

    private final class LocalSavedItinerariesFragmentSubcomponentImpl implements LocalSavedItinerariesFragmentSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private LocalSavedItinerariesFragmentSubcomponentImpl(LocalSavedItinerariesFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LocalSavedItinerariesFragmentSubcomponentBuilder builder) {
        // Only the disposable provider is local to this fragment subcomponent. Every other
        // dependency comes from the activity or the application.
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(LocalSavedItinerariesFragment fragment) {
        injectLocalSavedItinerariesFragment(fragment);
      }

      private LocalSavedItinerariesFragment injectLocalSavedItinerariesFragment(
          LocalSavedItinerariesFragment instance) {
        // The navigation manager comes from the enclosing activity subcomponent, so this fragment
        // gets whatever that activity's provider returns. The Ducati interface and Bluetooth
        // manager come from the application component.
        LocalSavedItinerariesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        LocalSavedItinerariesFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        LocalSavedItinerariesFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        LocalSavedItinerariesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class LocalSavedItinerariesActivitySubcomponentBuilder extends LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent.Builder {
    private LocalSavedItinerariesActivity seedInstance;

    @Override
    public void seedInstance(LocalSavedItinerariesActivity seedInstance) {
      e.b.g_2.b(seedInstance);
      this.seedInstance = seedInstance;
    }

    @Override
    public LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent build() {
      // Without a seeded activity, initialize() would wrap a null seed, so the builder refuses
      // here instead.
      if (seedInstance == null) {
        throw new IllegalStateException(LocalSavedItinerariesActivity.class.getCanonicalName() + " must be set");
      }
      return new LocalSavedItinerariesActivitySubcomponentImpl(this);
    }
  }

  // This subcomponent holds the seed activity both directly and as a provider, plus builder
  // providers for five fragment subcomponents.
  private final class NavigatorActivitySubcomponentImpl
      implements NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent {
    private NavigatorActivity seedInstance;

    private h.a.a<NavigatorActivity> seedInstanceProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private h.a.a<ToolbarActions> providesBottomBarProvider;

    private h.a.a<SimplePickerDialogSheetSubcomponent.Builder> simplePickerDialogSheetFragmentSubcomponentBuilderProvider;

    private h.a.a<AskUserRecordItineraryFragmentSubcomponent.Factory> askUserRecordItineraryFragmentSubcomponentBuilderProvider;

    private h.a.a<NavigatorItineraryAndPreviewFragmentSubcomponent.Factory> navigatorItineraryAndPreviewFragmentSubcomponentBuilderProvider;

    private h.a.a<RideDisclaimerDialogFragmentSubcomponent.Factory> rideDisclaimerDialogFragmentSubcomponentBuilderProvider;

    private h.a.a<ItineraryEditFragmentSubcomponent.Factory> itineraryEditFragmentSubcomponentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      // The map is empty, so no android.app.Fragment type has a factory in this activity.
      return dagger.android.d_2.a(Collections.emptyMap());
    }
  }

  private final class TBTNavigatorSettingsActivitySubcomponentBuilder extends TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent.Builder {
    private TBTNavigatorSettingsActivity seedInstance;

    @Override
    public void seedInstance(TBTNavigatorSettingsActivity seedInstance) {
      e.b.g_2.b(seedInstance);
      this.seedInstance = seedInstance;
    }

    @Override
    public TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent build() {
      // Without a seeded activity, initialize() would wrap a null seed, so the builder refuses
      // here instead.
      if (seedInstance == null) {
        throw new IllegalStateException(TBTNavigatorSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new TBTNavigatorSettingsActivitySubcomponentImpl(this);
    }
  }

  // Activity subcomponent with no fragment factories. It builds the same screen,
  // navigation-manager and app-frame providers as the saved-itineraries activity.
  private final class TBTNavigatorSettingsActivitySubcomponentImpl
      implements TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent {
    private h.a.a<TBTNavigatorSettingsActivity> seedInstanceProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private TBTNavigatorSettingsActivitySubcomponentImpl(
        TBTNavigatorSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both maps are empty here, so this activity maps no fragment type of either kind.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TBTNavigatorSettingsActivitySubcomponentBuilder builder) {
      // The same ordering rule applies here: the seed provider must be assigned before the two
      // factories that take it.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ServiceThreeFactory.getInstance());
    }

    @Override
    public void inject(TBTNavigatorSettingsActivity activity) {
      injectTBTNavigatorSettingsActivity(activity);
    }

    private TBTNavigatorSettingsActivity injectTBTNavigatorSettingsActivity(
        TBTNavigatorSettingsActivity instance) {
      // Same order as the other activity: fragment injectors first, then base-activity members,
      // then the activity's own fields.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());

      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // The presenter receives the AppNavigator and the toolbar helper receives the AppFrame, both
      // from this activity's providers. The service and the Ducati interface come from the
      // application.
      TBTNavigatorSettingsActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      TBTNavigatorSettingsActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      TBTNavigatorSettingsActivityMembersInjector.injectService(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
      TBTNavigatorSettingsActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }
  }
}
