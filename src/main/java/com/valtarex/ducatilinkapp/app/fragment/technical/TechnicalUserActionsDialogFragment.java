/*
 * Shows a dialog for one user, identified by the id and username passed in its arguments, with
 * buttons to log in as that user or to delete it. Dagger fills the collaborators in onAttach,
 * onCreate reads the arguments, onCreateView inflates and binds the views, and onViewCreated shows
 * the username as title and the id as subtitle. The click streams of the two buttons are
 * subscribed in onResume and dropped in onPause through the injected composite. Either action
 * closes the dialog at once and reports its outcome through a toast on the application context,
 * because the dialog may be gone when the result arrives.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.apache.commons.lang3.StringUtils;

/*
 * Dialog to log in as, or delete, a given user.
 */

public class TechnicalUserActionsDialogFragment extends BaseFragment {

    public static final String TAG = "TechnicalUserActionsDia";

    AppNavigator navigationManager;
    ISessionManager sessionManager;
    DucatiInterface ducatiInterface;
    InjectingApplication application;
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.login)
    View login;

    @BindView(R.id.delete)
    View delete;

    private String userId;

    private String username;

    public TechnicalUserActionsDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so every injected field is set before any
        // superclass attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style has to be set before the dialog is built; STYLE_NO_TITLE removes the dialog's
        // title bar.
        setStyle(STYLE_NO_TITLE, 0);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both fields stay null, so the title and subtitle show nothing and a
        // login is tried with a null username, for which StringUtils.left also yields null.
        if (arguments != null) {
            userId = arguments.getString("arg_user_id");
            username = arguments.getString("arg_username");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_technical_user_actions, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    private void onDeleteError(Throwable e) throws Exception {
        e.printStackTrace();
        Toast.makeText(application, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear, unlike dispose, leaves the composite usable, so onResume can add fresh click
        // subscriptions after every pause without duplicates.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(login).subscribe(o -> onLoginClicked(o)));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(delete).subscribe(o -> onDeleteClicked(o)));
    }

    private void onDeleteClicked(Object o) throws Exception {
        // This subscription is not added to the composite, so pausing or dismissing does not
        // cancel the delete; a successful result is ignored and only failures are reported.
        ducatiInterface.deleteUser(userId).subscribe(s -> {}, e -> onDeleteError(e));
        dismiss();
    }

    // The password used for the technical login is the first five characters of the username
    private void onLoginClicked(Object o) throws Exception {
        // StringUtils.left returns the whole username when it is shorter than five characters,
        // e.g. "Ann" gives "Ann". The result is moved to the main thread before the toast
        // callbacks run.
        sessionManager.login(username, StringUtils.left(username, 5)).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onLoginSuccess(s), e -> onLoginError(e));
        dismiss();
    }

    private void onLoginSuccess(String s) throws Exception {
        Toast.makeText(application, R.string.technical_user_actions_login_ok, Toast.LENGTH_LONG).show();
    }

    private void onLoginError(Throwable e) throws Exception {
        e.printStackTrace();
        Toast.makeText(application, R.string.technical_user_actions_login_ko, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(username);
        subtitle.setText(userId);
    }
}
