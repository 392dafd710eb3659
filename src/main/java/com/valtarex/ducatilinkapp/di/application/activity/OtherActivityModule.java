/*
 * Groups the injection modules for the app's secondary activities into one Dagger module, so a
 * component picks all of them up by including this single type. Each listed module declares its
 * activity's injector subcomponent. Through its nested provider module, each also binds that
 * activity as BaseActivity inside the subcomponent.
 */
package com.valtarex.ducatilinkapp.di.application.activity;

import com.valtarex.ducatilinkapp.di.application.activity.other.ApiPopupActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.AwardsPopupActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeAddActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeConnectedDialogActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikePerformanceActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingListActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingPageListActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingsActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.DeliverBikeSettingsActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.DownloadMapsActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventAddActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventEditActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventInviteAddActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventStopAddActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.FilterActivityModule;
import com.valtarex.ducatilinkapp.di.application.activity.other.GalleryActivityModule;

import dagger.Module;

/**
 * Dagger merges the bindings of every included module, so the order of this list has no effect.
 * Each BaseActivity binding sits in a nested module that is installed in its own subcomponent, so
 * these eighteen modules do not clash at this level. Dropping an entry removes that module's
 * subcomponent declaration from the graph.
 */
@Module(includes = {
        FilterActivityModule.class,
        GalleryActivityModule.class,
        EventAddActivityModule.class,
        EventActivityModule.class,
        BikeActivityModule.class,
        ApiPopupActivityModule.class,
        BikeAddActivityModule.class,
        BikePerformanceActivityModule.class,
        BikeConnectedDialogActivityModule.class,
        EventInviteAddActivityModule.class,
        EventStopAddActivityModule.class,
        BikeSettingsActivityModule.class,
        BikeSettingPageListActivityModule.class,
        EventEditActivityModule.class,
        BikeSettingListActivityModule.class,
        AwardsPopupActivityModule.class,
        DeliverBikeSettingsActivityModule.class,
        DownloadMapsActivityModule.class
})
public interface OtherActivityModule
{

}
