/*
 * Shows the user profiles in a list and lets the technical user open per-user actions or log in a
 * new dummy user. Dagger fills the collaborators in onAttach, onCreateView binds the recycler view
 * and onViewCreated attaches the injected adapter. onResume sets up the app frame and subscribes
 * to its button clicks, to the profile stream and to the adapter's row clicks, all held in one
 * composite that onPause clears. The left frame button goes to the bikes screen. The right one
 * asks for confirmation and then logs in the next name from the nested generator.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.list.ProfileAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/*
 * Lists the user profiles; the add button logs in a generated dummy user.
 */

public class TechnicalUsersFragment extends BaseFragment {

    public static final String TAG = "TechnicalUsersFragment";

    AppNavigator navigationManager;
    Log log;
    DucatiInterface ducatiInterface;
    ISessionManager sessionManager;
    ProfileAdapter userAdapter;
    AppFrame appFrame;
    InjectingApplication application;
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public TechnicalUsersFragment() {
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_technical_users, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here ends the three subscriptions made in onResume, so the adapter gets no
        // profile updates while paused and each resume starts fresh subscriptions without
        // duplicates.
        resumePauseCompositeDisposable.clear();
    }

    private void onLoginSuccess(String s) throws Exception {
        Toast.makeText(application, R.string.technical_user_actions_login_ok, Toast.LENGTH_LONG).show();
    }

    private void onLoginError(Throwable e) throws Exception {
        e.printStackTrace();
        Toast.makeText(application, R.string.technical_user_actions_login_ko, Toast.LENGTH_LONG).show();
    }

    // The password used for the technical login is the first five characters of the username
    private void onAddUserConfirmed(DialogInterface dialog, int which) {
        // Every label has at least five characters, so substring(0, 5) succeeds; for example,
        // "Jackson" logs in with "Jacks". A label shorter than five would throw here.
        String[] user = TechnicalDummyUserGenerator.generate();
        sessionManager.login(user[0], user[0].substring(0, 5)).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onLoginSuccess(s), e -> onLoginError(e));
    }

    public static class TechnicalDummyUserGenerator {
        /**
         * The labels and the counter are static, so the cycle goes on across fragment instances
         * rather than restarting for each one.
         */
        private static String[] allLabels = new String[]{
                "User99",
                "MikeyMouse",
                "Jackson",
                "\u30e4\u30de\u30cf\u30ed\u30d0\u30fc"};
        private static int counter = 0;

        // Cycles through the labels, one per call
        public static String[] generate() {
            // The remainder maps the growing counter onto an index. Counter values 0 to 4 give
            // User99, MikeyMouse, Jackson, the fourth label, and then User99 again.
            String label = allLabels[counter++ % allLabels.length];
            return new String[]{label};
        }
    }

    private void onAppFrameButton(AppFrame.ClickType clickType) throws Exception {
        // The default branch is listed first but still only catches click types other than LEFT
        // and RIGHT, and those are ignored.
        switch (clickType) {
            default:
                break;
            case LEFT:
                navigationManager.showTechnicalBikes();
                break;
            case RIGHT:
                navigationManager.showConfirmDialogSimple(R.string.technical_users_dialog_add_title, R.string.technical_users_dialog_add_message, (dialog, which) -> onAddUserConfirmed(dialog, which));
                break;
        }
    }

    private void openUserActions(Pair<String, String> user) throws Exception {
        // first and second are passed to the navigator in that order, so the adapter's pairs must
        // follow the order that showUserActionsDialog expects for id and name.
        navigationManager.showUserActionsDialog(user.first, user.second);
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame
                .setTitleResId(R.string.technical_itinerary_app_name)
                .setLeftIconResId(R.drawable.ic_motorcycle_white_24dp)
                .setRightIconResId(R.drawable.ic_add_white_24dp);
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(clickType -> onAppFrameButton(clickType)));
        // Profiles are moved to the main thread before setData, since that call updates the list's
        // adapter; errors are only printed.
        resumePauseCompositeDisposable.add(ducatiInterface.getProfiles().observeOn(AndroidSchedulers.mainThread()).subscribe(userAdapter::setData, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(userAdapter.getClicks().subscribe(user -> openUserActions(user)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached once per view, and its data arrives later, from the subscription
        // made in onResume.
        recyclerView.setAdapter(userAdapter);
    }
}
