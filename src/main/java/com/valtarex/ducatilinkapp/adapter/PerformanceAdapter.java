/*
 * Binds performance rows to a single row layout; each row pairs an itinerary and units with a kind
 * (max, average or live), and sometimes a peripheral. The bike flag picks the header and the
 * sort-click wiring. When a bike model and year are set, the list of performance types for that
 * bike and kind fills the row's start, center and end slots. Both setters rebind every row.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.util.Pair;
import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.PerformanceRowHolder;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.List;

public class PerformanceAdapter extends DataAdapter<PerformanceAdapter.PerformanceRow, PerformanceRowHolder> {

    private Pair<String, String> bikeModelAndYear;
    /**
     * Three states: null hides every row, false hides only live rows, and true shows all of them.
     */
    private Boolean bike;

    public static class PerformanceRow {

        public enum PerformanceKind {
            MAX,
            AVG,
            ACTUAL,
        }

        /**
         * Stays null for rows built with the constructor that takes no peripheral.
         */
        public Peripheral peripheral;
        public Itinerary itinerary;
        public MeasureUnits units;
        public PerformanceKind kind;

        public PerformanceRow(Itinerary itinerary, MeasureUnits measureUnits, PerformanceKind kind) {
            this.itinerary = itinerary;
            this.units = measureUnits;
            this.kind = kind;
        }

        public PerformanceRow(Peripheral peripheral, Itinerary itinerary, MeasureUnits units, PerformanceKind kind) {
            this.peripheral = peripheral;
            this.itinerary = itinerary;
            this.units = units;
            this.kind = kind;
        }
    }

    private PublishSubject<Integer> sortClicks = PublishSubject.create();

    @Override
    public void onBindViewHolder(PerformanceRowHolder holder, PerformanceRow item, int position) {
        // Because && binds tighter than ||, null is tested first, and a null flag never reaches
        // the unboxing comparison with false.
        if (bike == null || bike == false && item.kind == PerformanceRow.PerformanceKind.ACTUAL) {
            holder.setContentHidden(true);
            return;
        }
        holder.setContentHidden(false);
        // The bike flag chooses between the bike headers and the ride ones (speed, altitude), and
        // with them the values passed along with the sort-click stream.
        switch (item.kind) {
            case MAX:
                if (bike) {
                    holder.setHeader(R.string.bike_performance_top);
                    holder.setClickListeners(sortClicks, 0, 1, 2);
                } else {
                    holder.setHeader(R.string.stats_tab_speed);
                    holder.setClickListeners(sortClicks, -1, -1, 3);
                }
                break;
            case AVG:
                if (bike) {
                    holder.setHeader(R.string.bike_performance_average);
                    // The bike average row gets no click stream.
                    holder.setClickListeners(null, 0, 0, 0);
                } else {
                    holder.setHeader(R.string.ride_dashboard_item_altitude);
                    holder.setClickListeners(sortClicks, -1, -1, 4);
                }
                break;
            // Only the bike case reaches here, since non-bike live rows returned above.
            case ACTUAL:
                if (bike) {
                    holder.setHeader(R.string.bike_performance_live);
                    holder.setClickListeners(null, 0, 0, 0);
                }
                break;
        }
        if (bikeModelAndYear != null) {
            BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(bikeModelAndYear.first, bikeModelAndYear.second, bike);
            List<BikeMapPerformances.PerformanceType> records = BikeMapPerformances.getRidePerformancesTypesForBikeMapCodeAndProjection(bikeMapCode, item.kind);
            // A found list replaces the click wiring set above with none.
            if (records != null) {
                // Two records leave the center slot hidden, so only start and end are used.
                holder.setCenterHidden(records.size() == 2);
                holder.setClickListeners(null, 0, 0, 0);
                for (int i = 0; i < records.size(); ++i) {
                    BikeMapPerformances.PerformanceType performanceType = records.get(i);
                    int title = performanceType.performanceRideTitle();
                    String value = performanceType.value(item.itinerary, item.units, item.peripheral, bikeMapCode);
                    String unit = performanceType.unit(holder.itemView.getContext(), item.itinerary, item.units, item.peripheral);
                    // With 3 records, indices 0, 1 and 2 fill start, center and end; with 2, index
                    // 1 fails the center test and goes to end; indices from 3 on match no branch
                    // and are not shown.
                    if (i == 0) {
                        holder.setStartValues(title, value, unit);
                    } else if (i == 1 && records.size() > 2) {
                        holder.setCenterValues(title, value, unit);
                    } else if (i == 2 || records.size() == 2) {
                        holder.setEndValues(title, value, unit);
                    }
                }
            }
        }
    }

    @Override
    public PerformanceRowHolder onCreateViewHolder(View view) {
        return new PerformanceRowHolder(view);
    }

    public Observable<Integer> getSortClicks() {
        return sortClicks;
    }

    public void setBikeModelAndYear(Pair<String, String> bikeModelAndYear) {
        this.bikeModelAndYear = bikeModelAndYear;
        notifyDataSetChanged();
    }

    public void setBike(Boolean bike) {
        this.bike = bike;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_performance_row;
    }
}
