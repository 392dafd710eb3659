/*
 * Binds one bike card in a list: it fills title, subtitle, distance and trip count, switches
 * between the connected and not-connected performance rows, shows a Bluetooth icon that follows
 * the live state of a peripheral, and shows a service alert computed from the peripheral's
 * counters and annual service date. Callers set the peripheral and code with setPeripheral before
 * calling refreshConnection or updateServiceAlert, because both read those fields.
 * refreshConnection keeps one RxJava subscription in a field, and clearSubscription disposes it.
 * Clicks are not handled here; they are forwarded to subjects supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import app.util.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class BikeHolder extends BikePerformanceBaseHolder {
    /**
     * Source of the asynchronous hasDMS check, used by refreshConnection only when a code is set.
     */
    private final DucatiInterface ducatiInterface;

    /**
     * Code passed to hasDMS; null makes refreshConnection treat the check as false without calling
     * it.
     */
    private String dmsCode;

    @BindView(R.id.add)
    View add;
    @BindView(R.id.bike_performance_connected_row)
    View bikePerformanceConnectedRow;
    @BindView(R.id.bike_performance_not_connected_row)
    View bikePerformanceNotConnectedRow;
    @BindView(R.id.bluetooth)
    ImageView bluetooth;
    @BindView(R.id.card)
    View card;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.current)
    View current;
    @BindView(R.id.action)
    Button action;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.distance_um)
    TextView distanceUM;
    @BindView(R.id.itinerary_count)
    TextView itineraryCount;
    @BindView(R.id.percent)
    PercentContainer percent;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.service_alert_bike)
    TextView serviceAlertText;

    /**
     * Live subscription from refreshConnection, or null when none is active.
     */
    private Disposable subscription;
    private Peripheral peripheral;

    /**
     * Both row views must already be bound when super returns, because each row holder binds its
     * own children from them; the connected row becomes primaryRow and the other becomes
     * secondaryRow.
     */
    public BikeHolder(View itemView, DucatiInterface ducatiInterface) {
        super(itemView);
        this.ducatiInterface = ducatiInterface;

        primaryRow = new BikePerformanceRowHolder(bikePerformanceConnectedRow);
        secondaryRow = new BikePerformanceRowHolder(bikePerformanceNotConnectedRow);
    }

    /**
     * Chooses what drives the Bluetooth icon. A true check uses the peripheral's own stream;
     * otherwise Observable.never(), which emits nothing and never completes, so the icon stays
     * hidden until the subscription is disposed.
     */
    private ObservableSource<Peripheral> connectionObservable(Boolean hasMyDucati) throws Exception {
        ObservableSource<Peripheral> observable = Observable.never();

        if (hasMyDucati)
            observable = peripheral.asObservable();

        return observable;
    }

    /**
     * Runs on the main thread for each peripheral emission; the first emission shows the icon, and
     * later ones switch between the connected and off images.
     */
    private void updateBluetoothIcon(Peripheral peripheral) throws Exception {
        bluetooth.setVisibility(View.VISIBLE);

        boolean isMyDucatiConnected = peripheral.getStatus() == Peripheral.Status.CONNECTED;

        bluetooth.setImageResource(isMyDucatiConnected ? R.drawable.bt : R.drawable.icon_btoff);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.setText(subtitle);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Content and the add view are mutually exclusive, so exactly one of the two is visible.
     */
    public void setContentVisible(boolean visible) {
        content.setVisibility(visible ? View.VISIBLE : View.GONE);
        add.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Can be called repeatedly, since the earlier subscription is disposed and the icon hidden
     * first; a rebound holder therefore never keeps reacting to a previous peripheral.
     */
    public void refreshConnection() {
        clearSubscription();

        bluetooth.setVisibility(View.INVISIBLE);

        // Without a peripheral there is nothing to watch, and the rows keep whatever visibility
        // they already had.
        if (peripheral == null)
            return;

        // This kind of peripheral always shows the connected row and gets no icon subscription, so
        // the icon stays invisible.
        if (peripheral.isMySpin()) {
            bikePerformanceConnectedRow.setVisibility(View.VISIBLE);
            bikePerformanceNotConnectedRow.setVisibility(View.GONE);
        } else {
            Single<Boolean> observable;

            if (dmsCode == null)
                observable = Single.just(false);
            else
                observable = ducatiInterface.hasDMS(dmsCode);

            // Results are moved to the main thread because both callbacks touch views. The boolean
            // first sets the rows, then picks the stream that feeds the icon; errors from either
            // step are only printed.
            subscription = observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::setPerformanceConnected)
                    .flatMapObservable(this::connectionObservable)
                    .subscribe(this::updateBluetoothIcon, Throwable::printStackTrace);
        }
    }

    /**
     * Disposing stops further icon updates, and nulling the field makes a second call a no-op.
     */
    public void clearSubscription() {
        if (subscription != null) {
            subscription.dispose();

            subscription = null;
        }
    }

    /**
     * Replaces any previous listener, so rebinding a recycled holder sends the new ids; each click
     * emits the pair (motorcycleId, keysActivationCode).
     */
    public void setActionListener(PublishSubject<Pair<String, String>> subject, final String motorcycleId, final String keysActivationCode) {
        action.setOnClickListener(view -> subject.onNext(new Pair<>(motorcycleId, keysActivationCode)));
    }

    /**
     * The position is captured when the listener is set, so it stays correct only until the item
     * moves without being rebound.
     */
    public void setCardListener(PublishSubject<org.apache.commons.lang3.tuple.Triple<Integer, String, String>> actions, Integer position, String motorcycleId, String keysActivationCode) {
        card.setOnClickListener(v -> actions.onNext(org.apache.commons.lang3.tuple.Triple.of(position, motorcycleId, keysActivationCode)));
    }

    public void setActionText(@StringRes int text) {
        action.setText(text);
    }

    public void setActionVisible(boolean visible) {
        action.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCurrentVisible(boolean visible) {
        current.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the two rows mutually exclusive; true shows the connected row.
     */
    public void setPerformanceConnected(boolean hasPerformance) {
        bikePerformanceConnectedRow.setVisibility(hasPerformance ? View.VISIBLE : View.GONE);
        bikePerformanceNotConnectedRow.setVisibility(hasPerformance ? View.GONE : View.VISIBLE);
    }

    public void setDistance(long distance, String magnitude) {
        this.distance.setText(String.valueOf(distance));
        this.distanceUM.setText(magnitude);
    }

    public void setItineraryCount(int kmsCount) {
        itineraryCount.setText(String.valueOf(kmsCount));
    }

    /**
     * Only stores the values; nothing is refreshed until refreshConnection or updateServiceAlert
     * is called.
     */
    public void setPeripheral(Peripheral peripheral, String dmsCode) {
        this.peripheral = peripheral;
        this.dmsCode = dmsCode;
    }

    /**
     * Shows the alert when any of three checks trips and hides it otherwise, including when both
     * service counters are zero.
     */
    public void updateServiceAlert() {
        boolean alertKm = false;
        boolean alertData = false;
        boolean alertKmDistance = false;
        int km = peripheral.getOilService();
        int distanceKm = peripheral.getDesmoService();
        // The three date parts are joined as day/month/year to match the parser pattern on the
        // next line.
        String dateString = String.format("%s/%s/%s", peripheral.getAnnualServiceDay(), peripheral.getAnnualServiceMonth(), peripheral.getAnnualServiceYear());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // The epoch instant stands for "no annual date", and the rest of the method compares
        // against it.
        Date convertedDate = new Date(0);

        try {
            // Any part that is zero or negative leaves the epoch value in place, and a parse
            // failure falls back to it too.
            if (peripheral.getAnnualServiceDay() > 0 && peripheral.getAnnualServiceMonth() > 0 && peripheral.getAnnualServiceYear() > 0)
                convertedDate = sdf.parse(dateString);
        } catch (ParseException e) {
            convertedDate = new Date(0);
            e.printStackTrace();
        }

        if (km != 0 || distanceKm != 0) // se il counter è a zero non mostro niente
        {
            // The km threshold depends on whether a date exists: without one it alerts under 100,
            // with one under 4000. For example, 3500 with a date alerts, while 3500 without a date
            // falls through to the other checks.
            if ((convertedDate.compareTo(new Date(0)) == 0 && km < 100) || ((convertedDate.compareTo(new Date(0)) != 0 && km < 4000))) {
                alertKmDistance = true;
            } else {
                // Only a date still ahead of the current moment can raise the date alert, so a
                // date of today (parsed at midnight) or earlier leaves it false.
                if (convertedDate.compareTo(new Date(0)) != 0 && convertedDate.after(new Date())) {
                    // Both calendars are cut to midnight so that the day count compares whole days
                    // rather than times of day.
                    Calendar calDateNow = new GregorianCalendar();
                    calDateNow.set(Calendar.HOUR_OF_DAY, 0);
                    calDateNow.set(Calendar.MINUTE, 0);
                    calDateNow.set(Calendar.SECOND, 0);
                    calDateNow.set(Calendar.MILLISECOND, 0);
                    Calendar calDateVal = new GregorianCalendar();
                    calDateVal.setTime(convertedDate);
                    calDateVal.set(Calendar.HOUR_OF_DAY, 0);
                    calDateVal.set(Calendar.MINUTE, 0);
                    calDateVal.set(Calendar.SECOND, 0);
                    calDateVal.set(Calendar.MILLISECOND, 0);
                    int difference = convertedDate.compareTo(new Date(0)) != 0 ? DateUtils.daysBetween(calDateNow.getTime(), calDateVal.getTime()) : 0;
                    // A result below 31 raises the date alert.
                    if (difference < 31) {
                        alertData = true;
                    }
                }

                // Evaluated whenever the km check did not trip, whatever the date outcome; for
                // example, distanceKm 800 alerts and 1200 does not.
                alertKm = distanceKm < 1000;
            }


            if (alertKm || alertData || alertKmDistance) {
                serviceAlertText.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Reached when both counters are zero or when no check tripped.
        serviceAlertText.setVisibility(View.GONE);
    }
}
