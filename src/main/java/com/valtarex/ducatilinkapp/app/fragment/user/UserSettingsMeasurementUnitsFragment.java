/*
 * Lets the user pick distance, speed and altitude units and keeps those choices in three string
 * preferences. In onViewCreated, each radio group gets fixed stored values paired with label
 * resources. For each unit, two subscriptions then run: the preference's stream selects the
 * matching radio item, and the group's selection stream writes back into the preference. All six
 * subscriptions share one CompositeDisposable, which is cleared in onDestroyView.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.RadioGroupView;
import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class UserSettingsMeasurementUnitsFragment extends BaseFragment {
    public static final String TAG = "UserSettingsMeasurementUnitsFragment";

    /**
     * Injected in onAttach, before onViewCreated subscribes to them. The radio groups offer only
     * the stored values listed in onViewCreated, such as "km" or "miles".
     */
    Preference<String> unitDistance;
    Preference<String> unitSpeed;
    Preference<String> unitAltitude;

    @BindView(R.id.radio_group_distance)
    RadioGroupView radioGroupDistance;
    @BindView(R.id.radio_group_speed)
    RadioGroupView radioGroupSpeed;
    @BindView(R.id.radio_group_altitude)
    RadioGroupView radioGroupAltitude;

    /**
     * Created with the fragment rather than its view; each onViewCreated adds six
     * subscriptions to this same container, which is cleared in onDestroyView.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach, so the preferences exist before any later lifecycle
        // step uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_settings_measurement_units, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setItems pairs values and label resources by position: "km" goes with
        // measurements_unit_km and "miles" with measurements_unit_mi. Both arrays must stay the
        // same length and in the same order.
        radioGroupDistance.setTitle(getString(R.string.measurements_item_distance));
        radioGroupDistance.setItems(
                new String[]{"km", "miles"},
                new int[]{R.string.measurements_unit_km, R.string.measurements_unit_mi});

        radioGroupSpeed.setTitle(getString(R.string.measurements_item_speed));
        radioGroupSpeed.setItems(
                new String[]{"kph", "mph"},
                new int[]{R.string.measurements_unit_kmh, R.string.measurements_unit_mph});

        radioGroupAltitude.setTitle(getString(R.string.measurements_item_altitude));
        radioGroupAltitude.setItems(
                new String[]{"meters", "feet"},
                new int[]{R.string.measurements_unit_meters, R.string.measurements_unit_feet});

        // Two-way sync between each stored unit preference and its radio group
        disposable.add(unitDistance.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDistanceSelected, this::bindError));

        // A choice written to the preference comes back through its stream and selects the same
        // item again, keeping the view and the stored value in step.
        disposable.add(radioGroupDistance.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDistanceUnit, this::bindError));

        disposable.add(unitSpeed.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSpeedSelected, this::bindError));

        disposable.add(radioGroupSpeed.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSpeedUnit, this::bindError));

        disposable.add(unitAltitude.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAltitudeSelected, this::bindError));

        disposable.add(radioGroupAltitude.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAltitudeUnit, this::bindError));
    }

    /**
     * These only call super; every subscription here follows the view lifecycle instead of pause
     * and resume.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so no preference emission reaches radio groups that
        // are being torn down. Using clear rather than dispose lets the next onViewCreated reuse
        // the container.
        disposable.clear();
        super.onDestroyView();
    }

    private void bindData(MeasureUnits measureUnits) {

    }

    /**
     * Only prints the error. Under RxJava rules the failing stream has ended, so syncing for that
     * unit stops until the view is created again.
     */
    private void bindError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Preference-to-view direction for distance; the speed and altitude selection setters below
     * follow the same pattern.
     */
    private void setDistanceSelected(String unit) throws Exception {
        radioGroupDistance.setSelected(unit);
    }

    /**
     * View-to-preference direction: stores the string that the radio group emitted.
     */
    private void setDistanceUnit(String unit) throws Exception {
        unitDistance.set(unit);
    }

    private void setSpeedSelected(String unit) throws Exception {
        radioGroupSpeed.setSelected(unit);
    }

    private void setSpeedUnit(String unit) throws Exception {
        unitSpeed.set(unit);
    }

    private void setAltitudeSelected(String unit) throws Exception {
        radioGroupAltitude.setSelected(unit);
    }

    private void setAltitudeUnit(String unit) throws Exception {
        unitAltitude.set(unit);
    }
}
