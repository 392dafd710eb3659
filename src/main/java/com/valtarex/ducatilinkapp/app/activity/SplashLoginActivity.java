/*
 * Runs the launch screen: it sets up Firebase apps, Marketing Cloud, push-token registration with
 * Amazon SNS and Google Places. It then waits for three things before routing: the session login
 * result, a minimum splash delay and storage permission. These are zipped into one stream whose
 * login result reaches onSplashReady, which sends a logged-in, non-default user to database
 * restore, a notification target or the bike list, and everyone else to the welcome screen; a
 * login error also leads to welcome. The FCM token feeds RegisterEndpointTask, which creates or
 * refreshes an SNS platform endpoint off the main thread and reports its ARN to DucatiInterface.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesResult;
import com.amazonaws.services.sns.model.InvalidParameterException;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.AndroidInjection;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class SplashLoginActivity extends ToolbarActivity implements MarketingCloudSdk.WhenReadyListener {

  @Inject AppNavigator presenter;

  @Inject ISessionManager sessionManager;
  @Inject ILogger logger;

  @Inject AppFrame toolbar;

  @Inject User user;
  @Inject DucatiInterface ducatiInterface;

  @Inject Preference<Boolean> subscriberReady;
  @Inject ServiceLauncher appService;

  @BindView(R.id.toolbar_container)
  View toolbarContainer;

  /**
   * Set by ready() the first time the Marketing Cloud SDK reports it is ready; while it is null,
   * the contact-key updates in onCreate and onSplashReady are skipped.
   */
  private MarketingCloudSdk marketingCloud;
  /**
   * Built in onFcmTokenResult before RegisterEndpointTask starts; registerEndpoint and
   * createEndpoint call it from the task's worker thread.
   */
  private AmazonSNS snsClient;

  /**
   * Carries the storage-permission signal rather than a token: it gets a single "ok" and completes
   * once both storage permissions are granted, which releases the last zip in onCreate.
   */
  PublishSubject<String> tokenSubject = PublishSubject.create();

  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);

    super.onCreate(savedInstanceState);

    // Sets up the default Firebase app from the app's own Firebase resources before the named apps
    // below are checked.
    FirebaseApp.initializeApp(getApplicationContext());

    FirebaseOptions options = new FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.firebase_app_id_Ducati_Analytics))
            .setApiKey(getString(R.string.firebase_api_key_Ducati_Analytics))
            .setDatabaseUrl(getString(R.string.firebase_database_url_Ducati_Analytics))
            .build();

    // isDefaultFirebaseInitialized looks up the app named "[DEFAULT]"; only when that lookup fails
    // is an app named "first" created from the analytics options and used to get
    // FirebaseAnalytics.
    if (isDefaultFirebaseInitialized() == false) {
      FirebaseAnalytics.getInstance(
              FirebaseApp.initializeApp(this, options, "first").getApplicationContext());
    }

    FirebaseOptions secondaryOptions = new FirebaseOptions.Builder()
            .setApplicationId(getString(R.string.firebase_app_id_cybeVan_Crashlytics_prod))
            .setApiKey(getString(R.string.firebase_api_key_cybeVan_Crashlytics_prod))
            .setDatabaseUrl(getString(R.string.firebase_database_url_cybeVan_Crashlytics_prod))
            .build();

    // Creates the "secondary" app only once per process; initializing a name that already exists
    // would throw, so later onCreate calls skip it.
    if (isSecondaryFirebaseInitialized() == false) {
      FirebaseApp.initializeApp(this, secondaryOptions, "secondary");
    }

    // Registers this activity as the WhenReadyListener; the SDK later calls ready(), which stores
    // the instance in marketingCloud.
    MarketingCloudSdk.requestSdk(this);
    // The field is still null here unless ready() has already run; in that case the contact key is
    // set at once.
    if (marketingCloud == null) {
      Log.i("SplashLoginActivity", "Waiting for ETPush to finish initializing ...");
    }
    else {
      if (marketingCloud.getRegistrationManager().edit().setContactKey(user.getContactId()).commit()) {
        Log.i("SplashLoginActivity", "Subscriber key added: " + user.getContactId());
      }
      else {
        Log.e("SplashLoginActivity", "Subscriber key is invalid");
      }
    }

    // continueWith pulls the token string out of the instance-id result, and onFcmTokenResult
    // receives that Task when it completes.
    FirebaseInstanceId.getInstance().getInstanceId().continueWith(t -> t.getResult().getToken()).addOnCompleteListener(m -> onFcmTokenResult(m));

    // Initialize Google Places
    if (!Places.isInitialized()) {
      // Initializes Places only if it is not already set up, so a later launch in the same process
      // skips it.
      Places.initializeWithNewPlacesApiEnabled(getApplicationContext(), getString(R.string.google_places_api_key_cybevan));
    }

    setContentView(R.layout.activity_toolbar_primary);

    // Bind views
    ButterKnife.bind(this);

    createToolbar(toolbarContainer, toolbar);

    toolbar.setHidden(true);

    if (savedInstanceState == null) {
      // Runs only on first creation, so a recreation with saved state does not show the splash
      // again.
      presenter.showSplash();
    }

    // Waits for the login, a minimum splash delay and the storage permissions
    disposables.add(
            sessionManager.login()
                    .toObservable()
                    .zipWith(Observable
                                    .just("Timeout")
                                    .delay(hasMarketingCloudMessage() == false?3:0, TimeUnit.SECONDS),
                            (result, timeout) -> result)
                    .zipWith(tokenSubject, (result, permission) -> result)
                    .takeLast(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    m -> onSplashReady(m),
                    e -> onSplashError(e)
            ));

    // The login stream above is zipped with a one-shot "Timeout" delayed 3 s, or 0 s when the
    // intent carries a Marketing Cloud message, and then with tokenSubject; zip waits for one item
    // from each, so onSplashReady fires only after all three arrive. Example: login answers in 1 s
    // and the permissions are already held, so routing happens at about 3 s. That zip subscribed
    // before this point, which matters because a PublishSubject replays nothing. A check result of
    // 0 means granted.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
      tokenSubject.onNext("ok");
      tokenSubject.onComplete();
    }
    else {
      // Otherwise the permission prompt is delayed by 1500 ms and then shown from the main thread;
      // in that case tokenSubject gets its value only from onRequestPermissionsResult.
      disposables.add(
              Observable.just(true)
                      .delay(1500, TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(m -> requestStoragePermissions(m)));
    }

    appService.startCache();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Clearing stops the splash pipeline and any pending delayed permission request, so neither
    // callback reaches a destroyed activity.
    disposables.clear();
  }

  @Override
  public void onNewIntent(Intent aIntent) {
    super.onNewIntent(aIntent);

    // Replacing the stored intent makes later getIntent() reads in getPushMessage and
    // hasMarketingCloudMessage see the newest notification extras.
    setIntent(aIntent);
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // 333 is the request code passed in requestStoragePermissions; results with any other code are
    // ignored here.
    if (requestCode == 333) {
      // Both storage permissions must be granted to release the splash. Otherwise the navigator
      // shows a dialog and is told whether the system would show a rationale for either
      // permission, and tokenSubject gets no value from this call.
      if (grantResults.length > 0 && grantResults[0] == 0 && grantResults[1] == 0) {
        tokenSubject.onNext("ok");
        tokenSubject.onComplete();
      }
      else {
        presenter.showLocationPermissionDialog(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE));
      }
    }
  }

  private void onFcmTokenResult(Task<String> task) {
    // A failed token fetch is only logged, so no SNS endpoint is registered on this launch.
    if (task.isSuccessful() == false) {
      Log.w("SplashLoginActivity", "Fetching FCM registration token failed", task.getException());
    }
    else {
      String token = task.getResult();

      String msg = "FCM Token: " + token;
      Log.d("SplashLoginActivity", msg);

      // The SNS client uses Cognito caching credentials in EU_WEST_1. It is stored in the field
      // before the task starts because registerEndpoint reads this.snsClient.
      AmazonSNSClient snsClient = new AmazonSNSClient(new CognitoCachingCredentialsProvider(getApplicationContext(),
              "YOUR_COGNITO_IDENTITY_POOL_ID", // Identity pool ID
              Regions.EU_WEST_1 // Region
      ));
      this.snsClient = snsClient;
      this.snsClient.setEndpoint("https://sns.eu-west-1.amazonaws.com");

      // Registration is skipped when the user id is null or equals "default", ignoring case.
      if (user.getId() != null && user.getId().equalsIgnoreCase("default") == false) {
        new RegisterEndpointTask().execute(token);
      }
    }
  }

  private void onSplashReady(String m) throws Exception {
    // Not logged in, or the default user, leads to welcome; a true subscriberReady preference
    // leads to database restore. Otherwise a push payload of type achievements, service or api
    // with non-null data opens home with that data as the fourth, fifth or sixth argument
    // respectively, and every other case loads the bikes.
    if (user.isLogged() && user.isDefault() == false) {
      if (marketingCloud != null) {
        if (marketingCloud.getRegistrationManager().edit().setContactKey(user.getContactId()).commit()) {
          Log.i("SplashLoginActivity", "Subscriber key added: " + user.getContactId());
        }
        else {
          Log.e("SplashLoginActivity", "Subscriber key is invalid");
        }
      }

      if (subscriberReady.get()) {
        presenter.showDatabaseRestore();
      }
      else {
        // Check if notification
        DucatiApplication.NotificationPayload payload = getPushMessage();

        if (payload != null) {
          // A null type is mapped to "" because switching on a null String throws; "" then falls
          // to the default branch.
          switch (payload.type == null ? "" : payload.type) {
            case "service":
              if (payload.data == null) {
                presenter.loadBikes(ducatiInterface);
              }
              else {
                presenter.openHomePageWithExtras(false, false, false, null, payload.data, null);
              }
              break;
            case "achievements":
              if (payload.data == null) {
                presenter.loadBikes(ducatiInterface);
              }
              else {
                presenter.openHomePageWithExtras(false, false, false, payload.data, null, null);
              }
              break;
            case "api":
              if (payload.data == null) {
                presenter.loadBikes(ducatiInterface);
              }
              else {
                presenter.openHomePageWithExtras(false, false, false, null, null, payload.data);
              }
              break;
            default:
              presenter.loadBikes(ducatiInterface);
              break;
          }
        }
        else {
          presenter.loadBikes(ducatiInterface);
        }
      }
    }
    else {
      presenter.showWelcome();
    }
  }

  /**
   * Any error from login or the zipped stream prints its stack trace and falls back to the welcome
   * screen.
   */
  private void onSplashError(Throwable throwable) throws Exception {
    throwable.printStackTrace();

    presenter.showWelcome();
  }

  /**
   * Fired by the delayed timer in onCreate; asks for both storage permissions with request code
   * 333, which is answered in onRequestPermissionsResult.
   */
  private void requestStoragePermissions(Boolean m) throws Exception {
    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
  }

  /**
   * Returns the ARN stored by createEndpoint; it is null until one has been created or recovered
   * on this activity instance.
   */
  private String getEndpointArn() {
    return this.endpointArn;
  }

  private void setEndpointArn(String endpointArn) {
    this.endpointArn = endpointArn;
  }

  /**
   * A Marketing Cloud message takes priority over an SNS one. For Marketing Cloud the "alert" data
   * entry is parsed as JSON; for SNS the first value of the data map is parsed. A parse failure or
   * an empty SNS data map (index 0 out of range) is caught and yields null, and so does an intent
   * with neither extra.
   */
  DucatiApplication.NotificationPayload getPushMessage() {
    RemoteMessage mcMessage = getIntent().getParcelableExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE");
    RemoteMessage awsMessage = getIntent().getParcelableExtra("com.valtarex.ducatilinkapp.awssns.notifications.EXTRA_MESSAGE");

    if (mcMessage != null) {
      Gson gson = new Gson();

      try {
        return gson.fromJson(mcMessage.getData().get("alert"), DucatiApplication.NotificationPayload.class);
      } catch (Exception ex) {
        ex.printStackTrace();

        return null;
      }
    } else if (awsMessage != null) {
      Gson gson = new Gson();

      try {
        return gson.fromJson(String.valueOf(awsMessage.getData().values().toArray()[0]), DucatiApplication.NotificationPayload.class);
      } catch (Exception ex) {
        ex.printStackTrace();

        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Sets the splash delay in onCreate: 0 s when a Marketing Cloud notification launched the
   * screen, otherwise 3 s.
   */
  boolean hasMarketingCloudMessage() {
    return getIntent().getParcelableExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE") != null;
  }

  /**
   * FirebaseApp.getInstance throws IllegalStateException when no app has that name, and that
   * exception becomes false.
   */
  protected boolean isDefaultFirebaseInitialized() {
    try {
      FirebaseApp.getInstance("[DEFAULT]");
    } catch (IllegalStateException e) {
      return false;
    }
    return true;
  }

  protected boolean isSecondaryFirebaseInitialized() {
    try {
      FirebaseApp.getInstance("secondary");
    } catch (IllegalStateException e) {
      return false;
    }
    return true;
  }

  // Amazon SNS Registration

  private String endpointArn = null;

  /**
   * Inner class, so it holds the activity: doInBackground uses the activity's snsClient and
   * logger, and publishEndpointArn uses its ducatiInterface.
   */
  @SuppressLint("StaticFieldLeak")
  class RegisterEndpointTask extends AsyncTask<String, String, String> {
    @Override
    protected String doInBackground(String... params) {
      try {
        // Runs on the AsyncTask worker thread because the SNS calls are blocking network requests;
        // any exception is logged and the result becomes null.
        return registerEndpoint(params[0]);
      }
      catch (Exception e) {
        logger.log(e);

        return null;
      }
    }

    @Override
    protected void onPostExecute(String result) {
      super.onPostExecute(result);

      // onPostExecute already runs on the main thread; posting to the main looper defers
      // publishEndpointArn to a later message.
      new Handler(Looper.getMainLooper()).post(() -> publishEndpointArn(result));
    }

    private void publishEndpointArn(String endpointArn) {
      // The result may be null when registration threw; it is passed on as is, and the outcome is
      // only logged.
      ducatiInterface.registerEndpointArn(endpointArn)
              .subscribe(n -> Log.d("SplashLoginActivity", String.format("SNS Endpoint arn registered: %s", n)),
                      e -> Log.e("SplashLoginActivity", "SNS Endpoint arn registration failed", e));
    }
  }

  /**
   * Keeps the SNS endpoint for this token usable. With no stored ARN it creates one, then reads
   * the endpoint's attributes; if the endpoint is not found it is created again, and if its Token
   * differs or Enabled is not "true", both are rewritten. Example: the stored endpoint has Token A
   * and Enabled false and the new token is B, so updateNeeded is true and the endpoint gets
   * Token=B and Enabled=true.
   */
  public String registerEndpoint(final String token) {
    String endpointArn = getEndpointArn();
    boolean updateNeeded = false;
    boolean createNeeded = (null == endpointArn);

    if (createNeeded) {
      // No endpoint ARN stored yet; create one
      endpointArn = createEndpoint(token);
      System.out.println("Endpoint arn: " + endpointArn);
      // Reset so that the attribute lookup below, using the new ARN, decides whether another
      // create is needed.
      createNeeded = false;
    }

    System.out.println("Retrieving platform endpoint data...");
    // Look up the platform endpoint and check that its token is current and it is enabled
    try {
      GetEndpointAttributesRequest geaReq =
              new GetEndpointAttributesRequest();
      geaReq.setEndpointArn(endpointArn);
      GetEndpointAttributesResult geaRes =
              snsClient.getEndpointAttributes(geaReq);

      // Either mismatch alone is enough to trigger the update.
      updateNeeded = !geaRes.getAttributes().get("Token")
              .equals(token)
              || !geaRes.getAttributes().get("Enabled")
              .equalsIgnoreCase("true");
    } catch (NotFoundException nfe) {
      // No endpoint was found for the stored ARN; register again below
      createNeeded = true;
    }

    // After a NotFoundException, updateNeeded keeps its false value, since the lookup threw before
    // assigning it.
    if (createNeeded) {
      endpointArn = createEndpoint(token);
    }

    System.out.println("updateNeeded = " + updateNeeded);

    if (updateNeeded) {
      // The platform endpoint is out of sync with the current data;
      // update the token and enable it.
      System.out.println("Updating platform endpoint " + endpointArn);
      Map<String, String> attribs = new HashMap<>();
      attribs.put("Token", token);
      attribs.put("Enabled", "true");
      SetEndpointAttributesRequest saeReq =
              new SetEndpointAttributesRequest();
      saeReq.setEndpointArn(endpointArn);
      saeReq.setAttributes(attribs);
      snsClient.setEndpointAttributes(saeReq);
    }

    return endpointArn;
  }

  /**
   * When SNS rejects the request because an endpoint with the same token already exists, the ARN
   * is taken from the error message and reused. Example: a message containing "Endpoint
   * arn:aws:sns:x already exists with the same Token" gives group 1 as "arn:aws:sns:x", because
   * the capture stops at the first space. Any other invalid-parameter error is rethrown before the
   * ARN is stored.
   */
  private String createEndpoint(String token) {
    String endpointArn;

    try {
      System.out.println("Creating platform endpoint with token " + token);

      CreatePlatformEndpointRequest cpeReq = new CreatePlatformEndpointRequest();

      cpeReq.setPlatformApplicationArn("");
      cpeReq.setToken(token);

      endpointArn = snsClient.createPlatformEndpoint(cpeReq).getEndpointArn();
    } catch (InvalidParameterException ipe) {
      String message = ipe.getErrorMessage();

      System.out.println("Exception message: " + message);

      Pattern p = Pattern.compile(".*Endpoint (arn:aws:sns[^ ]+) already exists " +
              "with the same [Tt]oken.*");

      Matcher m = p.matcher(message);

      if (m.matches()) {
        // The platform endpoint already exists for this token; use it.
        endpointArn = m.group(1);
      } else {
        // Any other invalid parameter is rethrown.
        throw ipe;
      }
    }

    // Store the endpoint ARN for future use.
    setEndpointArn(endpointArn);

    return endpointArn;
  }

  /**
   * Called by the SDK after requestSdk. It tags the registration with the app's versionName, keeps
   * the first SDK instance in marketingCloud, and sets the contact key when the user id is
   * non-null and not "default". A missing own package is rethrown as a RuntimeException; any other
   * exception is only logged.
   */
  @Override public void ready(@NonNull MarketingCloudSdk aMarketingCloudSdk) {
    Log.v("SplashLoginActivity", "[MarketingCloudSdk] Calling onReadyForPush");

    try {
      PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      aMarketingCloudSdk.getRegistrationManager().edit().addTag(packageInfo.versionName).commit();
      if (marketingCloud == null) {
        marketingCloud = aMarketingCloudSdk;
      }
      if (user.getId() != null && user.getId().equalsIgnoreCase("default") == false) {
        if (aMarketingCloudSdk.getRegistrationManager().edit().setContactKey(user.getContactId()).commit()) {
          Log.i("SplashLoginActivity", "Subscriber key added: " + user.getContactId());
        }
        else {
          Log.e("SplashLoginActivity", "Subscriber key is invalid");
        }
      }
    }
    catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e.getMessage());
    }
    catch (Exception ex) {
      Log.e("SplashLoginActivity", ex.getMessage(), ex);
    }
  }

  @Override
  public void onBackPressed() {
    // While the database restore screen is showing, back ends it through the navigator instead of
    // the default back handling.
    if (presenter.isDatabaseRestoreShowing()) {
      presenter.finishActivity();
    }
    else {
      super.onBackPressed();
    }
  }
}
