package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.AskUserRecordItineraryFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.AskUserRecordItineraryFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.tbt.NavigatorItineraryAndPreviewFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.valtarex.ducatilinkapp.injection.component.activity.AppFrameFactory;
import com.valtarex.ducatilinkapp.injection.component.activity.BottomBarFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryEditFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.AskUserRecordItineraryFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.NavigatorItineraryAndPreviewFragmentSubcomponent;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.NavigatorActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogBookAdapterModule_ProvidesLogBookAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PickableAdapterModule_ProvidesPickableAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import app.util.i_2;
import d.d.a.a.e_2;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.ocpsoft.prettytime.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Map;

// This file holds part of the DaggerApplicationComponent class: its provider fields and the
// navigator activity subcomponent with the fragment subcomponents it creates and injects.
// Members used here but declared elsewhere in the class:
//   private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment()
//   private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2()
//   private final class NavigatorItineraryAndPreviewFragmentSubcomponentBuilder extends com.valtarex.ducatilinkapp.injection.tbt.NavigatorItineraryAndPreviewFragmentSubcomponent.Factory
//   private final class NavigatorActivitySubcomponentBuilder extends NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.Builder
public final class DaggerApplicationComponent implements ApplicationComponent {
  private InjectingApplication application;

  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<SimpleDateFormat> providesWeekDayMonthSimpleDateFormatProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<String> providesVersionProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  private final class NavigatorActivitySubcomponentImpl
      implements NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent {
    private Provider<NavigatorActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private NavigatorActivity seedInstance;

    private Provider<ToolbarActions> providesBottomBarProvider;

    private Provider<NavigatorItineraryAndPreviewFragmentSubcomponent.Factory> navigatorItineraryAndPreviewFragmentSubcomponentBuilderProvider;

    private Provider<SimplePickerDialogSheetSubcomponent.Builder> simplePickerDialogSheetFragmentSubcomponentBuilderProvider;

    private Provider<AskUserRecordItineraryFragmentSubcomponent.Factory> askUserRecordItineraryFragmentSubcomponentBuilderProvider;

    private Provider<ItineraryEditFragmentSubcomponent.Factory> itineraryEditFragmentSubcomponentBuilderProvider;

    private Provider<RideDisclaimerDialogFragmentSubcomponent.Factory> rideDisclaimerDialogFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each key is a fragment class, and each value yields the factory that builds that
      // fragment's subcomponent. The raw (Provider) casts are needed because a Provider of a
      // specific Factory type is not a Provider<AndroidInjector.Factory<? extends Fragment>> under
      // Java generics. The expected size of 5 matches the five put calls, so adding a fragment
      // means adding a put and raising the count. A fragment class missing from this map gets no
      // factory from it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(NavigatorItineraryAndPreviewFragment.class, (Provider) navigatorItineraryAndPreviewFragmentSubcomponentBuilderProvider).put(SimplePickerDialogSheetFragment.class, (Provider) simplePickerDialogSheetFragmentSubcomponentBuilderProvider).put(AskUserRecordItineraryFragment.class, (Provider) askUserRecordItineraryFragmentSubcomponentBuilderProvider).put(ItineraryEditFragment.class, (Provider) itineraryEditFragmentSubcomponentBuilderProvider).put(RideDisclaimerDialogFragment.class, (Provider) rideDisclaimerDialogFragmentSubcomponentBuilderProvider).build();
    }

    private void initialize(final NavigatorActivitySubcomponentBuilder builder) {
      // These providers are not wrapped in DoubleCheck, so every get() returns a new builder. Each
      // fragment injection therefore gets a fresh subcomponent with its own scoped objects, such
      // as its CompositeDisposable.
      this.navigatorItineraryAndPreviewFragmentSubcomponentBuilderProvider = new Provider<NavigatorItineraryAndPreviewFragmentSubcomponent.Factory>() {
        @Override
        public NavigatorItineraryAndPreviewFragmentSubcomponent.Factory get() {
          return new NavigatorItineraryAndPreviewFragmentSubcomponentBuilder();
        }
      };
      this.simplePickerDialogSheetFragmentSubcomponentBuilderProvider = new Provider<SimplePickerDialogSheetSubcomponent.Builder>() {
        @Override
        public SimplePickerDialogSheetSubcomponent.Builder get() {
          return new SimplePickerDialogSheetFragmentSubcomponentBuilder();
        }
      };
      this.askUserRecordItineraryFragmentSubcomponentBuilderProvider = new Provider<AskUserRecordItineraryFragmentSubcomponent.Factory>() {
        @Override
        public AskUserRecordItineraryFragmentSubcomponent.Factory get() {
          return new AskUserRecordItineraryFragmentSubcomponentBuilder();
        }
      };
      this.itineraryEditFragmentSubcomponentBuilderProvider = new Provider<ItineraryEditFragmentSubcomponent.Factory>() {
        @Override
        public ItineraryEditFragmentSubcomponent.Factory get() {
          return new ItineraryEditFragmentSubcomponentBuilder();
        }
      };
      this.rideDisclaimerDialogFragmentSubcomponentBuilderProvider = new Provider<RideDisclaimerDialogFragmentSubcomponent.Factory>() {
        @Override
        public RideDisclaimerDialogFragmentSubcomponent.Factory get() {
          return new RideDisclaimerDialogFragmentSubcomponentBuilder();
        }
      };
      // The assignment to seedInstanceProvider inside this argument must run before the next line,
      // which reads that field. If the two statements are swapped, MessageDialogFactory receives
      // null. The same field is later passed to the LogBookAdapter factory in
      // ItineraryEditFragmentSubcomponentImpl, so it has to be set here, in the constructor,
      // before any fragment subcomponent is built.
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // providesVersionProvider is read from the outer component now, not at injection time. The
      // outer component must have assigned it before this subcomponent is constructed, or a null
      // provider is captured for good.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create(seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // DoubleCheck memoizes the first get(), so one AppFrame exists per activity subcomponent.
      // The activity and every fragment injected through this subcomponent share it, and the same
      // holds for Screen, AppNavigator and ToolbarActions.
      this.providesAppFrameProvider = DoubleCheck.provider(AppFrameFactory.getInstance());
      // The activity is kept as a plain reference as well as a provider, because
      // ItineraryEditFragment is injected with the instance directly.
      this.seedInstance = builder.seedInstance;
      this.providesBottomBarProvider = DoubleCheck.provider(BottomBarFactory.getInstance());
    }

