package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivityInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivityInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.core.event.AddEventStatus;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogBookAdapterModule_ProvidesLogBookAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ProvidesAppFrameFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.di.fragments.EventDateDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteAddActionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopAddSubcomponent;
import com.valtarex.ducatilinkapp.injection.module.fragment.ride.ItineraryEditSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventInviteAddActivityModule_ContributesEventInviteAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventStopAddActivityModule_ContributesEventStopAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ItineraryEditActivityModule_ContributesItineraryEditActivity;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.squareup.picasso.Picasso;

import app.util.i_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Root component. Its providers are shared by every nested subcomponent, which are inner classes
 * and read these fields directly rather than through copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Log> providesLogProvider;

  private Provider<String> providesVersionProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<SimpleDateFormat> providesWeekDayMonthSimpleDateFormatProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

  private Provider<AddEventStatus> providesAddEventStatusProvider;

  private InjectingApplication application;

  /**
   * Activity scope for ItineraryEditActivity. Fragment subcomponents nested in it reach its
   * providers and seed instance through the enclosing instance.
   */
  private final class ItineraryEditActivitySubcomponentImpl
      implements ItineraryEditActivityModule_ContributesItineraryEditActivity
          .ItineraryEditActivitySubcomponent {
    private ItineraryEditActivity seedInstance;

    private Provider<ItineraryEditActivity> seedInstanceProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<ToolbarActions> providesBottomBarProvider;

    private final class ItineraryEditFragmentSubcomponentBuilder
        extends ItineraryEditSubcomponent.Builder {
      private ItineraryEditFragment seedInstance;

      /**
       * Fails fast with IllegalStateException when seedInstance() was never called, so no
       * subcomponent exists without its fragment.
       */
      @Override
      public ItineraryEditSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ItineraryEditFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ItineraryEditFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null with Preconditions.checkNotNull. Calling it again replaces the earlier
       * instance.
       */
      @Override
      public void seedInstance(ItineraryEditFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (ItineraryEditFragment) instance;
      }
    }

    private final class ItineraryEditFragmentSubcomponentImpl
        implements ItineraryEditSubcomponent {
      private Provider<LogBookAdapter> providesLogBookAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(ItineraryEditFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes, so one LogBookAdapter exists per fragment subcomponent. Repeated
        // get() calls within this subcomponent return that same adapter.
        this.providesLogBookAdapterProvider =
            DoubleCheck.provider(
                LogBookAdapterModule_ProvidesLogBookAdapterFactory.create(
                    seedInstanceProvider,
                    providesPicassoProvider,
                    providesPictureRequestBuilderProvider,
                    providesPrettyTimeProvider));
        // Create-destroy and resume-pause are two separate DoubleCheck providers of the same type.
        // The fragment therefore gets two distinct CompositeDisposable objects, and clearing one
        // leaves the other untouched.
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory
                    .create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory
                    .create());
      }

      /**
       * Members come from three scopes: application-wide providers and fields, the enclosing
       * activity subcomponent, and this fragment subcomponent's own disposables and adapter.
       */
      private ItineraryEditFragment injectItineraryEditFragment(ItineraryEditFragment instance) {
        ItineraryEditFragment_MembersInjector.injectNavigationManager(
            instance, providesNavigationManagerProvider.get());
        ItineraryEditFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        ItineraryEditFragment_MembersInjector.injectApplication(instance, application);
        ItineraryEditFragment_MembersInjector.injectDucatiInterface(
            instance, providesAwsAdapterProvider.get());
        ItineraryEditFragment_MembersInjector.injectServiceManager(
            instance, providesServiceManagerProvider.get());
        ItineraryEditFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        ItineraryEditFragment_MembersInjector.injectLogBookAdapter(
            instance, providesLogBookAdapterProvider.get());
        ItineraryEditFragment_MembersInjector.injectItineraryDefaultNameDateFormat(
            instance, providesWeekDayMonthSimpleDateFormatProvider.get());
        ItineraryEditFragment_MembersInjector.injectActivity(instance, seedInstance);
        ItineraryEditFragment_MembersInjector.injectLocation(
            instance, providesLocationProvider.get());
        ItineraryEditFragment_MembersInjector.injectBottomBar(
            instance, providesBottomBarProvider.get());
        ItineraryEditFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(
            instance, providesCreateDestroyCompositeDisposableProvider.get());
        ItineraryEditFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private ItineraryEditFragmentSubcomponentImpl(
          ItineraryEditFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ItineraryEditFragment fragment) {
        injectItineraryEditFragment(fragment);
      }
    }
  }

  private final class ItineraryEditActivitySubcomponentBuilder
      extends ItineraryEditActivityModule_ContributesItineraryEditActivity
          .ItineraryEditActivitySubcomponent.Builder {
    private ItineraryEditActivity seedInstance;

    /**
     * Fails fast with IllegalStateException when seedInstance() was never called, so no
     * subcomponent exists without its activity.
     */
    @Override
    public ItineraryEditActivityModule_ContributesItineraryEditActivity
        .ItineraryEditActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ItineraryEditActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ItineraryEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ItineraryEditActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = (ItineraryEditActivity) instance;
    }
  }

  /**
   * Activity scope for EventStopAddActivity. Owns the Screen, AppNavigator and AppFrame singletons
   * for one activity, plus builders for its two fragment types.
   */
  private final class EventStopAddActivitySubcomponentImpl
      implements EventStopAddActivityModule_ContributesEventStopAddActivity
          .EventStopAddActivitySubcomponent {
    private EventStopAddActivity seedInstance;

    private Provider<EventStopAddActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<EventStopAddSubcomponent.Builder> eventStopAddFragmentSubcomponentBuilderProvider;

    private Provider<EventDateDialogSubcomponent.Builder> eventDateDialogFragmentSubcomponentBuilderProvider;

    private void initialize(EventStopAddActivitySubcomponentBuilder builder) {
      // These builder providers are not wrapped in DoubleCheck. Each get() returns a fresh
      // builder, so every fragment injection builds its own subcomponent with its own scoped
      // objects.
      this.eventStopAddFragmentSubcomponentBuilderProvider =
          new Provider<EventStopAddSubcomponent.Builder>() {
        @Override
        public EventStopAddSubcomponent.Builder get() {
          return new EventStopAddFragmentSubcomponentBuilder();
        }
      };
      this.eventDateDialogFragmentSubcomponentBuilderProvider =
          new Provider<EventDateDialogSubcomponent.Builder>() {
        @Override
        public EventDateDialogSubcomponent.Builder get() {
          return new EventDateDialogFragmentSubcomponentBuilder();
        }
      };
      // Must come before the Screen and navigation-manager providers below. Their factories take
      // this provider when they are created, so setting it later would hand them a null field.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(ProvidesScreenFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              ProvidesNavigationManagerFactory.create(
                  (Provider) seedInstanceProvider, providesVersionProvider));
      // The factory takes no arguments. DoubleCheck still limits it to one AppFrame per activity
      // subcomponent, and nested fragment subcomponents share that instance.
      this.providesAppFrameProvider =
          DoubleCheck.provider(ProvidesAppFrameFactory.create());
      // The nested fragment injectors read this field to inject the hosting activity into
      // EventStopAddFragment and EventDateDialogFragment.
      this.seedInstance = builder.seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Framework fragments have no bindings in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 2 matches the two puts below. A fragment class that is not a key here has
      // no injector factory in this activity's map, so adding one needs a new put and a larger
      // capacity.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
      mapBuilder.put(EventStopAddFragment.class, this.eventStopAddFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EventDateDialogFragment.class, this.eventDateDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Base-activity fields are injected first and the subclass's own fields after, matching the
     * class hierarchy.
     */
    private EventStopAddActivity injectEventStopAddActivity(EventStopAddActivity instance) {
      // Each call to getDispatchingAndroidInjectorOfFragment() builds a new map and injector. Both
      // calls in this method wrap the same builder providers, so they resolve fragments the same
      // way.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EventStopAddActivityInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      EventStopAddActivityInjector.injectAppFrame(instance, providesAppFrameProvider.get());
      return instance;
    }

    private EventStopAddActivitySubcomponentImpl(EventStopAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(EventStopAddActivity activity) {
      injectEventStopAddActivity(activity);
    }

    private final class EventStopAddFragmentSubcomponentBuilder
        extends EventStopAddSubcomponent.Builder {
      private EventStopAddFragment seedInstance;

      /**
       * Fails fast with IllegalStateException when seedInstance() was never called, so no
       * subcomponent exists without its fragment.
       */
      @Override
      public EventStopAddSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopAddFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventStopAddFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventStopAddFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (EventStopAddFragment) instance;
      }
    }

    /**
     * Holds only a resume-pause CompositeDisposable. Navigation, status and formats are read from
     * the enclosing scopes at injection time.
     */
    private final class EventStopAddFragmentSubcomponentImpl
        implements EventStopAddSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(EventStopAddFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventStopAddFragment injectEventStopAddFragment(EventStopAddFragment instance) {
        // This is the enclosing activity's DoubleCheck provider, so the fragment receives the same
        // AppNavigator instance the activity was given, not a new one.
        EventStopAddFragment_MembersInjector.injectNavigationManager(
            instance, providesNavigationManagerProvider.get());
        // Status and both date formats come from the application-level providers, so the fragment
        // shares whatever scoping those providers apply with every other consumer.
        EventStopAddFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        EventStopAddFragment_MembersInjector.injectActivity(instance, seedInstance);
        EventStopAddFragment_MembersInjector.injectDateFormat(
            instance, providesDateCompactSimpleDateFormatProvider.get());
        EventStopAddFragment_MembersInjector.injectTimeFormat(
            instance, providesTimeCompactSimpleDateFormatProvider.get());
        EventStopAddFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private EventStopAddFragmentSubcomponentImpl(EventStopAddFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventStopAddFragment fragment) {
        injectEventStopAddFragment(fragment);
      }
    }

    private final class EventDateDialogFragmentSubcomponentBuilder
        extends EventDateDialogSubcomponent.Builder {
      private EventDateDialogFragment seedInstance;

      /**
       * Fails fast with IllegalStateException when seedInstance() was never called, so no
       * subcomponent exists without its fragment.
       */
      @Override
      public EventDateDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventDateDialogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventDateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventDateDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (EventDateDialogFragment) instance;
      }
    }

    /**
     * Has no providers of its own. Every dependency comes from the enclosing activity subcomponent
     * or the application component.
     */
    private final class EventDateDialogFragmentSubcomponentImpl
        implements EventDateDialogSubcomponent {
      private EventDateDialogFragmentSubcomponentImpl(
          EventDateDialogFragmentSubcomponentBuilder builder) {
      }

      private EventDateDialogFragment injectEventDateDialogFragment(
          EventDateDialogFragment instance) {
        // Reads the same application-level AddEventStatus provider used by EventStopAddFragment.
        EventDateDialogFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        EventDateDialogFragment_MembersInjector.injectActivity(instance, seedInstance);
        return instance;
      }

      @Override
      public void inject(EventDateDialogFragment fragment) {
        injectEventDateDialogFragment(fragment);
      }
    }
  }

  private final class EventStopAddActivitySubcomponentBuilder
      extends EventStopAddActivityModule_ContributesEventStopAddActivity
          .EventStopAddActivitySubcomponent.Builder {
    private EventStopAddActivity seedInstance;

    /**
     * Fails fast with IllegalStateException when seedInstance() was never called, so no
     * subcomponent exists without its activity.
     */
    @Override
    public EventStopAddActivityModule_ContributesEventStopAddActivity
        .EventStopAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventStopAddActivity.class.getCanonicalName()
            + " must be set");
      }
      return new EventStopAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventStopAddActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = (EventStopAddActivity) instance;
    }
  }

  /**
   * Activity scope for EventInviteAddActivity. Owns the Screen, AppNavigator and AppFrame
   * singletons for one activity, plus builders for its two fragment types.
   */
  private final class EventInviteAddActivitySubcomponentImpl
      implements EventInviteAddActivityModule_ContributesEventInviteAddActivity
          .EventInviteAddActivitySubcomponent {
    private Provider<EventInviteAddActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<EventInviteAddSubcomponent.Builder> eventInviteAddFragmentSubcomponentBuilderProvider;

    private Provider<EventInviteAddActionSubcomponent.Builder> eventInviteAddActionFragmentSubcomponentBuilderProvider;

    private void initialize(EventInviteAddActivitySubcomponentBuilder builder) {
      // These builder providers are not wrapped in DoubleCheck. Each get() returns a fresh
      // builder, so every fragment injection builds its own subcomponent with its own scoped
      // objects.
      this.eventInviteAddFragmentSubcomponentBuilderProvider =
          new Provider<EventInviteAddSubcomponent.Builder>() {
        @Override
        public EventInviteAddSubcomponent.Builder get() {
          return new EventInviteAddFragmentSubcomponentBuilder();
        }
      };
      this.eventInviteAddActionFragmentSubcomponentBuilderProvider =
          new Provider<EventInviteAddActionSubcomponent.Builder>() {
        @Override
        public EventInviteAddActionSubcomponent.Builder get() {
          return new EventInviteAddActionFragmentSubcomponentBuilder();
        }
      };
      // Must come before the Screen and navigation-manager providers below. Their factories take
      // this provider when they are created, so setting it later would hand them a null field.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(ProvidesScreenFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              ProvidesNavigationManagerFactory.create(
                  (Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider =
          DoubleCheck.provider(ProvidesAppFrameFactory.create());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Framework fragments have no bindings in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 2 matches the two puts below. A fragment class that is not a key here has
      // no injector factory in this activity's map, so adding one needs a new put and a larger
      // capacity.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
      mapBuilder.put(EventInviteAddFragment.class, this.eventInviteAddFragmentSubcomponentBuilderProvider);
      mapBuilder.put(EventInviteAddActionFragment.class, this.eventInviteAddActionFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Base-activity fields are injected first and the subclass's own fields after, matching the
     * class hierarchy.
     */
    private EventInviteAddActivity injectEventInviteAddActivity(
        EventInviteAddActivity instance) {
      // Each call to getDispatchingAndroidInjectorOfFragment() builds a new map and injector. Both
      // calls in this method wrap the same builder providers, so they resolve fragments the same
      // way.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EventInviteAddActivityInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      EventInviteAddActivityInjector.injectAppFrame(instance, providesAppFrameProvider.get());
      return instance;
    }

    private EventInviteAddActivitySubcomponentImpl(EventInviteAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(EventInviteAddActivity activity) {
      injectEventInviteAddActivity(activity);
    }

    private final class EventInviteAddActionFragmentSubcomponentImpl
        implements EventInviteAddActionSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(EventInviteAddActionFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}
