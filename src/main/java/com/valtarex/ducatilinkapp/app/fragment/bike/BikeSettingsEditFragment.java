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

import d.g.a.e.d_2;

import dagger.android.h.a;

import f.b.e0.b;

import java.util.Objects;

public class BikeSettingsEditFragment extends BaseFragment {

    /**
     * "BikeSettingsEditFragment" is 24 characters, so the last letter is dropped to fit.
     */
    public static final String TAG = "BikeSettingsEditFragmen"; //max length is 23

    Log log;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    BaseActivity activity;
    IBikeSettingsManager bikeSettingsManager;
    b resumePauseCompositeDisposable;
    private String bikeId;
    private int bikeSettingIndex;

    @BindView
    LoaderLayout loaderLayout;

    @BindView
    TextView name;

    @Override
    public void onAttach(Context context) {
        a.b(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. A missing "arg_bike_id" gives null, and a missing
        // "arg_bike_settings_index" gives 0.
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
        // onResume adds two subscriptions to this same object on every resume, so this call keeps
        // each resume paired with the following pause.
        resumePauseCompositeDisposable.d();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both subscriptions below attach to settingsPublisher before b() is called on it at the
        // end; keep that call last.
        f.b.h0.a<BikeSettings> settingsPublisher = bikeSettingsManager.getBikeSettings(bikeId, bikeSettingIndex).publish();
        resumePauseCompositeDisposable.b(settingsPublisher
                .observeOn(f.b.d0.c.a.c())
                .subscribe(this::bindBikeSettings, Throwable::printStackTrace));
        // text edits are only persisted once the current settings have been emitted
        resumePauseCompositeDisposable.b(d_2.c(name)
                .skipUntil(settingsPublisher)
                .map(CharSequence::toString)
                .observeOn(f.b.d0.c.a.c())
                .subscribe((String name) -> {
                    saveName(name);
                }));
        settingsPublisher.b();
    }

    private void saveName(String name) throws Exception {
        bikeSettingsManager.persistBikeSettingsName(bikeId, bikeSettingIndex, name);
    }

    /**
     * The text is only set when the stored name differs, so re-emitting the same name leaves the
     * field as typed. Objects.equals treats two nulls as equal.
     */
    private void bindBikeSettings(BikeSettings bikeSettings) {
        String oldName;
        CharSequence oldNameCSQ = name.getText();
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