    /**
     * Injection goes in superclass-first order: the DaggerAppCompatActivity fields, then
     * BaseActivity, then NavigatorActivity's own. The activity-scoped values come from the
     * memoized providers set in initialize. Service, Log and DucatiInterface are read from the
     * outer component's providers at this point.
     */
    private NavigatorActivity injectNavigatorActivity(NavigatorActivity instance) {
      // getDispatchingAndroidInjectorOfFragment() is called here and again for BaseActivity's
      // fragmentInjector. Each call's result is passed separately.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NavigatorActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      NavigatorActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      // Outer-component providers are dereferenced at injection time, so they must be initialized
      // before inject() runs, not only before this subcomponent is created.
      NavigatorActivityMembersInjector.injectService(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
      NavigatorActivityMembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
      NavigatorActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    private NavigatorActivitySubcomponentImpl(NavigatorActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(NavigatorActivity instance) {
      injectNavigatorActivity(instance);
    }

    /**
     * Its resume/pause CompositeDisposable provider is memoized per subcomponent instance, so each
     * fragment gets its own disposable rather than sharing one with the activity.
     */
    private final class NavigatorItineraryAndPreviewFragmentSubcomponentImpl implements NavigatorItineraryAndPreviewFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final NavigatorItineraryAndPreviewFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }

    /**
     * Both the adapter and the disposable are memoized per subcomponent. Because a new
     * subcomponent is built for each injected fragment, each SimplePickerDialogSheetFragment gets
     * its own PickableAdapter.
     */
    private final class SimplePickerDialogSheetFragmentSubcomponentImpl implements SimplePickerDialogSheetSubcomponent {
      private Provider<PickableAdapter> providesPickableAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        this.providesPickableAdapterProvider = DoubleCheck.provider(PickableAdapterModule_ProvidesPickableAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SimplePickerDialogSheetFragment injectSimplePickerDialogSheetFragment(
          SimplePickerDialogSheetFragment instance) {
        SimplePickerDialogSheetFragment_MembersInjector.injectAdapter(instance, providesPickableAdapterProvider.get());
        SimplePickerDialogSheetFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private SimplePickerDialogSheetFragmentSubcomponentImpl(
          SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(SimplePickerDialogSheetFragment instance) {
        injectSimplePickerDialogSheetFragment(instance);
      }
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentBuilder extends SimplePickerDialogSheetSubcomponent.Builder {
      private SimplePickerDialogSheetFragment seedInstance;

      @Override
      public SimplePickerDialogSheetSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called. A null seed
        // cannot get this far because seedInstance() rejects it.
        if (seedInstance == null) {
          throw new IllegalStateException(SimplePickerDialogSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new SimplePickerDialogSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimplePickerDialogSheetFragment instance) {
        // A null fragment is rejected here with a NullPointerException from Preconditions, before
        // any state changes. An earlier non-null seed stays in place.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (SimplePickerDialogSheetFragment) instance;
      }
    }

    private final class AskUserRecordItineraryFragmentSubcomponentImpl implements AskUserRecordItineraryFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final AskUserRecordItineraryFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private AskUserRecordItineraryFragment injectAskUserRecordItineraryFragment(
          AskUserRecordItineraryFragment instance) {
        // providesNavigationManagerProvider belongs to the enclosing activity subcomponent. This
        // fragment therefore receives the same AppNavigator instance as NavigatorActivity's
        // presenter.
        AskUserRecordItineraryFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        AskUserRecordItineraryFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        AskUserRecordItineraryFragment_MembersInjector.injectNeedRideDisclaimer(instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        AskUserRecordItineraryFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        AskUserRecordItineraryFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private AskUserRecordItineraryFragmentSubcomponentImpl(
          AskUserRecordItineraryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AskUserRecordItineraryFragment instance) {
        injectAskUserRecordItineraryFragment(instance);
      }
    }

    private final class AskUserRecordItineraryFragmentSubcomponentBuilder extends AskUserRecordItineraryFragmentSubcomponent.Factory {
      private AskUserRecordItineraryFragment seedInstance;

      @Override
      public AskUserRecordItineraryFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(AskUserRecordItineraryFragment.class.getCanonicalName() + " must be set");
        }
        return new AskUserRecordItineraryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AskUserRecordItineraryFragment instance) {
        // A null fragment is rejected here with a NullPointerException from Preconditions.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (AskUserRecordItineraryFragment) instance;
      }
    }

    private final class ItineraryEditFragmentSubcomponentImpl implements ItineraryEditFragmentSubcomponent {
      private Provider<LogBookAdapter> providesLogBookAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Three providers are memoized per fragment subcomponent. The two CompositeDisposable
       * providers have the same type but come from different factory methods, so the fragment
       * receives two distinct instances.
       */
      private void initialize(final ItineraryEditFragmentSubcomponentBuilder builder) {
        // seedInstanceProvider here is the enclosing NavigatorActivitySubcomponentImpl's field,
        // which wraps the NavigatorActivity. It is not this fragment, because this class declares
        // no field of that name. The adapter is therefore built against the activity.
        this.providesLogBookAdapterProvider = DoubleCheck.provider(LogBookAdapterModule_ProvidesLogBookAdapterFactory.create(seedInstanceProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPrettyTimeProvider));
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private ItineraryEditFragment injectItineraryEditFragment(ItineraryEditFragment instance) {
        ItineraryEditFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        ItineraryEditFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        // application is the outer component's field and is passed as is, without a provider.
        ItineraryEditFragment_MembersInjector.injectApplication(instance, DaggerApplicationComponent.this.application);
        ItineraryEditFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        ItineraryEditFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        ItineraryEditFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        ItineraryEditFragment_MembersInjector.injectLogBookAdapter(instance, providesLogBookAdapterProvider.get());
        // The date format comes from the outer component's provider. Whether each call returns a
        // shared instance depends on how that provider was built.
        ItineraryEditFragment_MembersInjector.injectItineraryDefaultNameDateFormat(instance, DaggerApplicationComponent.this.providesWeekDayMonthSimpleDateFormatProvider.get());
        // The fragment receives the exact NavigatorActivity this subcomponent was seeded with, not
        // a provider. The value is fixed for the subcomponent's lifetime.
        ItineraryEditFragment_MembersInjector.injectActivity(instance, NavigatorActivitySubcomponentImpl.this.seedInstance);
        ItineraryEditFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        ItineraryEditFragment_MembersInjector.injectBottomBar(instance, providesBottomBarProvider.get());
        // These are the two separate disposables: one tied to the create-view/destroy-view pair
        // and one to the resume/pause pair. Swapping the arguments would clear subscriptions at
        // the wrong lifecycle step.
        ItineraryEditFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        ItineraryEditFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private ItineraryEditFragmentSubcomponentImpl(ItineraryEditFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ItineraryEditFragment instance) {
        injectItineraryEditFragment(instance);
      }
    }

    private final class ItineraryEditFragmentSubcomponentBuilder extends ItineraryEditFragmentSubcomponent.Factory {
      private ItineraryEditFragment seedInstance;

      @Override
      public ItineraryEditFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(ItineraryEditFragment.class.getCanonicalName() + " must be set");
        }
        return new ItineraryEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ItineraryEditFragment instance) {
        // A null fragment is rejected here with a NullPointerException from Preconditions.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (ItineraryEditFragment) instance;
      }
    }

    private final class RideDisclaimerDialogFragmentSubcomponentImpl implements RideDisclaimerDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideDisclaimerDialogFragment injectRideDisclaimerDialogFragment(
          RideDisclaimerDialogFragment instance) {
        // The fragment shares the activity subcomponent's memoized AppNavigator. The remaining
        // values come from outer-component providers read at injection time.
        RideDisclaimerDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectNeedRideDisclaimer(instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideDisclaimerDialogFragmentSubcomponentImpl(
          RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideDisclaimerDialogFragment instance) {
        injectRideDisclaimerDialogFragment(instance);
      }
    }

    private final class RideDisclaimerDialogFragmentSubcomponentBuilder extends RideDisclaimerDialogFragmentSubcomponent.Factory {
      private RideDisclaimerDialogFragment seedInstance;

      @Override
      public RideDisclaimerDialogFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(RideDisclaimerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RideDisclaimerDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideDisclaimerDialogFragment instance) {
        // A null fragment is rejected here with a NullPointerException from Preconditions.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideDisclaimerDialogFragment) instance;
      }
    }
  }
}
