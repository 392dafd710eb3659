/*
 * Hosts a filter screen whose content depends on the extra_filter_type intent extra. Each of the
 * four known values asks the navigator for a different filter fragment, and any other value shows
 * none. This happens only on a fresh start. While resumed, the toolbar shows a title, a back icon
 * and an apply button, and both buttons call onBackPressed.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FilterActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    AppBarLayout toolbarContainer;

    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;

    public FilterActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light_unfocusable);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        String filterType = getIntent().getStringExtra("extra_filter_type");

        if (savedInstanceState == null) {
            // A string switch compares with equals, so the extra must match a case label exactly.
            // An unmatched value goes through with no fragment shown.
            switch (filterType) {
                case "extra_value_people":
                    presenter.showPeopleFilterFragment();
                    break;
                case "extra_value_news":
                    presenter.showNewsFilterFragment();
                    break;
                case "extra_value_event":
                    presenter.showEventFilter();
                    break;
                case "extra_value_itinerary":
                    presenter.showItineraryFilterFragment();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.explore_filter_screen_title)
                .setLeftIconResId(R.drawable.back)
                .setRightTextResId(R.string.explore_filters_apply_button);

        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));
    }

    private void handleToolbarButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
            // Apply and back share one path through onBackPressed; nothing else is done here when
            // applying.
            case RIGHT:
                onBackPressed();
                break;
        }
    }
}
