package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.EventActivity;
import com.valtarex.ducatilinkapp.app.activity.EventEditActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.EventActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventStopFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventStopFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.EventActionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventEditSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventActivityModule_ContributesEventActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventEditActivityModule_ContributesEventEditActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventStopAdapterModule_ProvidesEventStopAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.squareup.picasso.Picasso;
import d.c.a.c.b;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Each inner activity subcomponent reads the application-level providers
 * below directly as enclosing-instance fields, and each fragment subcomponent reads its activity's
 * fields the same way. So these fields must be assigned before any subcomponent's get() runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<b> providesStorageManagerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<String> providesVersionProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ICacheManager> providesCacheManagerProvider;

  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<EventBuilder> providesAddEventStatusProvider;

  /**
   * One instance per injected EventActivity. Providers wrapped in DoubleCheck here hand out a
   * single object for the life of this subcomponent, so every fragment injected through it shares
   * that object.
   */
  private final class EventActivitySubcomponentImpl implements EventActivityModule_ContributesEventActivity.EventActivitySubcomponent {
    private Provider<EventActivity> seedInstanceProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<EventSubcomponent.Builder> eventFragmentSubcomponentBuilderProvider;

    private Provider<EventActionSubcomponent.Builder> eventActionFragmentSubcomponentBuilderProvider;

    private Provider<EventStopSubcomponent.Builder> eventStopFragmentSubcomponentBuilderProvider;

    private Provider<Screen> providesScreenProvider;

    /**
     * The three builder providers are lazy anonymous classes, so their position does not matter.
     * The scoped providers below read seedInstanceProvider, so it must be assigned before them.
     */
    private void initialize(final EventActivitySubcomponentBuilder builder) {
      this.eventFragmentSubcomponentBuilderProvider = new Provider<EventSubcomponent.Builder>() {
        @Override
        public EventSubcomponent.Builder get() {
          return new EventFragmentSubcomponentBuilder();
        }
      };
      this.eventActionFragmentSubcomponentBuilderProvider = new Provider<EventActionSubcomponent.Builder>() {
        @Override
        public EventActionSubcomponent.Builder get() {
          return new EventActionFragmentSubcomponentBuilder();
        }
      };
      this.eventStopFragmentSubcomponentBuilderProvider = new Provider<EventStopSubcomponent.Builder>() {
        @Override
        public EventStopSubcomponent.Builder get() {
          return new EventStopFragmentSubcomponentBuilder();
        }
      };
      // InstanceFactory.create rejects null. The builder's seedInstance check is what guarantees a
      // value reaches this point.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // Depends on the application-level providesVersionProvider, so the root component must have
      // assigned it before this subcomponent is built.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.create());
    }

    /**
     * The fragment class keys here are the only support fragments this activity can inject. A
     * fragment not listed makes the dispatching injector throw when injected. The capacity hint 3
     * matches the three put calls and should change with them.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(EventFragment.class, (Provider) eventFragmentSubcomponentBuilderProvider).put(EventActionFragment.class, (Provider) eventActionFragmentSubcomponentBuilderProvider).put(EventStopFragment.class, (Provider) eventStopFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new injector around a fresh map on every call. injectEventActivity calls this
     * twice, so the activity holds two distinct injectors with the same bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The empty map means no android.app.Fragment can be injected from this activity; any attempt
     * fails at injection time.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Superclass members are injected first, then BaseActivity's, then EventActivity's. A later
     * call overwrites any field an earlier one also set.
     */
    private EventActivity injectEventActivity(EventActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The same Screen instance is returned for every call within this subcomponent because the
      // provider is DoubleCheck-wrapped.
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The navigation manager is the activity-scoped instance, so the activity and all its
      // fragments share one navigator.
      EventActivityMembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      EventActivityMembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      EventActivityMembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      EventActivityMembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      EventActivityMembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
      return instance;
    }

    private EventActivitySubcomponentImpl(EventActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(EventActivity activity) {
      injectEventActivity(activity);
    }

    private final class EventFragmentSubcomponentImpl implements EventSubcomponent {
      private Provider<ProfilePreviewAdapter> providesEventInvitePreviewAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;
    }

    /**
     * Created once per EventActionFragment injection, so state scoped here does not outlive or
     * leak into other fragments.
     */
    private final class EventActionFragmentSubcomponentImpl implements EventActionSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * A new CompositeDisposable per fragment subcomponent. Disposing it in one fragment leaves
       * other fragments' subscriptions untouched.
       */
      private void initialize(final EventActionFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventActionFragment injectEventActionFragment(EventActionFragment instance) {
        // Cache manager, service manager and the interface adapter come from application-level
        // providers. Navigation comes from the enclosing activity subcomponent.
        EventActionFragment_MembersInjector.injectCacheManager(instance, providesCacheManagerProvider.get());
        EventActionFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventActionFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventActionFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventActionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private EventActionFragmentSubcomponentImpl(EventActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventActionFragment fragment) {
        injectEventActionFragment(fragment);
      }
    }

    private final class EventActionFragmentSubcomponentBuilder extends EventActionSubcomponent.Builder {
      private EventActionFragment seedInstance;

      /**
       * seedInstance is mandatory: an unset value fails here with IllegalStateException, while a
       * null passed to seedInstance fails earlier with NullPointerException.
       */
      @Override
      public EventActionSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventActionFragment.class.getCanonicalName() + " must be set");
        }
        return new EventActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment scope for EventStopFragment hosted by EventActivity. The EventEditActivity
     * subcomponent keeps its own copy bound to its own navigator.
     */
    private final class EventStopFragmentSubcomponentImpl implements EventStopSubcomponent {
      private Provider<EventStopAdapter> providesEventStopAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final EventStopFragmentSubcomponentBuilder builder) {
        // The adapter is built once per fragment subcomponent from the date-compact and
        // time-compact formatter providers, passed in that order.
        this.providesEventStopAdapterProvider = DoubleCheck.provider(EventStopAdapterModule_ProvidesEventStopAdapterFactory.create(providesDateCompactSimpleDateFormatProvider, providesTimeCompactSimpleDateFormatProvider));
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventStopFragment injectEventStopFragment(EventStopFragment instance) {
        EventStopFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventStopFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventStopFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventStopFragment_MembersInjector.injectEventStopAdapter(instance, providesEventStopAdapterProvider.get());
        EventStopFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventStopFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        // The status object comes from the same application-level provider that EventEditFragment
        // uses.
        EventStopFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        return instance;
      }

      private EventStopFragmentSubcomponentImpl(EventStopFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventStopFragment fragment) {
        injectEventStopFragment(fragment);
      }
    }

    private final class EventStopFragmentSubcomponentBuilder extends EventStopSubcomponent.Builder {
      private EventStopFragment seedInstance;

      @Override
      public EventStopSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopFragment.class.getCanonicalName() + " must be set");
        }
        return new EventStopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventStopFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * One instance per injected EventEditActivity. The fragment subcomponents nested here read this
   * class's seedInstance and scoped providers, not EventActivity's.
   */
  private final class EventEditActivitySubcomponentImpl implements EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent {
    private EventEditActivity seedInstance;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    /**
     * Per-fragment scope for EventEditFragment. Its disposable is unique to each injection.
     */
    private final class EventEditFragmentSubcomponentImpl implements EventEditSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final EventEditFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Besides scoped services, the fragment receives the host activity held by the enclosing
       * subcomponent and the application-level storage provider.
       */
      private EventEditFragment injectEventEditFragment(EventEditFragment instance) {
        EventEditFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventEditFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        EventEditFragment_MembersInjector.injectPictureManager(instance, providesPictureManagerProvider.get());
        EventEditFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventEditFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        // Passes the enclosing subcomponent's seedInstance field as it stands at injection time.
        EventEditFragment_MembersInjector.injectActivity(instance, seedInstance);
        EventEditFragment_MembersInjector.injectFileManager(instance, providesStorageManagerProvider.get());
        return instance;
      }

      private EventEditFragmentSubcomponentImpl(EventEditFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventEditFragment fragment) {
        injectEventEditFragment(fragment);
      }
    }

    private final class EventEditFragmentSubcomponentBuilder extends EventEditSubcomponent.Builder {
      private EventEditFragment seedInstance;

      @Override
      public EventEditSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventEditFragment.class.getCanonicalName() + " must be set");
        }
        return new EventEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventEditFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract as the other builders: seeding with null throws NullPointerException, and
     * building unseeded throws IllegalStateException.
     */
    private final class EventStopAddFragmentSubcomponentBuilder extends EventStopAddSubcomponent.Builder {
      private EventStopAddFragment seedInstance;

      @Override
      public EventStopAddSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopAddFragment.class.getCanonicalName() + " must be set");
        }
        return new EventStopAddFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventStopAddFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mirrors the EventActivity copy but resolves navigation through this subcomponent's provider,
     * so fragments here share the EventEditActivity navigator.
     */
    private final class EventStopFragmentSubcomponentImpl implements EventStopSubcomponent {
      private Provider<EventStopAdapter> providesEventStopAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final EventStopFragmentSubcomponentBuilder builder) {
        // The formatter providers are the same application-level ones used by the EventActivity
        // copy.
        this.providesEventStopAdapterProvider = DoubleCheck.provider(EventStopAdapterModule_ProvidesEventStopAdapterFactory.create(providesDateCompactSimpleDateFormatProvider, providesTimeCompactSimpleDateFormatProvider));
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventStopFragment injectEventStopFragment(EventStopFragment instance) {
        EventStopFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventStopFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventStopFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventStopFragment_MembersInjector.injectEventStopAdapter(instance, providesEventStopAdapterProvider.get());
        EventStopFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventStopFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        EventStopFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        return instance;
      }

      private EventStopFragmentSubcomponentImpl(EventStopFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventStopFragment fragment) {
        injectEventStopFragment(fragment);
      }
    }

    /**
     * Builds are independent: each build() yields a new subcomponent with fresh scoped adapter and
     * disposable.
     */
    private final class EventStopFragmentSubcomponentBuilder extends EventStopSubcomponent.Builder {
      private EventStopFragment seedInstance;

      @Override
      public EventStopSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopFragment.class.getCanonicalName() + " must be set");
        }
        return new EventStopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventStopFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Mirrors the EventActivity copy but resolves navigation through this subcomponent's provider.
     */
    private final class EventActionFragmentSubcomponentImpl implements EventActionSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final EventActionFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventActionFragment injectEventActionFragment(EventActionFragment instance) {
        EventActionFragment_MembersInjector.injectCacheManager(instance, providesCacheManagerProvider.get());
        EventActionFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventActionFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventActionFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventActionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private EventActionFragmentSubcomponentImpl(EventActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(EventActionFragment fragment) {
        injectEventActionFragment(fragment);
      }
    }

    /**
     * Same contract as the other builders: seeding with null throws NullPointerException, and
     * building unseeded throws IllegalStateException.
     */
    private final class EventActionFragmentSubcomponentBuilder extends EventActionSubcomponent.Builder {
      private EventActionFragment seedInstance;

      @Override
      public EventActionSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventActionFragment.class.getCanonicalName() + " must be set");
        }
        return new EventActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Entry point for EventEditActivity injection. A new builder, and so a new subcomponent with
   * fresh activity-scoped objects, is needed per activity instance.
   */
  private final class EventEditActivitySubcomponentBuilder extends EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.Builder {
    private EventEditActivity seedInstance;

    @Override
    public EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent build() {
      // Guards against build() before seedInstance(). The nested fragment subcomponents hand this
      // activity to EventEditFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(EventEditActivity.class.getCanonicalName() + " must be set");
      }
      return new EventEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
