/*
 * Base for bike lists whose cards show performance tables and forward taps as string arguments.
 * bindCards wires the primary and secondary card actions to one shared click subject.
 * bindItineraryCard fills the tables either at once or after an asynchronous itinerary-step
 * request, and a holder-to-bike map drops results that arrive after the holder was rebound.
 * Itineraries and measure units are held here and set from outside, and each setter rebinds all
 * items. Three hooks let subclasses decide whether bikes are shown, whether arguments carry the
 * bike id, and the flag passed to value lookups.
 */
package com.valtarex.ducatilinkapp.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.app.holder.BikePerformanceBaseHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class BikePerformanceAdapter<T extends BikePerformanceBaseHolder> extends DataAdapter<Bike, T> {
    /**
     * Shared by every holder of this adapter; bound actions push their argument strings here.
     */
    PublishSubject<String> clickSubject;
    /**
     * Null until setMeasureUnits is called; passed as is to every value and unit lookup.
     */
    MeasureUnits measureUnits;
    /**
     * The same instance is kept for the adapter's life and refilled by setItineraries, so lookups
     * see the latest list.
     */
    ItineraryList itineraries = new ItineraryList();
    IPeripheralManager peripheralManager;
    DucatiInterface ducatiInterface;
    /**
     * Maps each holder to the bike whose itinerary-step request was last started for it. A result
     * is bound only if the entry still refers to that same Bike object. Weak keys let discarded
     * holders drop out of the map.
     */
    private final Map<T, Bike> boundBikes = new WeakHashMap<>();

    public BikePerformanceAdapter(IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
        clickSubject = PublishSubject.create();

        this.peripheralManager = peripheralManager;
        this.ducatiInterface = ducatiInterface;
    }

    /**
     * Hidden bikes clear both actions. Otherwise each argument is the type's argument string,
     * prefixed with the bike id and "::" when useBikeIdPrefix is true, e.g. id 7 gives "7::"
     * followed by the argument.
     */
    void bindCards(T holder, Bike bike) {
        if (!isBikeVisible(bike)) {
            holder.bindPrimaryAction(null, null, null, null);
            holder.bindSecondaryAction(null, null, null, null);
            return;
        } else {
            // get bike prefix
            String bikePrefix = useBikeIdPrefix() ? (bike.id() + "::") : "";

            // primay bound actions are build using the bike performance types
            List<BikeMapPerformances.PerformanceType> primaryPerformances =
                    BikeMapPerformances.getTopPerformanceTypesForBikeMapCode(
                            BikeMapPerformances.BikeMapCode.fromBike(bike));

            // The primary action needs at least three types. With fewer, it is cleared.
            if (primaryPerformances != null && primaryPerformances.size() >= 3) {
                // Only the first three types get an action; any further types are ignored.
                holder.bindPrimaryAction(clickSubject,
                                bikePrefix + primaryPerformances.get(0).argument(),
                                bikePrefix + primaryPerformances.get(1).argument(),
                                bikePrefix + primaryPerformances.get(2).argument());
            } else {
                holder.bindPrimaryAction(null, null, null, null);
            }

            // secondary bound actions are build using not connected performance types
            List<BikeMapPerformances.PerformanceType> secondaryPerformances =
                    BikeMapPerformances.getTopPerformanceTypesForBikeMapCode(
                            BikeMapPerformances.BikeMapCode.NOT_CONNECTED);

            // Needs two types. With exactly two, the arguments are first, first, second; with
            // three or more, first, second, third. With fewer than two or a null list, the
            // secondary action is left as previously bound.
            if (secondaryPerformances != null && secondaryPerformances.size() >= 2) {
                holder.bindSecondaryAction(clickSubject,
                        bikePrefix + secondaryPerformances.get(0).argument(),
                        bikePrefix + secondaryPerformances.get(secondaryPerformances.size() > 2 ?  1 : 0).argument(),
                        bikePrefix + secondaryPerformances.get(secondaryPerformances.size() > 2 ?  2 : 1).argument());
            }
        }
    }

    /**
     * Removing the holder first voids any pending result from an earlier bind of this recycled
     * holder. A visible bike with an itinerary from getItineraryWithMaxHpForBike triggers a step
     * request at that itinerary's hpMaxElapsedTime, and the tables are filled when the reply
     * arrives. Without such an itinerary, the tables are filled at once with no step.
     */
    void bindItineraryCard(T holder, Bike bike) {
        boundBikes.remove(holder);
        if (isBikeVisible(bike)) {
            Itinerary itinerary = itineraries.getItineraryWithMaxHpForBike(bike.id());
            if (itinerary != null) {
                boundBikes.put(holder, bike);
                // A reply slower than 200 ms ends as a timeout error. That error path still binds
                // the tables, only with a null step.
                ducatiInterface.getItineraryStep(itinerary.id(), itinerary.hpMaxElapsedTime())
                        .timeout(200, TimeUnit.MILLISECONDS)
                        .subscribe(step -> onStepLoaded(bike, holder, step),
                           ex   -> onStepError(bike, holder, ex));
            } else {
                bindTopPerformance(bike, holder, itineraries, null, measureUnits, null);
            }
        } else {// bind visible to default layout
            // Hidden bikes get blank rows with title 0; the secondary area is still set visible.
            holder.setPrimaryUnit(0, "", "");
            holder.setPrimaryRow(0,"","");
            holder.setPrimaryValue(0, "", "");
            holder.setSecondaryUnit(0,"",null);
            holder.setSecondaryRow(0,"","");
            holder.setSecondaryVisible(true);
            holder.setSecondaryValue(0,"","");
        }
    }

    private void onStepLoaded(Bike bike, T holder, ItineraryStep step) throws Exception {
        bindStepWhenCurrent(bike, holder, step);
    }

    /**
     * View.post makes the holder's views update on the main thread, whichever thread the reply
     * arrives on. The identity check drops the result if the holder was meanwhile rebound through
     * bindItineraryCard to another bike or to one without an itinerary.
     */
    private void bindStepWhenCurrent(Bike bike, T holder, ItineraryStep step) {
        holder.itemView.post(() -> {
            if (boundBikes.get(holder) == bike) {
                bindTopPerformance(bike, holder, itineraries, step, measureUnits, null);
            }
        });
    }

    /**
     * Errors, timeouts included, are logged and still bind the tables with a null step, so the
     * rows are filled from the itineraries alone.
     */
    private void onStepError(Bike bike, T holder, Throwable ex) throws Exception {
        Timber.w(ex, "Errore durante il recupero dell'itineraryStep per la moto passata");
        bindStepWhenCurrent(bike, holder, null);
    }

    /**
     * Copies into the held list rather than keeping the caller's list, then rebinds all items.
     */
    public void setItineraries(List<Itinerary> itineraries) {
        this.itineraries.clear();
        this.itineraries.addAll(itineraries);
        notifyDataSetChanged();
    }

    public void setMeasureUnits(MeasureUnits measureUnits) {
        this.measureUnits = measureUnits;
        notifyDataSetChanged();
    }

    /**
     * Pass 0 fills the primary table from the bike's own top types, pass 1 the secondary table
     * from the NOT_CONNECTED types; a null list skips its table.
     */
    private void bindTopPerformance(Bike bike, T holder, ItineraryList itineraries, ItineraryStep step, MeasureUnits measureUnits, Peripheral peripheral) {
        BikeMapPerformances.BikeMapCode bikeCode = BikeMapPerformances.BikeMapCode.fromBike(bike);

        // first add primary, then secondary
        for (int tableMode = 0; tableMode < 2; tableMode++) {

            List<BikeMapPerformances.PerformanceType> typeList = BikeMapPerformances.getTopPerformanceTypesForBikeMapCode(
                    // 0 - primary table | 1 secondary table
                    tableMode == 0 ? bikeCode : BikeMapPerformances.BikeMapCode.NOT_CONNECTED);

            if (typeList == null) continue;

            for (int idx = 0; idx < typeList.size(); idx++) {
                BikeMapPerformances.PerformanceType perfType = typeList.get(idx);
                // get title, value and units for BikeMapPerformances.PerformanceType

                int title = perfType.title();
                String value = perfType.value(bike, itineraries, step, measureUnits, peripheral, showsPerformanceFor(bike));
                String units = perfType.unit(holder.itemView.getContext(), bike, itineraries, step, measureUnits, peripheral, showsPerformanceFor(bike));

                // Row placement by list size: 3 or more types fill Unit, Row and Value from
                // indexes 0, 1 and 2 and ignore the rest. Exactly 2 types fill Unit and Value and
                // leave Row untouched. A single type fills Unit only.
                if (idx == 0) {
                    if (tableMode == 0)
                        holder.setPrimaryUnit(title, value, units);
                    else
                        holder.setSecondaryUnit(title, value, units);
                } else if (idx == 1 && typeList.size() > 2) {
                    if (tableMode == 0)
                        holder.setPrimaryRow(title, value, units);
                    else
                        holder.setSecondaryRow(title, value, units);
                } else if (idx == 2 || typeList.size() == 2) {
                    if (tableMode == 0)
                        holder.setPrimaryValue(title, value, units);
                    else
                        holder.setSecondaryValue(title, value, units);
                }
            }

            // secondary table with only two performance types
            if (tableMode == 1 && typeList.size() == 2)
                holder.setSecondaryVisible(true);
        }
    }

    /**
     * Decides whether click arguments start with the bike id and "::".
     */
    abstract boolean useBikeIdPrefix();

    /**
     * Passed as the last argument to every value lookup and to the seven-argument unit lookup.
     */
    abstract boolean showsPerformanceFor(Bike bike);

    /**
     * False makes bindCards clear both actions and bindItineraryCard blank the tables.
     */
    abstract boolean isBikeVisible(Bike bike);
}
