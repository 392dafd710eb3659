/*
 * Shows the user settings screen inside a light toolbar layout. onCreate injects the toolbar and
 * navigator, binds the toolbar container, builds the toolbar, and on a fresh start asks the
 * navigator to show the settings content. onResume sets the title and back icon and subscribes to
 * toolbar clicks, and onPause drops that subscription.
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

public class SettingsActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    AppBarLayout toolbarContainer;

    AppFrame toolbar;
    AppNavigator presenter;

    /**
     * clear() disposes the current click subscription but leaves the container usable, so the next
     * onResume can add a new one.
     */
    private CompositeDisposable disposables = new CompositeDisposable();




    /**
     * Handle toolbar button clicks.
     * @param type Button click type.
     */
    private void handleToolbarButton(AppFrame.ClickType type) throws Exception
    {
        // Only a LEFT click acts, as a back press, and every other click type is ignored. The
        // throws clause lets this method serve as an RxJava Consumer.
        switch (type)
        {
            case LEFT:
                this.onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        // Injection comes before super.onCreate so that toolbar and presenter are already set when
        // base-class setup or restored state runs.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);

        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);
        
        // When the activity is rebuilt from saved state, such as after rotation, the content is
        // not requested a second time.
        if (savedInstanceState == null)
            presenter.showUserSettings();        
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.toolbar
                .setTitleResId(R.string.you_settings)
                .setLeftIconResId(R.drawable.back);

        // A new click subscription is made on every resume, which is why onPause calls
        // disposables.clear().
        this.disposables.add(this.toolbar.asClickObservable()
                .subscribe(this::handleToolbarButton, Throwable::printStackTrace));
    }
}
