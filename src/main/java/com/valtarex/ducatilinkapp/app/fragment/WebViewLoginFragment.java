/*
 * Runs the steps that follow a web view login. onLoginSuccess stores four token strings from the
 * result intent and calls sessionManager.login. onGdprDataLoaded then either creates the user
 * directly or opens LegalConfirmActivity for a result. onActivityResult handles that result,
 * logging out on cancel and otherwise creating the user with the returned nickname and checkbox.
 * The tokens, profile and rewards are kept in fields so that createUser can still reach them after
 * the confirmation screen returns. Every subscription goes into resumePauseCompositeDisposable,
 * and onPause clears it, so a result that arrives after a pause is never delivered.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindString;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;
import dagger.android.support.AndroidSupportInjection;
import com.valtarex.ducatilinkapp.R;

public class WebViewLoginFragment extends BaseWebViewLoginFragment {

    public static final String TAG = "WebViewLoginFragment";

    /**
     * Marks the LegalConfirmActivity launch; onActivityResult ignores results with any other
     * request code once super has run.
     */
    private static final int REQUEST_CODE_LEGAL_CONFIRMATION = 29237;

    DucatiInterface ducatiInterface;

    ISessionManager sessionManager;

    AppNavigator navigationManager;

    /**
     * Set to true only after the user has been created successfully, just before the database
     * restore screen opens.
     */
    Preference<Boolean> needDatabaseRestore;

    /**
     * Serves as the Context for both failure toasts.
     */
    BaseActivity activity;

    /**
     * Holds the login and create subscriptions; onPause clears it, which disposes any request
     * still pending.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Text of the toast shown on either failure; the view binding fills it from resources.
     */
    @BindString(R.string.errors_login_failed)
    String loginFailed;

    /**
     * The four token fields are set in onLoginSuccess and sent again to sessionManager.create;
     * mToken also goes into the confirmation intent.
     */
    private String mToken;

    private String mRefreshToken;

    private String mTokenJwt;

    private String mEndpoint;

    /**
     * The rewards are copied from the GDPR data so onActivityResult can pass them on after the
     * confirmation screen returns.
     */
    private List<UserBadge> rewardBadges;

    private List<Trophy> rewardTrophies;

    private BigDecimal rewardPoints;

    /**
     * Kept for the same reason; its user id goes into the confirmation intent.
     */
    private SalesforceProfile mSalesforceProfile;

    /**
     * Combines the profile, four consent flags, an optional nickname and the rewards with the
     * stored tokens, then hands the result to onUserCreated or onUserCreateFailed on the main
     * thread.
     */
    private void createUser(SalesforceProfile salesforceProfile,
                            Boolean marketingConsent,
                            Boolean profileConsent,
                            Boolean analyticsConsent,
                            Boolean termsAcceptanceChecked,
                            String customNickname,
                            List<UserBadge> rewardBadges,
                            List<Trophy> rewardTrophies,
                            BigDecimal rewardPoints) {
        // With no session manager, nothing is created and the welcome screen is shown.
        if (sessionManager == null) {
            navigationManager.showWelcome();
            return;
        }
        // Added to the composite so that a pause cancels the creation before its callbacks run.
        resumePauseCompositeDisposable.add(
                sessionManager.create(
                        salesforceProfile,
                        customNickname,
                        mToken,
                        mRefreshToken,
                        mTokenJwt,
                        mEndpoint,
                        rewardBadges,
                        rewardTrophies,
                        rewardPoints,
                        marketingConsent,
                        profileConsent,
                        analyticsConsent,
                        termsAcceptanceChecked
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onUserCreated, this::onUserCreateFailed)
        );
    }

    /**
     * The returned string is ignored; the restore flag is written first, then the restore screen
     * is opened.
     */
    private void onUserCreated(String s) throws Exception {
        needDatabaseRestore.set(true);
        navigationManager.showDatabaseRestore();
    }

    /**
     * Prints the stack trace, returns to welcome and shows loginFailed as a long toast.
     */
    private void onUserCreateFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        navigationManager.showWelcome();
        Toast.makeText(activity, loginFailed, Toast.LENGTH_LONG).show();
    }

    /**
     * The GDPR data comes from data.getRight(), the profile from data.getMiddle() and the registration state from
     * data.getLeft(). Fields are stored before the activity check, so they are kept even when no intent
     * can be started.
     */
    private void onGdprDataLoaded(Triple data) throws Exception {
        ISessionManager.GdprData gdprData = (ISessionManager.GdprData) data.getRight();
        mSalesforceProfile = (SalesforceProfile) data.getMiddle();
        // TextUtils.isEmpty treats both null and "" as a missing nickname.
        boolean hasCustomNickname = !TextUtils.isEmpty(mSalesforceProfile.getCustomNickname());
        rewardBadges = gdprData.rewardBadges;
        rewardTrophies = gdprData.rewardTrophies;
        rewardPoints = gdprData.rewardPoints;
        // A detached fragment ends the flow here: no confirmation screen opens and createUser is
        // not called.
        if (getActivity() == null) {
            return;
        }
        // TextUtils.equals accepts null, so a null left value gives false; for example, left
        // "NeedConfirm" with nickname "abc" opens the confirmation screen only for the GDPR part.
        boolean needRegister = TextUtils.equals("NeedConfirm", (CharSequence) data.getLeft());
        // Legal confirmation is needed when the nickname is missing or the GDPR terms must be confirmed
        boolean needGdprAgreement = !hasCustomNickname || needRegister;
        if (needGdprAgreement) {
            // The two flags tell the confirmation screen which parts to ask for; the token and
            // user id travel with them.
            Intent intent = new Intent(getActivity(), LegalConfirmActivity.class);
            intent.putExtra(
                    "extra_legal_need_gdpr",
                    needRegister
            );
            intent.putExtra(
                    "extra_legal_need_nickname",
                    !hasCustomNickname
            );
            intent.putExtra(
                    "extra_legal_access_token",
                    mToken
            );
            intent.putExtra(
                    "extra_legal_user_id",
                    mSalesforceProfile.getUserId()
            );
            startActivityForResult(intent, REQUEST_CODE_LEGAL_CONFIRMATION);
        } else {
            // No confirmation is needed, so the stored agr1 to agr4 flags are used as they are and
            // the nickname is null.
            createUser(
                    mSalesforceProfile,
                    gdprData.agr1,
                    gdprData.agr2,
                    gdprData.agr3,
                    gdprData.agr4,
                    null,
                    gdprData.rewardBadges,
                    gdprData.rewardTrophies,
                    gdprData.rewardPoints
            );
        }
    }

    /**
     * Handles a failed login the same way as a failed creation: stack trace, welcome screen,
     * toast.
     */
    private void onLoginFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        navigationManager.showWelcome();
        Toast.makeText(activity, loginFailed, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first, so the base class sees every result.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_LEGAL_CONFIRMATION) {

            // A cancelled confirmation logs the session out and goes back to welcome without
            // creating a user.
            if (resultCode == Activity.RESULT_CANCELED) {
                sessionManager.logout();

                navigationManager.showWelcome();
            } else {
                // A missing checkbox extra reads as false, and a missing nickname extra gives
                // null; the first three consent flags are passed as true and this checkbox fills
                // the fourth.
                boolean profileChecked = data.getBooleanExtra("extra_legal_checkbox_3", false);
                String customNickname = data.getStringExtra("extra_legal_nickname");
                createUser(
                        mSalesforceProfile,
                        true,
                        true,
                        true,
                        profileChecked,
                        customNickname,
                        rewardBadges,
                        rewardTrophies,
                        rewardPoints
                );
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any attach
        // code in the base class.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected void onLoginSuccess(Intent data) {
        // Writes the whole result intent to the debug log.
        Log.d(TAG, "onLoginSuccess() called with: data = [" + data + "]");

        // All four extras may be null if absent; they are stored before login because later steps
        // read them from the fields.
        mToken = data.getStringExtra("extra_token");
        mRefreshToken = data.getStringExtra("extra_refresh_token");
        mTokenJwt = data.getStringExtra("extra_jwt_token");
        mEndpoint = data.getStringExtra("extra_profile_endpoint");

        // The login call's last argument is fixed to true; its Triple result reaches
        // onGdprDataLoaded on the main thread.
        resumePauseCompositeDisposable.add(
                sessionManager.login(
                        mToken,
                        mRefreshToken,
                        mTokenJwt,
                        mEndpoint,
                        true
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGdprDataLoaded, this::onLoginFailed));
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() disposes the pending subscriptions but leaves the composite usable for later
        // adds.
        resumePauseCompositeDisposable.clear();
    }
}
