/*
 * Shows a button whose label counts the pending invitations, and closes the hosting activity when
 * the button is tapped. While the fragment is resumed, it follows the injected EventBuilder's
 * observable to relabel the button on each change and listens for clicks on it. Both subscriptions
 * go into one container that is cleared on pause. Fields are injected in onAttach and views are
 * bound in onCreateView, so onResume relies on both steps having already run.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public class EventInviteAddActionFragment extends BaseFragment {

    public static final String TAG = "EventInviteAddActionFra";

    @BindView(R.id.ok)
    TextView ok;
    @BindString(R.string.events_invitations_send)
    String send;
    @BindString(R.string.events_invitations_plural)
    String invitations;

    AppNavigator navigationManager;
    CompositeDisposable resumePauseCompositeDisposable;
    EventBuilder status;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_event_invite_add_action,
                container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the current subscriptions but leaves the container usable, so onResume
        // can add fresh ones after every pause.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeOn moves builder updates onto the main thread, because bindStatus sets text on a
        // view.
        resumePauseCompositeDisposable.add(status.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((status) -> bindStatus(status)));
        resumePauseCompositeDisposable.add(RxView.clicks(ok)
                .subscribe((ignored) -> onOkClicked(ignored)));
    }

    private void bindStatus(EventBuilder status) {
        // If send were "Send" and invitations "Invitations", three invites would give "Send 3
        // invitations"; the plural word is used for any count, including one.
        ok.setText(send + " " + status.getInvites().size() + " " + invitations.toLowerCase());
    }

    private void onOkClicked(Object ignored) throws Exception {
        navigationManager.finishActivity();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
