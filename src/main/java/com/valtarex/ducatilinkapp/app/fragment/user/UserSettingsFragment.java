/*
 * Shows the user settings list and turns taps on its rows into navigation, confirmation dialogs,
 * sync starts, web pages or logout. Dependencies arrive by injection in onAttach and views through
 * ButterKnife in onCreateView, and onViewCreated shows the loader and attaches the adapter. While
 * the fragment is resumed, two subscriptions live in resumePauseCompositeDisposable. Measure units
 * from DucatiInterface fill the adapter and switch the loader to content or error, and adapter
 * clicks are routed by row key to onSettingSelected. A confirmed logout ends the session, then
 * deletes the cache directory and the local database, sets a restore flag and restarts the app.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.f2prateek.rx.preferences2.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class UserSettingsFragment extends BaseFragment {
    public static final String TAG = "UserSettingsFragment";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Row titles that pair with the URL strings below: each web-page case in onSettingSelected
     * passes one title and its matching URL to openWebView.
     */
    @BindString(R.string.you_settings_conditions_of_use)
    String termAndConditions;
    @BindString(R.string.you_settings_privacy)
    String privacy;
    @BindString(R.string.you_settings_disclaimer)
    String warning;
    @BindString(R.string.you_settings_faq)
    String faq;
    @BindString(R.string.you_settings_ducati_dealer)
    String dealer;

    @BindString(R.string.tos_url)
    String termAndConditionsUrl;
    @BindString(R.string.privacy_url)
    String privacyUrl;
    @BindString(R.string.warning_url)
    String warningUrl;
    @BindString(R.string.faq_url)
    String faqUrl;
    @BindString(R.string.dealer_url)
    String dealerUrl;

    /**
     * Set by injection in onAttach, so none of these can be used before the fragment is attached.
     */
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    ISessionManager sessionManager;
    ServiceLauncher serviceManager;
    SettingsAdapter userSettingsAdapter;
    /**
     * Written only in onDatabaseCleared, where it is set to true after the local database has been
     * deleted.
     */
    Preference<Boolean> needDatabaseRestore;
    /**
     * Holds the subscriptions opened in onResume. onPause calls clear rather than dispose, so the
     * same container can take new subscriptions at the next resume.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are already set when BaseFragment's
        // attach logic runs.
        AndroidSupportInjection.inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_user_settings, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader stays in its loading state until bindData or bindError runs after onResume.
        loaderLayout.showLoading();

        // The adapter is injected, so it already exists here; its measure units arrive later
        // through bindData.
        recyclerView.setAdapter(userSettingsAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing disposes both subscriptions. A measure-units request still in flight is
        // dropped, and row clicks do nothing while the fragment is paused.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume subscribes again. Results are moved to the main thread before bindData or
        // bindError touches any views.
        resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindData, this::bindError));

        // This subscription has no observeOn, so onSettingSelected runs on whatever thread the
        // adapter emits its clicks on.
        resumePauseCompositeDisposable.add(userSettingsAdapter.getClicks()
                .subscribe(this::onSettingSelected));
    }

    /**
     * Dispatches on the row key that the adapter emits. For example, "privacy" logs the privacy
     * analytics value and then opens privacyUrl under the privacy title. Any key not listed falls
     * through to showTodoDialog, and a null key would make the String switch throw
     * NullPointerException.
     */
    private void onSettingSelected(String key) throws Exception {
        switch (key) {

            case "measurement_units":
                navigationManager.openMeasurementUnits();
                break;

            // Upload, download and logout only show a dialog here; the work itself runs in the
            // confirm callbacks. For upload and logout, the analytics event is logged before the
            // dialog, so it is recorded even if the user cancels.
            case "upload":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_manual_sync));

                navigationManager.showConfirmDialogSimple(
                        R.string.app_name,
                        R.string.you_settings_itineraries_manual_sync_confirm_message,
                        this::confirmManualSync);
                break;

            // Unlike most other rows, download and measurement_units log no analytics event.
            case "download":
                navigationManager.showConfirmDialogSimple(
                        R.string.app_name,
                        R.string.you_settings_manual_download_confirm_message,
                        this::confirmManualDownload);
                break;

            case "feedback":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_manual_feedback_report));

                navigationManager.openAppOpinion();
                break;

            case "term_and_conditions":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_terms_and_conditions));

                navigationManager.openWebView(termAndConditions, termAndConditionsUrl);
                break;

            case "privacy":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_privacy));

                navigationManager.openWebView(privacy, privacyUrl);
                break;

            case "warning":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_disclaimer));

                navigationManager.openWebView(warning, warningUrl);
                break;

            case "faq":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_faq));

                navigationManager.openWebView(faq, faqUrl);
                break;

            case "dealer":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_dealer));

                navigationManager.openWebView(dealer, dealerUrl);
                break;

            case "dms":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_dms));

                navigationManager.openDmsWebView();
                break;

            case "logout":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_manual_logout));

                navigationManager.showConfirmDialogSimple(
                        R.string.app_name,
                        R.string.you_settings_logout_confirm_message,
                        this::confirmLogout);
                break;

            case "tbt_settings":
                logFirebaseEvent(getString(R.string.firebase_analytics_param_value_tbt_settings));

                navigationManager.openNavigatorSettings();
                break;

            default:
                navigationManager.showTodoDialog();
                break;
        }
    }

    /**
     * The dialog and button arguments are ignored. After logout succeeds, onDatabaseCleared runs
     * on the main thread; a failure is only printed.
     */
    private void confirmLogout(DialogInterface dialog, int which) {
        sessionManager.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDatabaseCleared, Throwable::printStackTrace);
    }

    /**
     * Starts download synchronization with the flag set to true, in the same way confirmManualSync
     * starts upload.
     */
    private void confirmManualDownload(DialogInterface dialog, int which) {
        serviceManager.startDownloadSynchronization(true);
    }

    private void confirmManualSync(DialogInterface dialog, int which) {
        serviceManager.startUploadSynchronization(true);
    }

    /**
     * Every settings event is logged as SELECT_CONTENT with the same user-settings content type,
     * so events differ only by ITEM_ID, which is the key passed in.
     */
    private void logFirebaseEvent(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_user_settings));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, key);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    // After logout: wipe cache and local database, flag a restore and restart the app
    private void onDatabaseCleared(String result) throws Exception {
        // If the fragment has already detached, getContext is null; deleteCache then fails inside
        // its own try block and only prints the error.
        deleteCache(getContext());

        ducatiInterface.deleteAllDatabase();

        needDatabaseRestore.set(true);

        // Restart is called last, after the cache and database are cleared and the flag has been
        // written.
        navigationManager.restartApp();
    }

    /**
     * Any exception, including one from a null context, is caught and printed. The boolean from
     * deleteDir is discarded, so callers get no sign of a partial failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Recursively deletes a file or directory; stops at the first failure
    public static boolean deleteDir(File dir) {
        // Works depth-first, deleting children before the directory itself, because File.delete
        // fails on a non-empty directory. For example, cache/a/b.txt deletes b.txt, then a, then
        // cache, so the cache directory itself is removed too.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // list returns null on an I/O error; the loop is then skipped and the directory delete
            // is still attempted.
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Runs on the main thread and shows the content before handing the units to the adapter.
     */
    private void bindData(MeasureUnits measureUnits) {
        loaderLayout.showContent();

        userSettingsAdapter.setMeasureUnits(measureUnits);
    }

    /**
     * The adapter keeps no measure units and the loader shows its error state.
     */
    private void bindError(Throwable throwable) {
        throwable.printStackTrace();

        loaderLayout.showError();
    }
}
