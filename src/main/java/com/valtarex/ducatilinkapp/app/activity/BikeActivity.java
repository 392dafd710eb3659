package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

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

public class BikeActivity extends ToolbarActivity{

    AppNavigator bikePresenter;

    ISessionManager sessionManager;

    User user;

    ILogger logger;
    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    DucatiInterface ducatiInterface;

    AppFrame toolbarView;

    private CompositeDisposable disposables = new CompositeDisposable();

    private String bikeId;
    private String bikeName;

    @Override
    protected void onResume() {
        super.onResume();

        this.toolbarView.setTitle(this.bikeName).setLeftIconResId(R.drawable.back);
        // Subscribed on every resume and paired with disposables in onPause, so clicks are
        // handled only while resumed.
        this.disposables.add(this.toolbarView.asClickObservable().subscribe(this::onToolbarAction));
    }

    private void onToolbarAction(AppFrame.ClickType toolbarLeftOp) throws Exception {
        // Any click type other than LEFT or RIGHT is ignored.
        switch (toolbarLeftOp) {
            case LEFT:
                onBackPressed();
                break;

            case RIGHT:
                bikePresenter.showTodoDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are set before any restored state is
        // used.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, this.toolbarView);

        // getStringExtra returns null for a missing extra, and those nulls are passed on as they
        // are to setTitle and showUserBike.
        this.bikeId = getIntent().getStringExtra("extra_bike_id");
        this.bikeName = getIntent().getStringExtra("extra_bike_name");

        // A null bundle means this is the first creation, so the bike is shown once and not again
        // after the activity is recreated.
        if (null == savedInstanceState) {

            this.bikePresenter.showUserBike(bikeId);
        }
    }

    protected void onPause() {
        super.onPause();

        this.disposables.clear();
    }
}
