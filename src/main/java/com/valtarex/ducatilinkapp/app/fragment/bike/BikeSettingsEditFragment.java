/*
 * Shows and edits the name of one bike settings entry, picked by a bike id and an index read from
 * the fragment arguments. Dependencies are injected in onAttach, and the views are bound in
 * onCreateView. onResume shares one settings stream between two subscribers: one writes the stored
 * name into the text field, and the other saves each later edit of that field. onPause clears
 * every subscription, so the next onResume can start over with the same container.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public class BikeSettingsEditFragment extends BaseFragment {

    public static final String TAG = "BikeSettingsEditFragmen"; //max length is 23

    Log log;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    BaseActivity activity;
    IBikeSettingsManager bikeSettingsManager;
    CompositeDisposable resumePauseCompositeDisposable;
    private String bikeId;
    private int bikeSettingIndex;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.name)
    TextView name;

    @Override
    public void onAttach(Context context) {
        // Fills the injected fields before anything else runs, so bikeSettingsManager and
        // resumePauseCompositeDisposable are set before onResume first uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle. If a key is missing, getString
        // gives null and getInt gives 0, so a missing index selects entry 0.
        bikeId = getArguments().getString("arg_bike_id");
        bikeSettingIndex = getArguments().getInt("arg_bike_settings_index");
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_settings_edit, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
        loaderLayout.showContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes every subscription added in onResume but keeps the container usable.
        // The adds in the next onResume still take effect, which would not be true after
        // dispose().
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both subscriptions below attach to settingsPublisher before connect() is called on it at the
        // end; keep that call last.
        io.reactivex.observables.ConnectableObservable<BikeSettings> settingsPublisher = bikeSettingsManager.getBikeSettings(bikeId, bikeSettingIndex).publish();
        // Settings come back on the main thread because bindBikeSettings writes into the TextView.
        resumePauseCompositeDisposable.add(settingsPublisher
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeSettings, Throwable::printStackTrace));
        // text edits are only persisted once the current settings have been emitted
        resumePauseCompositeDisposable.add(RxTextView.textChanges(name)
                .skipUntil(settingsPublisher)
                .map(CharSequence::toString)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((String name) -> {
                    // A failed save is caught here, so one exception from persistence does not end
                    // the text-change subscription and later edits are still saved.
                    try {
                        saveName(name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
        // connect() starts the single shared upstream subscription. Adding its Disposable means
        // onPause also cuts the settings source, not just the two subscribers.
        resumePauseCompositeDisposable.add(settingsPublisher.connect());
    }

    private void saveName(String name) throws Exception {
        bikeSettingsManager.persistBikeSettingsName(bikeId, bikeSettingIndex, name);
    }

    /**
     * Copies the stored name into the field only when it differs. setText fires textChanges, which
     * would save the same value again and reset the cursor. For example, if the stored name is
     * "Track" and the field already shows "Track", nothing is set and nothing is saved.
     */
    private void bindBikeSettings(BikeSettings bikeSettings) {
        String oldName;
        CharSequence oldNameCSQ = name.getText();
        // A null current text is treated as a null name, and Objects.equals then matches it
        // against a null stored name without calling setText.
        if(oldNameCSQ == null){
            oldName = null;
        }
        else{
            oldName = oldNameCSQ.toString();
        }
        if(!Objects.equals(bikeSettings.getName(), oldName)){
            name.setText(bikeSettings.getName());
        }
    }

}
