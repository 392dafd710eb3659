/*
 * Static helpers for the turn-by-turn screens: they format distances and durations as localized
 * text, map SDK maneuver actions to drawable ids and strings, map address categories to labels,
 * and assemble the address rows sent to the bike's dashboard. The dashboard path renumbers the
 * caller's rows starting at 2 and saves each one. It then fetches the latest recent destinations,
 * puts up to two of them in rows 0 and 1, and sends the combined array through the bike's
 * peripheral controller. Drawable lookup and category labels use the application-wide context from
 * static accessors, while the formatting helpers use the context passed in.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.content.Context;
import android.util.Log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.here.sdk.routing.ManeuverAction;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

public class TBTUtils {

    private static final String TAG = "TBTUtils";

    public static final int MAX_DASHBOARD_ITINERARIES = 3;

    /**
     * Returns an empty string for a null context. Below 1000 the value is shown in meters;
     * otherwise it is divided by 1000 with integer division, so 1999 gives "1" plus the km unit
     * and 2500 gives "2", dropping the fractional kilometre.
     */
    public static String getFormattedDistance(Context context, int distanceInM)
    {
        if (null == context)
            return "";

        String distanceString;

        // Negative values also fall into this branch and are printed as they are.
        if (distanceInM < 1000) {
            distanceString = distanceInM + " " + context.getResources().getString(R.string.measurements_unit_meters);
        }
        else {
            distanceString = (distanceInM / 1000) + " " + context.getResources().getString(R.string.measurements_unit_km);
        }

        return distanceString;
    }

    /**
     * The divisors treat duration as seconds; the hour part appears only when at least one full
     * hour is present, and leftover seconds are dropped. For 3725, hours = 1 and mins = (3725 -
     * 3600) / 60 = 2, giving "1 <hour> 2 <min>". For 59, hours = 0 and mins = 0, giving "0 <min>".
     */
    public static String getFormattedDurationString(Context context, int duration)
    {
        if (null == context)
            return "";

        String durationString = "";

        int hours = duration / 3600;
        int mins = (duration - (hours * 3600)) / 60;
        if (hours > 0)
        {
            durationString = hours + " " + context.getResources().getString(R.string.tbt_hour);
        }
        String minString = mins + " " + context.getResources().getString(R.string.tbt_min);
        if (!durationString.isEmpty())
        {
            durationString = durationString + " " + minString;
        }
        else
        {
            durationString = minString;
        }

        return durationString;
    }

    public static int getManeuverActionInfoImage(ManeuverAction maneuverAction)
    {
        if (null == maneuverAction)
            return 0;

        try {

            // The drawable name is derived from the action value: a value of 0 maps to suffix 45,
            // and any other value n maps to n - 1, so value 3 looks up "manuever_action_2".
            int actionValue = (0 == maneuverAction.value ? 45 : (maneuverAction.value - 1));

            String resourceName = "manuever_action_" + actionValue;

            // getIdentifier returns 0 when no drawable with that name exists, so an unmatched name
            // yields 0; the manuever_action_5 fallback below is used only when an exception is
            // thrown.
            return SalesforceApplication.getSalesforceContext().getResources().getIdentifier(resourceName, "drawable", SalesforceApplication.getSalesforceContext().getPackageName());
        }
        catch (Exception e) {
            e.printStackTrace();
            return R.drawable.manuever_action_5;
        }
    }

    /**
     * Returns an empty string for a null action and for any action without a case below; the
     * context is dereferenced for every listed action, so callers must pass a non-null one.
     */
    public static String getManeuverActionInfoString(ManeuverAction maneuverAction, Context context)
    {
        if (null == maneuverAction)
            return "";

        String returnString="";

        switch (maneuverAction) {
            case DEPART:
                returnString = context.getString(R.string.tbt_depart);
                break;
            case ARRIVE:
                returnString = context.getString(R.string.tbt_arrive);
                break;
            case LEFT_U_TURN:
                returnString = context.getString(R.string.tbt_left_u_turn);
                break;
            case SHARP_LEFT_TURN:
                returnString = context.getString(R.string.tbt_sharp_left_turn);
                break;
            case LEFT_TURN:
                returnString = context.getString(R.string.tbt_left_turn);
                break;
            case SLIGHT_LEFT_TURN:
                returnString = context.getString(R.string.tbt_slight_left_turn);
                break;
            case CONTINUE_ON:
                returnString = context.getString(R.string.tbt_continue_on);
                break;
            case SLIGHT_RIGHT_TURN:
                returnString = context.getString(R.string.tbt_slight_right_turn);
                break;
            case RIGHT_TURN:
                returnString = context.getString(R.string.tbt_right_turn);
                break;
            case SHARP_RIGHT_TURN:
                returnString = context.getString(R.string.tbt_sharp_right_turn);
                break;
            case RIGHT_U_TURN:
                returnString = context.getString(R.string.tbt_right_u_turn);
                break;
            case LEFT_EXIT:
                returnString = context.getString(R.string.tbt_left_exit);
                break;
            case RIGHT_EXIT:
                returnString = context.getString(R.string.tbt_right_exit);
                break;
            case LEFT_RAMP:
                returnString = context.getString(R.string.tbt_left_ramp);
                break;
            case RIGHT_RAMP:
                returnString = context.getString(R.string.tbt_right_ramp);
                break;
            case LEFT_FORK:
                returnString = context.getString(R.string.tbt_left_fork);
                break;
            case MIDDLE_FORK:
                returnString = context.getString(R.string.tbt_middle_fork);
                break;
            case RIGHT_FORK:
                returnString = context.getString(R.string.tbt_right_fork);
                break;
            case FERRY:
                returnString = context.getString(R.string.tbt_ferry);
                break;
            case LEFT_ROUNDABOUT_ENTER:
                returnString = context.getString(R.string.tbt_left_roundabout_enter);
                break;
            case RIGHT_ROUNDABOUT_ENTER:
                returnString = context.getString(R.string.tbt_right_roundabout_enter);
                break;
            case LEFT_ROUNDABOUT_PASS:
                returnString = context.getString(R.string.tbt_left_roundabout_pass);
                break;
            case RIGHT_ROUNDABOUT_PASS:
                returnString = context.getString(R.string.tbt_right_roundabout_pass);
                break;
            case LEFT_ROUNDABOUT_EXIT1:
                returnString = context.getString(R.string.tbt_left_roundabout_exit1);
                break;
            case LEFT_ROUNDABOUT_EXIT2:
                returnString = context.getString(R.string.tbt_left_roundabout_exit2);
                break;
            case LEFT_ROUNDABOUT_EXIT3:
                returnString = context.getString(R.string.tbt_left_roundabout_exit3);
                break;
            case LEFT_ROUNDABOUT_EXIT4:
                returnString = context.getString(R.string.tbt_left_roundabout_exit4);
                break;
            case LEFT_ROUNDABOUT_EXIT5:
                returnString = context.getString(R.string.tbt_left_roundabout_exit5);
                break;
            case LEFT_ROUNDABOUT_EXIT6:
                returnString = context.getString(R.string.tbt_left_roundabout_exit6);
                break;
            case LEFT_ROUNDABOUT_EXIT7:
                returnString = context.getString(R.string.tbt_left_roundabout_exit7);
                break;
            case LEFT_ROUNDABOUT_EXIT8:
                returnString = context.getString(R.string.tbt_left_roundabout_exit8);
                break;
            case LEFT_ROUNDABOUT_EXIT9:
                returnString = context.getString(R.string.tbt_left_roundabout_exit9);
                break;
            case LEFT_ROUNDABOUT_EXIT10:
                returnString = context.getString(R.string.tbt_left_roundabout_exit10);
                break;
            case LEFT_ROUNDABOUT_EXIT11:
                returnString = context.getString(R.string.tbt_left_roundabout_exit11);
                break;
            case LEFT_ROUNDABOUT_EXIT12:
                returnString = context.getString(R.string.tbt_left_roundabout_exit12);
                break;
            case RIGHT_ROUNDABOUT_EXIT1:
                returnString = context.getString(R.string.tbt_right_roundabout_exit1);
                break;
            case RIGHT_ROUNDABOUT_EXIT2:
                returnString = context.getString(R.string.tbt_right_roundabout_exit2);
                break;
            case RIGHT_ROUNDABOUT_EXIT3:
                returnString = context.getString(R.string.tbt_right_roundabout_exit3);
                break;
            case RIGHT_ROUNDABOUT_EXIT4:
                returnString = context.getString(R.string.tbt_right_roundabout_exit4);
                break;
            case RIGHT_ROUNDABOUT_EXIT5:
                returnString = context.getString(R.string.tbt_right_roundabout_exit5);
                break;
            case RIGHT_ROUNDABOUT_EXIT6:
                returnString = context.getString(R.string.tbt_right_roundabout_exit6);
                break;
            case RIGHT_ROUNDABOUT_EXIT7:
                returnString = context.getString(R.string.tbt_right_roundabout_exit7);
                break;
            case RIGHT_ROUNDABOUT_EXIT8:
                returnString = context.getString(R.string.tbt_right_roundabout_exit8);
                break;
            case RIGHT_ROUNDABOUT_EXIT9:
                returnString = context.getString(R.string.tbt_right_roundabout_exit9);
                break;
            case RIGHT_ROUNDABOUT_EXIT10:
                returnString = context.getString(R.string.tbt_right_roundabout_exit10);
                break;
            case RIGHT_ROUNDABOUT_EXIT11:
                returnString = context.getString(R.string.tbt_right_roundabout_exit11);
                break;
            case RIGHT_ROUNDABOUT_EXIT12:
                returnString = context.getString(R.string.tbt_right_roundabout_exit12);
                break;
        }

        return returnString;
    }

    /**
     * RECENT and every category without its own case fall through to the recent label; a null
     * category throws NullPointerException from the enum switch.
     */
    public static int getitineraryTypeStringResId(AddressCategory itineraryType) {
        switch (itineraryType) {
            case SAVED:
                return R.string.tbt_saved;
            case FAVOURITE:
                return R.string.tbt_favourite;
            case RECENT:
            default:
                return R.string.tbt_recent;
        }
    }

    /**
     * Resolves the label with the application context from InjectingApplication; a non-positive
     * resource id throws NotImplementedException instead of looking up a string.
     */
    public static String itineraryTypeToString(AddressCategory itineraryType) {
        int itineraryTypeStringResId = getitineraryTypeStringResId(itineraryType);
        if (itineraryTypeStringResId <= 0) {
            throw new NotImplementedException();
        }
        return InjectingApplication.getSalesforceContext().getString(itineraryTypeStringResId);
    }

    /**
     * Returns silently if either the interface or the Bluetooth manager is null. Otherwise it
     * sorts the caller's list in place and rewrites each row, so the caller's DisplayRow objects
     * are changed. The save calls are asynchronous with empty handlers, so their results are
     * ignored and sending does not wait for them to finish.
     */
    public static void prepareDashboardItinerariesAndSend(DucatiInterface ducatiInterface, IBluetoothManager iBluetoothManager, List<DisplayRow> addressesToSend) {
        Log.d(TAG, "TBT_DATA:prepareDashboardItinerariesAndSend");

        if (null == ducatiInterface || null == iBluetoothManager)
            return;

        // Sorting by current row ascending keeps the caller's relative order when rows are
        // renumbered: rows 5, 3, 7 become 3, 5, 7 and then 2, 3, 4.
        Collections.sort(addressesToSend, new Comparator<DisplayRow>() {
            @Override
            public int compare(DisplayRow o1, DisplayRow o2) {
                return new Integer(o1.getRow()).compareTo(new Integer(o2.getRow()));
            }
        });

        // Rows 0 and 1 are taken by the last destinations
        for (int i=0; i<addressesToSend.size(); i++)
        {
            addressesToSend.get(i).setRow(i+2);
            ducatiInterface.saveTBTFavAddress(addressesToSend.get(i))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                    }, e -> {
                    });
        }

        sendDashboardItineraries(ducatiInterface, iBluetoothManager, addressesToSend);

    }


    /**
     * Builds the final list from the first emission of saved RECENT itineraries, then appends the
     * caller's rows unchanged. It sends everything to the peripheral controller of the first bike
     * emitted. For 5 recent entries and 3 caller rows, the bike receives 5 rows numbered 0 to 4.
     * Errors from either lookup are only logged, and nothing is sent when no bike is present.
     */
    private static void sendDashboardItineraries(DucatiInterface ducatiInterface, IBluetoothManager iBluetoothManager, List<DisplayRow> addressesToSend) {

        if (null == ducatiInterface || null == iBluetoothManager)
            return;

        ducatiInterface.getSavedLocalItinerary(AddressCategory.RECENT)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(addressesRecentDaoAndDisplayRows -> {

                    List<DisplayRow> finalAddresses = new ArrayList<>();

                    if (null != addressesRecentDaoAndDisplayRows && addressesRecentDaoAndDisplayRows.size() > 0) {
                        // Add last Destination
                        int size = addressesRecentDaoAndDisplayRows.size() > 2 ? 2 : addressesRecentDaoAndDisplayRows.size();
                        // The loop is capped at two entries, so a single recent destination fills
                        // only row 0 and no row 1 is added to the array.
                        for (int k = 0; k < size; k++) {
                            // Rows are overwritten on the fetched objects so that the first two
                            // recents take rows 0 and 1 regardless of their stored row.
                            addressesRecentDaoAndDisplayRows.get(k).setRow(k);
                            finalAddresses.add(addressesRecentDaoAndDisplayRows.get(k));
                        }
                    }

                    if (null != addressesToSend && addressesToSend.size() > 0) {
                        for (DisplayRow address : addressesToSend) {
                            finalAddresses.add(address);
                        }
                    }

                    ducatiInterface.getBike()
                            .take(1)
                            .subscribe(bikeMaybe -> bikeMaybe
                                    .ifPresent(bike -> {
                                        if (null != bike) {
                                            Log.d("TBT_DATA", "sendDashboardItineraries:getBike:addressesToSend:size:" + finalAddresses.size());

                                            // The list is converted to an array sized to its
                                            // contents; with no recents and no caller rows, an
                                            // empty array is still sent.
                                            iBluetoothManager.getPeripheralController(bike.deviceAddress()).sendFavoriteAddresses(finalAddresses.toArray(new DisplayRow[finalAddresses.size()]));
                                        }
                                    }),
                                    e -> Log.e(TAG, "sendDashboardItineraries:getBike failed", e)
                            );
                }, e -> Log.e(TAG, "sendDashboardItineraries:getSavedLocalItinerary failed", e));
    }

}
