/*
 * Shows one dashboard card per bike and decides, by position, whether a card shows live status
 * from a peripheral, top performance from the best stored itinerary, or average performance
 * tables. onBindViewHolder first sets the shared card actions through the base class's bindCards,
 * then hands off to one of three private binders. The status binder gives the holder a peripheral
 * and a callback. Attaching and detaching the view subscribes and unsubscribes that peripheral.
 * setTopPerformanceEnabled changes which content each position gets and rebinds every card.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.BikeDashboardHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.Observable;

import java.util.List;

public class BikeDashboardAdapter extends BikePerformanceAdapter<BikeDashboardHolder> {
    /**
     * When true, position 0 becomes a status card, top performance moves to position 1 and the
     * holder's connection area is shown; false by default.
     */
    private boolean topPerformanceEnabled;

    public BikeDashboardAdapter(IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
        super(peripheralManager, ducatiInterface);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_bike_dashboard_card;
    }

    @Override
    public void onBindViewHolder(BikeDashboardHolder holder, Bike bike, int position) {
        // The holder gets 1 when there is a single card and 0.925 otherwise, e.g. with 3 bikes
        // every card gets 0.925.
        float percent = (getItemCount() == 1 ? 1 : .925f);
        holder.setPercent(percent);
        holder.setConnectionVisible(topPerformanceEnabled);

        bindCards(holder, bike);


        // With the flag on, position 0 is status, 1 is top performance, and 2 onward are averages.
        // With it off, 0 is top performance and every later position is averages.
        switch (position) {
            case 0:
                if (topPerformanceEnabled) {
                    bindStatus(holder, bike);
                } else {
                    bindTopPerformance(holder, bike);
                }
                break;
            case 1:
                if (topPerformanceEnabled) {
                    bindTopPerformance(holder, bike);
                } else {
                    bindAveragePerformance(holder, bike);
                }
                break;
            default:
                bindAveragePerformance(holder, bike);
                break;
        }

    }

    @Override
    public BikeDashboardHolder onCreateViewHolder(View view) {
        return new BikeDashboardHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(BikeDashboardHolder holder) {
        // Paired with the detach hook below, so the peripheral given by bindStatus is subscribed
        // and unsubscribed as the card enters and leaves the window.
        holder.subscribePeripheral();
    }

    @Override
    public void onViewDetachedFromWindow(BikeDashboardHolder holder) {
        holder.unsubscribePeripheral();
    }

    public Observable<String> getClicks() {
        // Emits the argument strings that bindCards attaches to card actions; since
        // useBikeIdPrefix is false here they carry no bike id prefix.
        return clickSubject;
    }

    public void setTopPerformanceEnabled(boolean enabled) {
        this.topPerformanceEnabled = enabled;
        // A full rebind is needed because the flag changes which binder every position uses.
        notifyDataSetChanged();
    }

    private void bindTopPerformance(BikeDashboardHolder holder, Bike bike) {
        holder.setTitleRes(R.string.bike_stats_top_performance);
        holder.setTableMode(true);

        // Clears any peripheral and callback that a recycled holder kept from bindStatus before
        // the itinerary data is bound.
        holder.bindPeripheral(null, null);
        bindItineraryCard(holder, bike);
    }

    private void bindAveragePerformance(BikeDashboardHolder holder, Bike bike) {
        holder.setTitleRes(R.string.bike_average_performance);
        holder.setTableMode(false);

        // clean peripheral observer
        holder.bindPeripheral(null, null);

        BikeMapPerformances.BikeMapCode bikeCode = BikeMapPerformances.BikeMapCode.fromBike(bike);

        // first add connected, then not connected
        for (int tableMode = 0; tableMode < 2; tableMode++) {

            // Pass 0 reads the bike's own types into the connected table, pass 1 the NOT_CONNECTED
            // types into the other table; a null list skips that table without touching its rows.
            List<BikeMapPerformances.PerformanceType> typeList = BikeMapPerformances.getAvgPerformanceTypesForBikeMapCode(
                    // 0 - connected | 1 - not connected
                    tableMode == 0 ? bikeCode : BikeMapPerformances.BikeMapCode.NOT_CONNECTED);

            if (typeList == null) continue;
            // cycle over 3 possible costraints
            for (int idx = 0; idx < typeList.size(); idx++) {
                BikeMapPerformances.PerformanceType perfType = typeList.get(idx);

                int title = perfType.title();
                // Averages come from the bike and stored itineraries with no step and no
                // peripheral; measureUnits may still be null before setMeasureUnits is called.
                String value = perfType.value(bike, itineraries, null, measureUnits, null, showsPerformanceFor(bike));
                String units = perfType.unit(holder.itemView.getContext(), null, measureUnits, null);

                // Index 0 fills the Unit row, 1 the Title row, 2 the Value row; entries after the
                // third are ignored.
                if (idx == 0) {
                    if (tableMode == 0)
                        holder.setConnectedTableRowUnit(title, value, units);
                    else
                        holder.setNotConnectedTableRowUnit(title, value, units);
                } else if (idx == 1) {
                    if (tableMode == 0)
                        holder.setConnectedTableRowTitle(title, value, units);
                    else
                        holder.setNotConnectedTableRowTitle(title, value, units);
                } else if (idx == 2) {
                    if (tableMode == 0)
                        holder.setConnectedTableRowValue(title, value, units);
                    else
                        holder.setNotConnectedTableRowValue(title, value, units);
                }
            }

            // remove last row from not connected table
            if (tableMode == 1 && typeList.size() < 3)
                holder.setNotConnectedTableRowValue(0, "", "");
        }
    }

    /**
     * Looks up or creates the peripheral for the bike's device address. The holder gets a callback
     * that refills the connected rows from that peripheral, and the holder's subscription drives
     * the callback.
     */
    private void bindStatus(BikeDashboardHolder holder, Bike bike) {
        holder.setTitleRes(R.string.bike_status);
        holder.setTableMode(false);

        // bind peripheral in order to get status
        holder.bindPeripheral(peripheralManager.createOrGetPeripheral(bike.deviceAddress()),
                peripheral -> bindStatusPerformance(bike, holder, peripheral));
    }

    /**
     * Returns without touching any row when the bike code has no status types. Values use the
     * four-argument overload with the live peripheral and bike code, and the first three types
     * fill the Unit, Title and Value rows in that order.
     */
    private void bindStatusPerformance(Bike bike, BikeDashboardHolder holder, Peripheral peripheral) throws Exception {
        BikeMapPerformances.BikeMapCode bikeCode = BikeMapPerformances.BikeMapCode.fromBike(bike);
        List<BikeMapPerformances.PerformanceType> typeList = BikeMapPerformances.getStatusPerformanceTypesForBikeMapCode(bikeCode);
        if (typeList == null)
            return;

        for (int idx = 0; idx < typeList.size(); idx++) {
            BikeMapPerformances.PerformanceType perfType = typeList.get(idx);

            int title = perfType.title();
            // get value and units for BikeMapPerformances.PerformanceType
            String value = perfType.value(null, measureUnits, peripheral, bikeCode);
            String units = perfType.unit(holder.itemView.getContext(), null, measureUnits, peripheral);

            if (idx == 0) {
                holder.setConnectedTableRowUnit(title, value, units);
            } else if (idx == 1 && typeList.size() >= 2) {
                holder.setConnectedTableRowTitle(title, value, units);
            } else if (idx == 2 && typeList.size() > 2) {
                holder.setConnectedTableRowValue(title, value, units);
            }
        }
    }

    /**
     * Passed as the last flag to every value lookup; constant true in this adapter.
     */
    @Override
    boolean showsPerformanceFor(Bike bike) {
        return true;
    }

    /**
     * False keeps click arguments free of the id and "::" prefix built in bindCards.
     */
    @Override
    boolean useBikeIdPrefix() {
        return false;
    }

    /**
     * Constant true, so bindCards and bindItineraryCard always take their visible branch here.
     */
    @Override
    boolean isBikeVisible(Bike bike) {
        return true;
    }
}
