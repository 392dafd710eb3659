package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity;
import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.RiderLevelActivity;
import com.valtarex.ducatilinkapp.app.activity.RiderLevelActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.WebViewActivity;
import com.valtarex.ducatilinkapp.app.activity.WebViewActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsProgressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsResultDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment_MembersInjector;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsProgressDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsResultDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.user.AwardPopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserLevelFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.AwardsPopupActivityModule_ContributesAwardsPopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.LegalConfirmActivityModule_ContributesLegalConfirmActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.RiderLevelActivityModule_ContributesRiderLevelActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.WebViewActivityModule_ContributesWebViewActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.ILogger;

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

/**
 * Application-wide component. The four providers below are shared by every activity and fragment
 * subcomponent, so whatever they return reaches all screens built here.
 */
@SuppressWarnings({
                      "unchecked",
                      "rawtypes"
                  })
public final class DaggerApplicationComponent implements ApplicationComponent {

  // Read by each activity subcomponent's initialize when it wires its navigation manager. It must
  // be assigned before any activity subcomponent is built, or that factory keeps a null provider.
  private Provider<String> providesVersionProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  // One instance per built AwardsPopupActivity. Its navigation manager provider is also read by
  // the nested fragment subcomponent, so a fragment and its host activity reach the same provider.
  private final class AwardsPopupActivitySubcomponentImpl
      implements AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private final class AwardPopupFragmentSubcomponentImpl
        implements AwardPopupFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * The navigation manager comes from the enclosing activity subcomponent, not from this
       * fragment's own providers, so the popup fragment works against the host activity's
       * instance.
       */
      private AwardPopupFragment injectAwardPopupFragment(AwardPopupFragment instance) {
        AwardPopupFragment_MembersInjector.injectNavigationManager(instance,
                                                                   AwardsPopupActivitySubcomponentImpl.this.providesNavigationManagerProvider
                                                                       .get());
        AwardPopupFragment_MembersInjector.injectDucatiInterface(instance,
                                                                 providesAwsAdapterProvider.get());
        AwardPopupFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance,
                                                        providesCreateDestroyCompositeDisposableProvider
                                                            .get());
        AwardPopupFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance,
                                                  providesResumePauseCompositeDisposableProvider
                                                      .get());
        return instance;
      }

      private AwardPopupFragmentSubcomponentImpl(
          AwardPopupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AwardPopupFragment instance) {
        injectAwardPopupFragment(instance);
      }
    }

    /**
     * Inner, not static, so fragment subcomponents it builds can reach the activity subcomponent's
     * providers and the component's shared ones.
     */
    private final class AwardPopupFragmentSubcomponentBuilder
        extends AwardPopupFragmentSubcomponent.Builder {
      private AwardPopupFragment seedInstance;

      @Override
      public AwardPopupFragmentSubcomponent build() {
        // A built fragment subcomponent always has a non-null seed. seedInstance rejects null, and
        // this rejects a build without any seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(AwardPopupFragment.class
                                              .getCanonicalName() + " must be set");
        }
        return new AwardPopupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AwardPopupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // One builder per activity injection. build fails with IllegalStateException until seedInstance
  // has been given a non-null activity.
  private final class AwardsPopupActivitySubcomponentBuilder
      extends AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.Builder {
    private AwardsPopupActivity seedInstance;

    @Override
    public AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AwardsPopupActivity.class
                                            .getCanonicalName() + " must be set");
      }
      return new AwardsPopupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AwardsPopupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for RiderLevelActivity. The Screen and AppNavigator built here are cached
  // for the life of this subcomponent and shared with the UserLevelFragment subcomponents nested
  // in it.
  private final class RiderLevelActivitySubcomponentImpl
      implements RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<RiderLevelActivity> seedInstanceProvider;

    private Provider<UserLevelFragmentSubcomponent.Builder>
        userLevelFragmentSubcomponentBuilderProvider;

    /**
     * Builds a new injector on every call. injectRiderLevelActivity calls this twice, so the two
     * fragment-injector fields get separate injector objects over the same one-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Empty map: no android.app.Fragment can be injected through this injector, only support
     * fragments listed in the map below.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends android.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Only UserLevelFragment is registered. Any other support fragment passed to this activity's
     * injector has no factory and is not injected. The raw cast bridges the builder provider's
     * declared type to the map's factory type.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              UserLevelFragment.class, (Provider) userLevelFragmentSubcomponentBuilderProvider);
    }

    /**
     * Order matters here. seedInstanceProvider must be assigned before the Screen and navigation
     * manager factories are created from it, or they would capture a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RiderLevelActivitySubcomponentBuilder builder) {
      // Returns a fresh builder on every get, so each UserLevelFragment injection gets its own
      // subcomponent and its own disposables.
      this.userLevelFragmentSubcomponentBuilderProvider =
          new Provider<UserLevelFragmentSubcomponent.Builder>() {
            @Override
            public UserLevelFragmentSubcomponent.Builder get() {
              return new UserLevelFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // DoubleCheck caches the first result, so the activity presenter and every UserLevelFragment
      // of this activity receive one and the same AppNavigator. The raw cast hands the activity
      // provider to a factory typed for a wider activity type.
      this.providesNavigationManagerProvider =
          DoubleCheck
              .provider(MessageDialogFactory
                            .create((Provider) seedInstanceProvider, providesVersionProvider));
    }

    /**
     * Fills DaggerAppCompatActivity fields first, then BaseActivity, then RiderLevelActivity. Each
     * value is fetched at call time, so the cached ones are created on first use.
     */
    private RiderLevelActivity injectRiderLevelActivity(RiderLevelActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance,
                                           getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector
          .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RiderLevelActivity_MembersInjector
          .injectPresenter(instance, providesNavigationManagerProvider.get());
      RiderLevelActivity_MembersInjector
          .injectSessionManager(instance, providesSessionManagerProvider.get());
      RiderLevelActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      RiderLevelActivity_MembersInjector
          .injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      return instance;
    }

    private RiderLevelActivitySubcomponentImpl(RiderLevelActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(RiderLevelActivity instance) {
      injectRiderLevelActivity(instance);
    }

    /**
     * Created once per UserLevelFragment injection. It is inner to the activity subcomponent, so
     * it shares the activity's navigation manager while owning its own disposables.
     */
    private final class UserLevelFragmentSubcomponentImpl
        implements UserLevelFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Two separate cached CompositeDisposable instances, so clearing the resume/pause one does
       * not dispose subscriptions held for the create/destroy span, and the reverse.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final UserLevelFragmentSubcomponentBuilder builder) {
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck
                .provider(
                    FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory
                        .create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck
                .provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory
                              .create());
      }

      private UserLevelFragment injectUserLevelFragment(UserLevelFragment instance) {
        // The enclosing activity's cached AppNavigator, the same object the activity received as
        // its presenter.
        UserLevelFragment_MembersInjector.injectNavigationManager(instance,
                                                                  RiderLevelActivitySubcomponentImpl.this.providesNavigationManagerProvider
                                                                      .get());
        UserLevelFragment_MembersInjector.injectDucatiInterface(instance,
                                                                providesAwsAdapterProvider.get());
        UserLevelFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance,
                                                        providesCreateDestroyCompositeDisposableProvider
                                                            .get());
        UserLevelFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance,
                                                  providesResumePauseCompositeDisposableProvider
                                                      .get());
        return instance;
      }

      private UserLevelFragmentSubcomponentImpl(UserLevelFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(UserLevelFragment instance) {
        injectUserLevelFragment(instance);
      }
    }

    /**
     * Same rule as the other builders: build throws IllegalStateException until a non-null
     * fragment has been seeded.
     */
    private final class UserLevelFragmentSubcomponentBuilder
        extends UserLevelFragmentSubcomponent.Builder {
      private UserLevelFragment seedInstance;

      @Override
      public UserLevelFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserLevelFragment.class
                                              .getCanonicalName() + " must be set");
        }
        return new UserLevelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserLevelFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Builder for the RiderLevelActivity subcomponent. The seeded activity becomes
  // seedInstanceProvider in initialize, so it must be set before build.
  private final class RiderLevelActivitySubcomponentBuilder
      extends RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent.Builder {
    private RiderLevelActivity seedInstance;

    @Override
    public RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RiderLevelActivity.class
                                            .getCanonicalName() + " must be set");
      }
      return new RiderLevelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RiderLevelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for LegalConfirmActivity. Both fragment maps are empty, so no fragment
  // hosted here can be injected through these injectors.
  private final class LegalConfirmActivitySubcomponentImpl
      implements LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<LegalConfirmActivity> seedInstanceProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends Fragment>,
                      Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends android.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * seedInstanceProvider is assigned first because the Screen and navigation manager factories
     * read it. ServiceThreeFactory takes no input, so its position is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LegalConfirmActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck
              .provider(MessageDialogFactory
                            .create((Provider) seedInstanceProvider, providesVersionProvider));
      // Cached per subcomponent, so repeated gets during one injection return the same AppFrame.
      this.providesAppFrameProvider =
          DoubleCheck.provider(ServiceThreeFactory.create());
    }

    /**
     * The support-fragment injector is built twice, once for DaggerAppCompatActivity and once for
     * BaseActivity. Both wrap the same empty map.
     */
    private LegalConfirmActivity injectLegalConfirmActivity(LegalConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance,
                                           getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector
          .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LegalConfirmActivity_MembersInjector
          .injectPresenter(instance, providesNavigationManagerProvider.get());
      LegalConfirmActivity_MembersInjector
          .injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      LegalConfirmActivity_MembersInjector
          .injectToolbarPresenter(instance, providesAppFrameProvider.get());
      return instance;
    }

    private LegalConfirmActivitySubcomponentImpl(LegalConfirmActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(LegalConfirmActivity instance) {
      injectLegalConfirmActivity(instance);
    }
  }

  // build throws IllegalStateException until seedInstance has received a non-null
  // LegalConfirmActivity.
  private final class LegalConfirmActivitySubcomponentBuilder
      extends LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent.Builder {
    private LegalConfirmActivity seedInstance;

    @Override
    public LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LegalConfirmActivity.class
                                            .getCanonicalName() + " must be set");
      }
      return new LegalConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LegalConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity graph for WebViewActivity, wired like LegalConfirmActivity: empty fragment maps,
  // and a cached Screen, AppNavigator and AppFrame per built subcomponent.
  private final class WebViewActivitySubcomponentImpl
      implements WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<WebViewActivity> seedInstanceProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends Fragment>,
                      Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends android.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * seedInstanceProvider comes first because the next two factories depend on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck
              .provider(MessageDialogFactory
                            .create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider =
          DoubleCheck.provider(ServiceThreeFactory.create());
    }

    /**
     * Each cached value is created on its first get here and reused for the rest of this
     * subcomponent's life.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance,
                                           getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector
          .injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WebViewActivity_MembersInjector
          .injectPresenter(instance, providesNavigationManagerProvider.get());
      WebViewActivity_MembersInjector
          .injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      WebViewActivity_MembersInjector
          .injectToolbarPresenter(instance, providesAppFrameProvider.get());
      return instance;
    }

    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }
  }

  // build throws IllegalStateException until seedInstance has received a non-null WebViewActivity.
  private final class WebViewActivitySubcomponentBuilder
      extends WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class
                                            .getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Hosts three dialog fragment subcomponents. Each builder provider returns a new builder per
  // get, so every dialog instance gets its own subcomponent.
  private final class DeliverBikeSettingsActivitySubcomponentImpl
      implements DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent {
    private Provider<DeliverBikeSettingsDialogSubcomponent.Builder>
        deliverBikeSettingsDialogFragmentSubcomponentBuilderProvider;

    private Provider<DeliverBikeSettingsProgressDialogSubcomponent.Builder>
        deliverBikeSettingsProgressDialogFragmentSubcomponentBuilderProvider;

    private Provider<DeliverBikeSettingsResultDialogSubcomponent.Builder>
        deliverBikeSettingsResultDialogFragmentSubcomponentBuilderProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private DeliverBikeSettingsActivity seedInstance;

    private Provider<DeliverBikeSettingsActivity> seedInstanceProvider;

    /**
     * A new injector per call over a freshly built three-entry map. Only the three
     * DeliverBikeSettings dialog fragments resolve through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory
          .<android.app.Fragment>newDispatchingAndroidInjector(
              Collections
                  .<Class<? extends android.app.Fragment>,
                      Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * The initial size of 3 matches the three puts below and should be kept in step with them. A
     * fragment class put twice would have the later put replace the earlier entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      MapBuilder<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapBuilder =
          MapBuilder.newMapBuilder(3);
      mapBuilder.put(DeliverBikeSettingsDialogFragment.class,
                     (Provider) deliverBikeSettingsDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DeliverBikeSettingsProgressDialogFragment.class,
                     (Provider) deliverBikeSettingsProgressDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(DeliverBikeSettingsResultDialogFragment.class,
                     (Provider) deliverBikeSettingsResultDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * The three builder providers capture nothing from the builder, so they can be assigned first.
     * seedInstanceProvider must precede the Screen and navigation manager factories that read it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeliverBikeSettingsActivitySubcomponentBuilder builder) {
      this.deliverBikeSettingsDialogFragmentSubcomponentBuilderProvider =
          new Provider<DeliverBikeSettingsDialogSubcomponent.Builder>() {
            @Override
            public DeliverBikeSettingsDialogSubcomponent.Builder get() {
              return new DeliverBikeSettingsDialogFragmentSubcomponentBuilder();
            }
          };
      this.deliverBikeSettingsProgressDialogFragmentSubcomponentBuilderProvider =
          new Provider<DeliverBikeSettingsProgressDialogSubcomponent.Builder>() {
            @Override
            public DeliverBikeSettingsProgressDialogSubcomponent.Builder get() {
              return new DeliverBikeSettingsProgressDialogFragmentSubcomponentBuilder();
            }
          };
      this.deliverBikeSettingsResultDialogFragmentSubcomponentBuilderProvider =
          new Provider<DeliverBikeSettingsResultDialogSubcomponent.Builder>() {
            @Override
            public DeliverBikeSettingsResultDialogSubcomponent.Builder get() {
              return new DeliverBikeSettingsResultDialogFragmentSubcomponentBuilder();
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck
              .provider(MessageDialogFactory
                            .create((Provider) seedInstanceProvider, providesVersionProvider));
      // The seeded activity is also kept directly, next to seedInstanceProvider. Both refer to the
      // same non-null instance that build required.
      this.seedInstance = builder.seedInstance;
    }
  }
}
