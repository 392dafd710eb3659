/*
 * Shows two labels with follow counts, one for the accounts the user follows and one for the
 * user's followers, and opens the matching list when either is tapped. Arguments choose which
 * label is dimmed and give starting counts. While the fragment is resumed, it subscribes to both
 * counts and both clicks. Each loaded count is written to the label and cached in a field, and
 * each click hands both cached counts to the navigator.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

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
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UserFriendsTabsFragment extends BaseFragment {

    public static final String TAG = "UserFriendsTabsFragment";
    /**
     * Receives both cached counts on every tab click, whichever label was tapped.
     */
    AppNavigator navigationManager;

    DucatiInterface ducatiInterface;

    /**
     * Filled in onResume and cleared in onPause, so the click and count subscriptions live only
     * while the fragment is resumed; clear() rather than dispose() leaves it usable for the next
     * resume.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.followings)
    TextView followings;

    @BindView(R.id.followers)
    TextView followers;

    @BindString(R.string.events_followers_tab)
    String followersLabel;

    @BindString(R.string.events_following_tab)
    String followingsLabel;

    @BindString(R.string.you_friends_follower_plural)
    String followersLabelFormat;

    @BindString(R.string.you_friends_following_plural)
    String followingsLabelFormat;

    /**
     * Set from arguments; a true value dims the opposite label in onViewCreated.
     */
    private boolean isFollowings;
    private boolean isFollowers;
    /**
     * Start at -1 when the argument is absent, are overwritten by every non-negative count bound,
     * and are never reset by a failed load, so they hold the last good count.
     */
    int defaultFollowers;
    int defaultFollowings;

    /**
     * Injection runs before super.onAttach, so the fields are set before any later lifecycle
     * callback reads them.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Expects an arguments Bundle; missing flags read as false and missing counts as -1.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFollowings = getArguments().getBoolean("arg_for_followings");
        isFollowers = getArguments().getBoolean("arg_for_followers");
        defaultFollowings = getArguments().getInt("arg_default_followings", -1);
        defaultFollowers = getArguments().getInt("arg_default_followers", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_friends_tabs, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes every subscription added in onResume, so no label is updated while paused.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both click streams only navigate; they do not change which label is dimmed.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(followings)
                .subscribe(this::onFollowingsClicked));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(followers)
                .subscribe(this::onFollowersClicked));

        // The argument count is emitted first, then one load for the initial "" and one more for
        // each change event; errors become -1 inside flatMapSingle, so one failed load does not
        // end the stream. With default 12 and a list of 15, the label shows "(12)" and then
        // "(15)".
        resumePauseCompositeDisposable.add(ducatiInterface.getFollowingsChanges()
                .startWith("")
                .flatMapSingle(s -> io.reactivex.Single.wrap(loadFollowings(s)).map(List::size).onErrorReturnItem(-1))
                .startWith(Integer.valueOf(defaultFollowings))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::bindFollowings, this::onFollowingsLoadError));

        // No per-item error recovery here: an error goes to onFollowersLoadError and ends this
        // stream until the next onResume.
        resumePauseCompositeDisposable.add(ducatiInterface.getFollowers()
                .toObservable()
                .map(List::size)
                .startWith(Integer.valueOf(defaultFollowers))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::bindFollowers, this::onFollowersLoadError));
    }

    /**
     * With neither flag set both labels stay fully opaque; with both set both are dimmed.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFollowings){
            followers.setAlpha(0.33f);
        }
        if (isFollowers){
            followings.setAlpha(0.33f);
        }
    }

    /**
     * Reuses the -1 path, so the label falls back to its plain text and the cached count keeps its
     * previous value.
     */
    private void onFollowingsLoadError(Throwable throwable) throws Exception {
        bindFollowings(-1);
    }

    private void onFollowersLoadError(Throwable throwable) throws Exception {
        bindFollowers(-1);
    }

    /**
     * Any count of zero or more shows the format string plus the number, such as "(0)", and is
     * cached for clicks; -1 shows the plain label.
     */
    private void bindFollowings(int count) {
        if (count >= 0) {
            defaultFollowings = count;
            followings.setText(followingsLabelFormat + " (" +  count + ")");
        }else{
            followings.setText(followingsLabel);
        }
    }

    private void bindFollowers(int count) {
        if (count >= 0) {
            defaultFollowers = count;
            followers.setText(followersLabelFormat + " (" + count + ")");
        }else{
            followers.setText(followersLabel);
        }
    }

    /**
     * The change value is ignored; every event triggers a fresh full request whose list is only
     * counted.
     */
    private SingleSource<? extends List<?>> loadFollowings(String s) throws Exception {
        return ducatiInterface.getFollowings();
    }

    /**
     * Both handlers pass the same pair of cached counts, which may be -1 if no count has loaded
     * yet.
     */
    private void onFollowersClicked(Object ignored) throws Exception {
        navigationManager.showUserFollowers(defaultFollowings,defaultFollowers);
    }

    private void onFollowingsClicked(Object ignored) throws Exception {
        navigationManager.showUserFollowing(defaultFollowings,defaultFollowers);
    }
}
