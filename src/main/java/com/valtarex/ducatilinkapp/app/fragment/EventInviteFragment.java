/*
 * Shows how many people are invited to the event being built, and opens the invite-add screen when
 * the more view is tapped. Dependencies are injected in onAttach and views are bound in
 * onCreateView. The two Rx subscriptions live between onResume and onPause, so the count follows
 * every change the builder publishes while the fragment is visible.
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

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public class EventInviteFragment extends BaseFragment {

    public static final String TAG = "EventInviteFragment";
    @BindView(R.id.event_invite_count)
    TextView inviteCount;
    @BindString(R.string.events_invited_plural)
    String invited;
    @BindView(R.id.invite_more)
    View more;
    EventBuilder status;
    CompositeDisposable createDestroyViewCompositeDisposable;
    CompositeDisposable resumePauseCompositeDisposable;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    Log log;

    private void bindStatus(EventBuilder eventBuilder) {
        // Writes the size of the builder's invite list before the plural label, so three invites
        // give "3 " followed by the invited string.
        inviteCount.setText(eventBuilder.getInvites().size() + " " + invited);
    }

    private void onMoreClicked(Object v) throws Exception {
        navigationManager.openEventInviteAdd();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_invite, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results are moved to the main thread because bindStatus updates a TextView.
        resumePauseCompositeDisposable.add(status.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindStatus));
        resumePauseCompositeDisposable.add(RxView.clicks(more).subscribe(this::onMoreClicked));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes both subscriptions but keeps the container usable for the next onResume.
        resumePauseCompositeDisposable.clear();
    }
}
