package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingPageListActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingPageListActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsMainFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.injection.module.fragment.bike.BikeSettingListFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.module.fragment.bike.BikeSettingsEditFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.module.fragment.bike.BikeSettingsMainFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.module.fragment.bike.BikeSettingsStatusFragmentSubcomponent;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingsActivityModule_ContributesBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import app.util.k_2;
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

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one Provider per bound type, so each lookup goes
 * through the Dagger binding for that type instead of a held instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private Provider<DucatiInterface> providesAwsAdapterProvider;
    private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;
    private Provider<IBluetoothManager> providesBluetoothManagerProvider;
    /**
     * This field and the time-format one below share the type Provider<SimpleDateFormat>, so only
     * the field tells them apart. Swapping them compiles but changes the output format.
     */
    private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;
    private Provider<ILogger> providesDefaultLoggerProvider;
    private Provider<e_2<k_2>> providesDeliverableBikeSettingsIdProvider;
    private Provider<Log> providesLogProvider;
    private Provider<IPeripheralManager> providesPeripheralManagerProvider;
    private Provider<ServiceLauncher> providesServiceManagerProvider;
    private Provider<ISessionManager> providesSessionManagerProvider;
    /**
     * SimpleDateFormat instances are not thread-safe, so one obtained from either provider must
     * not be used from several threads at once without synchronization.
     */
    private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;
    private Provider<User> providesUserProvider;
    private Provider<String> providesVersionProvider;

    /**
     * Child component tied to one BikeSettingsActivity. It holds that activity and the providers
     * for its fragment subcomponents, so these bindings live only as long as this component.
     */
    private final class BikeSettingsActivitySubcomponentImpl
            implements BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent {

        /**
         * The fragment subcomponent builders sit behind Providers, so a builder is obtained on
         * demand rather than when this subcomponent is created.
         */
        private Provider<BikeSettingsStatusFragmentSubcomponent.Builder> bikeSettingsStatusFragmentSubcomponentBuilderProvider;
        private Provider<BikeSettingsMainFragmentSubcomponent.Builder> bikeSettingsMainFragmentSubcomponentBuilderProvider;
        private Provider<AppFrame> providesAppFrameProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<Screen> providesScreenProvider;
        /**
         * seedInstance is the activity this subcomponent was built for. seedInstanceProvider
         * exposes it as a binding so other bindings here can depend on the activity.
         */
        private BikeSettingsActivity seedInstance;
        private Provider<BikeSettingsActivity> seedInstanceProvider;

        private void initialize(final BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder unused) {
            throw new UnsupportedOperationException();
        }
    }
}
