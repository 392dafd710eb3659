/*
 * Shows the performance detail screen for one bike. The bike id and a performance key arrive as
 * intent extras, and on first creation the navigator is asked to show that performance. The key
 * also picks the toolbar title, and while the activity is resumed a left toolbar tap acts as back.
 * Injection runs before super.onCreate, and view binding runs before the toolbar is built from the
 * bound container.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BikePerformanceActivity extends ToolbarActivity {
    @Inject
    AppNavigator presenter;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;
    @Inject
    User user;
    @Inject
    DucatiInterface api;
    @Inject
    AppFrame toolbar;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private String bikeId;
    private String performanceKey;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Maps the key to a title in two steps: first key to a numeric code, then code to a string
     * resource. For example, extra_value_lean_angle gives code 4 and the max lean angle title. An
     * unknown key leaves the code at -1, which falls to the default max speed title. The key must
     * not be null, since a switch on a null String throws NullPointerException.
     */
    @StringRes
    private int getTitleResId() {
        int performanceCode = -1;
        switch (performanceKey) {
            case "extra_value_speed":
                performanceCode = 1;
                break;
            case "extra_value_gps_speed":
                performanceCode = 2;
                break;
            case "extra_value_lean_angle":
                performanceCode = 4;
                break;
            case "extra_value_altitude":
                performanceCode = 5;
                break;
            case "extra_value_aps":
                performanceCode = 6;
                break;
            case "extra_value_power":
                performanceCode = 3;
                break;
        }

        switch (performanceCode) {
            case 1:
            default:
                return R.string.bike_detail_performance_max_speed;
            case 2:
                return R.string.bike_detail_performance_max_speed;
            case 3:
                return R.string.bike_detail_performance_max_power;
            case 4:
                return R.string.bike_detail_performance_max_lean_angle;
            case 5:
                return R.string.bike_detail_performance_max_altitude;
            case 6:
                return R.string.bike_detail_performance_max_aps;
        }
    }

    /* Events */

    private void onToolbarClick(AppFrame.ClickType click) throws Exception {
        // Only LEFT has an effect; RIGHT taps are ignored.
        switch (click) {
            case RIGHT:
                break;
            case LEFT:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(BikePerformanceActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);
        createToolbar(toolbarContainer, toolbar);

        bikeId = getIntent().getStringExtra("extra_bike_id");
        performanceKey = getIntent().getStringExtra("extra_performance_key");

        // The presenter is asked only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            presenter.showBikePerformance(bikeId, performanceKey);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the subscription added in onResume, so taps are handled only while in the
        // foreground and repeated resumes never stack handlers that would go back twice.
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toolbar
                .setTitleResId(getTitleResId())
                .setLeftIconResId(R.drawable.delete_grey);

        subscriptions.add(toolbar.asClickObservable()
                .subscribe(tap -> onToolbarClick(tap)));
    }
}
