/*
 * Hosts the offline map download list under a toolbar with a back icon and a title. The navigator
 * shows the list fragment on a fresh start only. Toolbar clicks are subscribed while the activity
 * is resumed and dropped on pause, so a tap is handled only while the screen is in the foreground.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Hosts the offline map regions list (DownloadMapsFragment). Opened from the navigator settings;
 * a region with child regions opens its children in the same host.
 */
public class DownloadMapsActivity extends ToolbarActivity {

    @Inject
    AppFrame navigatorView;

    @Inject
    AppNavigator presenter;

    @Inject
    ServiceLauncher tbtService;

    @Inject
    DucatiInterface ducatiInterface;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    /**
     * Holds the toolbar click subscription between onResume and onPause; clear, unlike dispose,
     * leaves it usable for the next resume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the left icon acts, and it behaves like the system back key; any other click type is
     * ignored.
     */
    private void handleToolbarAction(AppFrame.ClickType type) throws Exception {
        switch (type) {
            case LEFT:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_download_maps);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, navigatorView);

        navigatorView.setTitleResId(R.string.tbt_download_maps);
        navigatorView.setLeftIconResId(R.drawable.back);

        if (savedInstanceState == null) {
            presenter.showDownloadMaps();
        }
    }

    @Override
    protected void onPause() {
        disposables.clear();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is made on every resume and balanced by the clear in onPause, so at
        // most one is live at a time.
        disposables.add(navigatorView.asClickObservable().subscribe(this::handleToolbarAction));
    }
}
