/*
 * Main menu screen with four section rows: recording, itineraries, scenarios and events. It
 * highlights the row the view model reports as displayed and shows progress or a message on
 * request. Its view model and fragment injector are written through MainActivity_MembersInjector
 * before the base onCreate binds the layout. An Rx stream over displayedSection, set up during
 * binding, drives the highlight. The async methods let other threads change the view by posting to
 * the UI thread.
 */
package com.valtarex.ducatilinkmyspin.view.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ColorIds;
import com.valtarex.ducatilinkmyspin.DrawableIds;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.binding.MenuOptionsBinding;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class MainActivity extends BaseBindingActivity<MenuOptionsBinding, MySpinMainViewModel> implements HasAndroidInjector {

    /**
     * getViewModel returns this field, so it must be injected before the base onCreate uses it.
     */
    MySpinMainViewModel mainViewModel;
    DispatchingAndroidInjector<Object> fragmentInjector;

    /**
     * Shows listContainer when true and removes it from layout (GONE) when false; it touches
     * views, so it must run on the UI thread.
     */
    private void setProgressVisible(boolean visibile) {
        getBinding().listContainer.setVisibility(visibile ? View.VISIBLE : View.GONE);
    }

    private void showMessage(String message){
        getBinding().descriptionText.setText(message);
        mainViewModel.enterPending.set(true);
    }

    /**
     * True only for the INITIATE_NAVIGATION action with at least one of the seven destination
     * address extras non-empty. Missing keys read as empty strings, so an intent with the action
     * but none of these extras returns false.
     */
    private boolean hasNavigationExtras(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.bosch.myspin.action.INITIATE_NAVIGATION")) {
                    if (null != intent.getExtras()) {
                        String sDestinationCity = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_CITY", "");
                        String sDestinationCountry = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_COUNTRY", "");
                        String sDestinationRegion = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_REGION", "");
                        String sDestinationHouseno = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_HOUSENO", "");
                        String sDestinationStreet = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_STREET", "");
                        String sDestinationCrossstreet = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_CROSSSTREET", "");
                        String sDestinationPostcode = intent.getExtras().getString("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_POSTCODE", "");
                        if (!sDestinationCountry.isEmpty() || !sDestinationCity.isEmpty() || !sDestinationRegion.isEmpty() || !sDestinationHouseno.isEmpty() || !sDestinationStreet.isEmpty() || !sDestinationCrossstreet.isEmpty() || !sDestinationPostcode.isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlike hasNavigationExtras, this checks only that the location extra is present, not its
     * value.
     */
    private boolean hasNavigationLocation(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.bosch.myspin.action.INITIATE_NAVIGATION") && intent.hasExtra("com.bosch.myspin.EXTRA_NAVIGATION_DESTINATION_LOCATION")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Aggiorna il campo selezionato
     *
     * @param section
     */
    private void updateTabHighlight(MySpinMainViewModel.MainSection section) throws Exception {
        // All four rows are cleared first, so only one highlight remains after a section change; a
        // null section leaves every row plain.
        getBinding().recRow.setBackground(null);
        getBinding().itinerariesRow.setBackground(null);
        getBinding().scenariosRow.setBackground(null);
        getBinding().eventsRow.setBackground(null);

        if (section != null) {
            switch (section) {
                case REC:
                    getBinding().recRow.setBackground(ContextCompat.getDrawable(this, DrawableIds.selectedRowBackground));
                    break;
                case ITINERARIES:
                    getBinding().itinerariesRow.setBackground(ContextCompat.getDrawable(this, DrawableIds.selectedRowBackground));
                    break;
                case SCENARIOS:
                    getBinding().scenariosRow.setBackground(ContextCompat.getDrawable(this, DrawableIds.selectedRowBackground));
                    break;
                case EVENTS:
                    getBinding().eventsRow.setBackground(ContextCompat.getDrawable(this, DrawableIds.selectedRowBackground));
                    break;
            }
        }
    }

    public void setOverlayEnabled(boolean enable) {
        mainViewModel.sectionVisible.set(enable);
    }

    /**
     * Draws the row highlight again for the section on display.
     */
    public void refresh() {
        // Errors are logged at warn level instead of reaching the caller.
        try {
            updateTabHighlight(mainViewModel.displayedSection.get());
        } catch (Exception e) {
            timber.log.Timber.w(e, "refresh");
        }
    }

    /**
     * Writes currentSection; the highlight follows displayedSection, so it changes only when that
     * field changes.
     */
    public void setActiveTab(MySpinMainViewModel.MainSection mainSection) {
        mainViewModel.currentSection.set(mainSection);

    }

    /**
     * runOnUiThread runs the change at once when already on the UI thread and posts it otherwise,
     * so these methods can be called from any thread.
     */
    public void setProgressVisibleAsync(boolean visible) {
        runOnUiThread(() -> setProgressVisible(visible));
    }

    public void showMessageAsync(String message) {
        runOnUiThread(() -> showMessage(message));
    }

    /**
     * Hands out the injected dispatching injector, so fragments hosted here can be injected
     * through HasAndroidInjector.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return fragmentInjector;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activityMain;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        hasNavigationLocation(intent);
        hasNavigationExtras(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate has already injected fields and bound the layout, so getBinding and
        // getViewModel are usable below.
        super.onCreate(savedInstanceState);

        getViewModel().connectService(getApplication());

        getBinding().descriptionText.setTypeface(FontLoader.createTypeface(this, FontLoader.FontStyle.REGULAR));
        getBinding().actionButton.setTypeface(FontLoader.createTypeface(this, FontLoader.FontStyle.COND_BOLD));
        getBinding().titleText.setTypeface(FontLoader.createTypeface(this, FontLoader.FontStyle.BOLD));

        // SRC_IN recolours the spinner's indeterminate drawable with the progressTint colour while
        // keeping its shape.
        getBinding().loadingIndicator.getIndeterminateDrawable().setColorFilter(getResources().getColor(ColorIds.progressTint), PorterDuff.Mode.SRC_IN);


    }

    @Override
    protected void onDestroy() {
        timber.log.Timber.i("MySpinMainViewActivity onDestroy");
        super.onDestroy();
    }

    @Override
    protected void subscribeToTabChanges() {
        super.subscribeToTabChanges();
        // Called from the base bindLayout during onCreate. startWith pushes the current value, so
        // the highlight is drawn at once instead of on the first change. bindToLifecycle ends the
        // subscription at onDestroy, matching its onCreate start. Updates run on the main thread
        // because they touch views. The throws Exception signature of updateTabHighlight lets it
        // serve as the Consumer.
        ObservableStreams.observeField(mainViewModel.displayedSection)
                .startWith(mainViewModel.displayedSection.get())
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateTabHighlight);
    }

    @Override
    public MySpinMainViewModel getViewModel() {
        return mainViewModel;
    }
}
