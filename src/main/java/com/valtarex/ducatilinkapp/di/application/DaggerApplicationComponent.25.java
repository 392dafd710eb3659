package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.GalleryActivity;
import com.valtarex.ducatilinkapp.app.activity.GalleryActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureCarouselFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureListFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNoteEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNoteEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNotesFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNotesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureManagerFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.RideNoteEditSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.RideNotesSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.RidePictureCarouselSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.RidePictureListSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.GalleryActivityModule_ContributesGalleryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NoteAddActivityModule_ContributesNoteAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NoteEditActivityModule_ContributesNoteEditActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.i_2;
import d.d.a.a.e_2;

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
import org.ocpsoft.prettytime.PrettyTime;

/**
 * Root component. Its provider fields are read directly by the non-static nested subcomponent
 * classes, so each subcomponent exists only through an instance of this component and sees its
 * bindings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private InjectingApplication application;

  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<User> providesUserProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<String> providesVersionProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  /**
   * Subcomponent for NoteEditActivity. It owns the activity-level AppFrame and AppNavigator
   * providers that its nested fragment subcomponent reads.
   */
  private final class NoteEditActivitySubcomponentImpl
      implements NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent {
    private Provider<com.valtarex.ducatilinkapp.frame.AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    /**
     * One instance per RideNoteEditFragment injection. Only the resume/pause disposable is scoped
     * here. Everything else comes from the activity or the root component.
     */
    private final class RideNoteEditFragmentSubcomponentImpl
        implements RideNoteEditSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideNoteEditFragmentSubcomponentImpl(RideNoteEditFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideNoteEditFragment arg0) {
        injectRideNoteEditFragment(arg0);
      }

      /**
       * The navigation manager and app frame are the ones held by the enclosing activity
       * subcomponent, not new per fragment.
       */
      private RideNoteEditFragment injectRideNoteEditFragment(RideNoteEditFragment instance) {
        RideNoteEditFragment_MembersInjector.injectPrettyTime(instance, providesPrettyTimeProvider.get());
        RideNoteEditFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideNoteEditFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        RideNoteEditFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideNoteEditFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        RideNoteEditFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        return instance;
      }
    }

    private final class RideNoteEditFragmentSubcomponentBuilder
        extends RideNoteEditSubcomponent.Builder {
      private RideNoteEditFragment seedInstance;

      @Override
      public RideNoteEditSubcomponent build() {
        // Calling build() before seedInstance fails with IllegalStateException naming the fragment
        // class. A null passed to seedInstance fails earlier, in checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(RideNoteEditFragment.class.getCanonicalName() + " must be set");
        }
        return new RideNoteEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideNoteEditFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Build is valid only after seedInstance has stored a non-null activity.
   */
  private final class NoteEditActivitySubcomponentBuilder
      extends NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent.Builder {
    private NoteEditActivity seedInstance;

    @Override
    public NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoteEditActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoteEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NoteAddActivitySubcomponentBuilder
      extends NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent.Builder {
    private NoteAddActivity seedInstance;

    @Override
    public NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NoteAddActivity.class.getCanonicalName() + " must be set");
      }
      return new NoteAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoteAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NoteAddActivity. Its scoped providers live as long as this object, and
   * fragments injected through it share them.
   */
  private final class NoteAddActivitySubcomponentImpl
      implements NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent {
    private Provider<NoteAddActivity> seedInstanceProvider;

    private Provider<RideNotesSubcomponent.Builder> rideNotesFragmentSubcomponentBuilderProvider;

    private Provider<com.valtarex.ducatilinkapp.itinerary.Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<com.valtarex.ducatilinkapp.frame.AppFrame> providesAppFrameProvider;

    private NoteAddActivitySubcomponentImpl(NoteAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new DispatchingAndroidInjector is built on each call. The two setters in
     * injectNoteAddActivity therefore receive separate instances built over the same map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The empty map means no framework (android.app) fragment can be injected from this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections
          .<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteAddActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every RideNotesFragment injection builds its own
      // subcomponent with its own scoped adapter and disposables. Returning one shared builder
      // would carry one fragment's seed and scoped objects into the next.
      this.rideNotesFragmentSubcomponentBuilderProvider =
          new Provider<RideNotesSubcomponent.Builder>() {
            @Override
            public RideNotesSubcomponent.Builder get() {
              return new RideNotesFragmentSubcomponentBuilder();
            }
          };
      // build() has already rejected a null seed, so the wrapped instance is always the activity
      // passed to seedInstance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck keeps one instance per activity subcomponent. The activity and every fragment
      // injected through it share the same Screen, AppNavigator and AppFrame. For example,
      // RideNotesFragment receives the same AppNavigator object that was put into NoteAddActivity.
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.create());
    }

    @Override
    public void inject(NoteAddActivity arg0) {
      injectNoteAddActivity(arg0);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // This singleton map is immutable and holds one key, so RideNotesFragment is the only
      // support fragment this activity can inject. Any other fragment class finds no factory here.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(RideNotesFragment.class, ((Provider) rideNotesFragmentSubcomponentBuilderProvider));
    }

    /**
     * Fields are filled from the DaggerAppCompatActivity members first, then the BaseActivity
     * members, then the subclass's own. The same dispatching map backs both fragment injector
     * fields.
     */
    private NoteAddActivity injectNoteAddActivity(NoteAddActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // These static setters accept NoteAddActivity only while it stays assignable to the type
      // EventAddActivity_MembersInjector expects. Changing the activity's hierarchy breaks this
      // call at compile time.
      EventAddActivity_MembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      EventAddActivity_MembersInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class RideNotesFragmentSubcomponentBuilder
        extends RideNotesSubcomponent.Builder {
      private RideNotesFragment seedInstance;

      @Override
      public RideNotesSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideNotesFragment.class.getCanonicalName() + " must be set");
        }
        return new RideNotesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideNotesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Built fresh for each RideNotesFragment via the builder provider above, so its DoubleCheck
     * providers are scoped to one fragment.
     */
    private final class RideNotesFragmentSubcomponentImpl
        implements RideNotesSubcomponent {
      private Provider<com.valtarex.ducatilinkapp.adapter.ride.LogBookNoteAdapter> providesItineraryNotesAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideNotesFragmentSubcomponentImpl(RideNotesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideNotesFragmentSubcomponentBuilder builder) {
        // The adapter wraps the component-wide PrettyTime provider. One adapter is kept per
        // fragment subcomponent.
        this.providesItineraryNotesAdapterProvider =
            DoubleCheck.provider(ItineraryNotesAdapterModule_ProvidesItineraryNotesAdapterFactory.create(providesPrettyTimeProvider));
        // The create/destroy and resume/pause containers come from separate DoubleCheck providers,
        // so they are two distinct CompositeDisposable objects. Clearing one on pause leaves the
        // other untouched.
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideNotesFragment arg0) {
        injectRideNotesFragment(arg0);
      }

      /**
       * The fragment mixes three lifetimes: its own scoped adapter and disposables, the enclosing
       * activity's navigator and frame, and the component-wide providers read from the outer class
       * fields.
       */
      private RideNotesFragment injectRideNotesFragment(RideNotesFragment instance) {
        RideNotesFragment_MembersInjector.injectItineraryNotesAdapter(instance, providesItineraryNotesAdapterProvider.get());
        RideNotesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideNotesFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        RideNotesFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
        RideNotesFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideNotesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideNotesFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        RideNotesFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for GalleryActivity. It supplies three fragment subcomponents and keeps the
   * activity-level scoped bindings they share.
   */
  private final class GalleryActivitySubcomponentImpl
      implements GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent {
    private Provider<GalleryActivity> seedInstanceProvider;

    private Provider<RidePictureCarouselSubcomponent.Builder> ridePictureCarouselFragmentSubcomponentBuilderProvider;

    private Provider<RidePictureListSubcomponent.Builder> ridePictureListFragmentSubcomponentBuilderProvider;

    private Provider<RideAddPictureDialogFragmentSubcomponent.Builder> rideAddPictureDialogFragmentSubcomponentBuilderProvider;

    private Provider<com.valtarex.ducatilinkapp.itinerary.Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<com.valtarex.ducatilinkapp.frame.AppFrame> providesAppFrameProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private GalleryActivity seedInstance;

    private Provider<PictureManager> providesPictureManagerProvider;

    private GalleryActivitySubcomponentImpl(GalleryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built anew on each call, over the three-entry map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections
          .<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalleryActivitySubcomponentBuilder builder) {
      this.ridePictureCarouselFragmentSubcomponentBuilderProvider =
          new Provider<RidePictureCarouselSubcomponent.Builder>() {
            @Override
            public RidePictureCarouselSubcomponent.Builder get() {
              return new RidePictureCarouselFragmentSubcomponentBuilder();
            }
          };
      this.ridePictureListFragmentSubcomponentBuilderProvider =
          new Provider<RidePictureListSubcomponent.Builder>() {
            @Override
            public RidePictureListSubcomponent.Builder get() {
              return new RidePictureListFragmentSubcomponentBuilder();
            }
          };
      this.rideAddPictureDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideAddPictureDialogFragmentSubcomponent.Builder>() {
            @Override
            public RideAddPictureDialogFragmentSubcomponent.Builder get() {
              return new RideAddPictureDialogFragmentSubcomponentBuilder();
            }
          };
      // The seed wrapped here feeds the Screen, AppNavigator and PictureManager factories, so all
      // three see the activity passed to the builder.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.create());
      this.providesPictureSelectionProvider = DoubleCheck.provider(PictureSelectionFactory.create());
      this.seedInstance = builder.seedInstance;
      // The PictureManager depends on the seeded activity and the camera picture path. DoubleCheck
      // creates it on the first get(), and only the add-picture dialog injection calls that, so
      // the activity's own injection never builds one.
      this.providesPictureManagerProvider =
          DoubleCheck.provider(PictureManagerFactory.create((Provider) seedInstanceProvider, providesCameraPicturePathProvider));
    }

    @Override
    public void inject(GalleryActivity arg0) {
      injectGalleryActivity(arg0);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 3 is the expected entry count for the three fragment bindings below. Adding a fragment
      // binding needs another put and a matching count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(
              RidePictureCarouselFragment.class,
              (Provider) ridePictureCarouselFragmentSubcomponentBuilderProvider)
          .put(
              RidePictureListFragment.class,
              (Provider) ridePictureListFragmentSubcomponentBuilderProvider)
          .put(
              RideAddPictureDialogFragment.class,
              (Provider) rideAddPictureDialogFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * PictureManager is not injected here. Only the add-picture dialog pulls it.
     */
    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GalleryActivity_MembersInjector.injectNavigator(instance, providesNavigationManagerProvider.get());
      GalleryActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      GalleryActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      GalleryActivity_MembersInjector.injectUser(instance, providesUserProvider.get());
      GalleryActivity_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      GalleryActivity_MembersInjector.injectToolbarController(instance, providesAppFrameProvider.get());
      GalleryActivity_MembersInjector.injectPictureSelection(instance, providesPictureSelectionProvider.get());
      return instance;
    }

    /**
     * Build is valid only after seedInstance has stored a non-null fragment.
     */
    private final class RideAddPictureDialogFragmentSubcomponentBuilder
        extends RideAddPictureDialogFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per dialog injection. The resume/pause disposable is therefore not shared
     * between dialogs.
     */
    private final class RideAddPictureDialogFragmentSubcomponentImpl
        implements RideAddPictureDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideAddPictureDialogFragmentSubcomponentImpl(RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideAddPictureDialogFragment arg0) {
        injectRideAddPictureDialogFragment(arg0);
      }

      /**
       * The application field is passed as is rather than through a provider. Every dialog
       * instance gets the same object the component holds at that moment.
       */
      private RideAddPictureDialogFragment injectRideAddPictureDialogFragment(RideAddPictureDialogFragment instance) {
        RideAddPictureDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectPictureManager(instance, providesPictureManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectBaseApplication(instance, application);
        RideAddPictureDialogFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        return instance;
      }
    }
  }
}
