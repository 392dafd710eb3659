/*
 * Process-wide entry point of the myspin module. init creates the instance and getInstance hands
 * it out. The host supplies a context, a DucatiInterface and a MySpinCallbacks implementation,
 * through which the module asks the host for user, recording, bike-session, DTC, settings and
 * vehicle-data work. The constructor builds the Dagger component, which injects the
 * androidInjector field that androidInjector() exposes. Context, callbacks and the current
 * activity are held only through weak references, so the host must keep its own strong references
 * for them to stay reachable.
 */
package com.valtarex.ducatilinkmyspin;

import android.app.Activity;
import android.content.Context;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.di.MySpinComponent;
import com.valtarex.ducatilinkmyspin.di.MySpinInjector;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Single;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class MySpinLibrary implements HasAndroidInjector {

    // Loads the native "keys" library
    static {
        // Runs once when the class is first loaded, before any instance exists. If the native
        // library cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    /**
     * Each init call replaces this field, so getInstance returns whichever instance was created
     * last.
     */
    private static MySpinLibrary instance;
    private WeakReference<Activity> activityRef = null;
    /**
     * Package-private so MySpinLibraryMembersInjector can assign it during initComponent.
     */
    DispatchingAndroidInjector<Object> androidInjector;

    private MySpinInjector component;
    private final WeakReference<Context> contextRef;
    private WeakReference<MySpinCallbacks> listenerRef;
    private DucatiInterface ducatiInterface;

    private MySpinLibrary(Context context, DucatiInterface ducatiInterface, MySpinCallbacks callbacks) {
        // The static field is set before initComponent runs, so getInstance already returns this
        // object while the component is built and injects it.
        instance = this;
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(callbacks);
        this.ducatiInterface = ducatiInterface;
        initComponent();
    }

    public static MySpinLibrary getInstance() throws IllegalStateException{
        if(instance == null) throw new IllegalStateException("Initialize the library into Application class before getting it");
        return instance;
    }

    public static void init(Context context, DucatiInterface ducatiInterface, MySpinCallbacks callbacks){
        instance = new MySpinLibrary(context, ducatiInterface, callbacks);
    }

    private void initComponent(){
        MySpinInjector.InjectorBuilder builder = MySpinComponent.builder();
        builder.library(this);
        component = builder.build();

        // Injection writes androidInjector. If build() returned null, the field stays null and
        // androidInjector() returns null.
        if(component != null) component.inject(this);
    }

    public Context getContext(){
        return contextRef != null ? contextRef.get() : null;
    }

    public Activity getActivity(){
        // activityRef is null until setActivity is first called, so setActivity must come first.
        // After that, this returns null if the activity has been garbage-collected.
        return activityRef.get();
    }

    public DucatiInterface getDucatiInterface(){
        return ducatiInterface;
    }

    @Override
    public AndroidInjector<Object> androidInjector(){
        return androidInjector;
    }

    public MySpinCallbacks getListener(){
        // Returns null if the host's callbacks object is no longer strongly reachable elsewhere.
        return listenerRef.get();
    }

    public void setActivity(Activity activity){
        activityRef = new WeakReference<>(activity);
    }

    public interface MySpinCallbacks{
        Single<User> observeUser();
        void startRecording(String bikeId);
        RideDataSource.Acceleration updateVehicleData(String vin, Map<String, String> data);
        void pauseRecording(String bikeId);
        ConfigBundle createBikeSession(Bike bike);
        io.reactivex.Completable submitDtcReport(String vin, ServiceData serviceData, DtcData dtcData, int odometer);
        io.reactivex.Completable updateBikeSettings(Bike bike, int id, BikeSettings settings);
        io.reactivex.Completable setupPeripheral(String vin);
        io.reactivex.Completable stopRecording(String bikeId, boolean conclude);
        Single<List<BikeSettings>> fetchBikeSettings(String bikeId);
        void resumeRecording(String bikeId);
        io.reactivex.Completable submitVehicleData(String vin, int ridingMode, int fuelLevel, long odometer);
    }

    /**
     * Returned by createBikeSession. It pairs the vehicle data map with the bidirectional settings
     * config for one bike session.
     */
    public static class ConfigBundle{

        private VehicleConfigMap vehicleConfigMap;
        public BidirectionalConfig getBidirectionalConfig() {
            return bidirectionalConfig;
        }

        private BidirectionalConfig bidirectionalConfig;

        public VehicleConfigMap getVehicleConfigMap() {
            return vehicleConfigMap;
        }

        public ConfigBundle(VehicleConfigMap vehicleConfig, DTCTableConfig tableConfig, BidirectionalConfig bidirectionalConfig){
            this.vehicleConfigMap = vehicleConfig;
            this.bidirectionalConfig = bidirectionalConfig;
        }


    }
}
