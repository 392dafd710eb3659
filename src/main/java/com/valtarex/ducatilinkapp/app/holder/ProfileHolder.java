/*
 * Displays a person's profile row with name, level, itinerary count, avatar, follow and unfollow
 * buttons and a loading spinner, and reports taps through PublishSubjects. The button captions
 * come from string resources bound by ButterKnife, so the constructor applies them only after
 * ButterKnife.bind. setFollowState decides which of the three controls is visible. The two follow
 * listeners emit the same id and flag pair, so the subscriber tells the actions apart by the
 * subject each button was given.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

public class ProfileHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.totItineraries)
    TextView totItineraries;
    @BindString(R.string.explore_people_tot_itineraries)
    String itineraries;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.follow)
    Button followButton;
    @BindView(R.id.unfollow)
    Button unfollowButton;
    @BindString(R.string.explore_follow_button)
    String followString;
    @BindString(R.string.explore_unfollow_button)
    String unfollowString;
    @BindView(R.id.progressLoading)
    View progressLoading;

    public ProfileHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        Resources res = view.getResources();
        // These strings are null until ButterKnife.bind has run, so this must follow it.
        followButton.setText(followString);
        unfollowButton.setText(unfollowString);
    }

    public void setClickListener(PublishSubject<String> clicks, String id) {
        // A null subject or id clears the listener, so a recycled row never reports an older id.
        if (clicks != null && id != null) {
            itemView.setOnClickListener(view ->
                    clicks.onNext(id)
            );
        } else {
            itemView.setOnClickListener(null);
        }
    }

    public void setFollowClickListener(PublishSubject<Pair<String, Boolean>> clicks, String id, boolean following) {
        if (clicks != null && id != null) {
            // The following flag is captured at this call; a click emits it unchanged, paired with
            // the id.
            followButton.setOnClickListener(view -> clicks.onNext(Pair.create(id, following)));
        } else {
            followButton.setOnClickListener(null);
        }
    }

    /**
     * While loading, only the spinner shows. Otherwise one button shows: unfollow for Following,
     * follow for None and Follower. INVISIBLE keeps each control's space in the layout.
     */
    public void setFollowState(FollowState state, boolean loading) {
        progressLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        followButton.setVisibility(!loading && state != FollowState.Following ? View.VISIBLE : View.INVISIBLE);
        unfollowButton.setVisibility(!loading && state == FollowState.Following ? View.VISIBLE : View.INVISIBLE);
    }

    public void loadImage(Picasso picasso, String photo) {
        picasso.load(photo).into(imageView);
    }

    public void setLevel(String level) {
        this.level.setText(level);
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setTotItineraries(int tot) {
        // Builds the count, a space and the bound string; for example, 3 gives "3 " followed by
        // the string. All caps changes only how the text is displayed.
        totItineraries.setText(tot + " " + itineraries);
        totItineraries.setAllCaps(true);
    }

    public void setUnfollowClickListener(PublishSubject<Pair<String, Boolean>> clicks, String id, boolean following) {
        if (clicks != null && id != null) {
            unfollowButton.setOnClickListener(view -> clicks.onNext(Pair.create(id, following)));
        } else {
            unfollowButton.setOnClickListener(null);
        }
    }

    public enum FollowState {
        None, Following, Follower
    }

}
