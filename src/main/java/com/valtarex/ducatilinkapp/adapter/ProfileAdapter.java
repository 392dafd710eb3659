/*
 * Lists user profiles in one fixed layout, showing each one's level, nickname, itinerary count,
 * avatar and follow relation. The relation comes from two id-keyed maps filled by
 * setFollowingProfiles and setFollowerProfiles. The level comes from awardsData, which must be set
 * for any level text to appear. While no user is selected, follow, unfollow and profile taps go to
 * three subjects; once setSelectedUserId gives an id, every row drops its listeners and the
 * matching row is marked.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ProfileHolder;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.tuple.Triple;

public class ProfileAdapter extends DataAdapter<Profile, ProfileHolder> {
    public Picasso picasso;

    private PublishSubject<Pair<String, Boolean>> followClicks = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> unfollowClicks = PublishSubject.create();
    private PublishSubject<String> profileClicks = PublishSubject.create();
    private AwardsData awardsData;
    private HashMap<String, Profile> followingProfiles = new HashMap<>();
    private HashMap<String, Profile> followerProfiles = new HashMap<>();
    private String selectedUserId;

    public ProfileAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    public Observable<String> getProfileClicks() {
        return profileClicks;
    }

    /**
     * Trace: follower alone or both flags give Following, following alone gives Follower, and
     * neither gives None.
     */
    ProfileHolder.FollowState relationshipState(boolean isFollower,
                                                boolean isFollowing) {
        if (isFollower && isFollowing) {
            return ProfileHolder.FollowState.Following;
        } else if (isFollower) {
            return ProfileHolder.FollowState.Following;
        } else if (isFollowing) {
            return ProfileHolder.FollowState.Follower;
        } else {
            return ProfileHolder.FollowState.None;
        }
    }

    /**
     * Keeps only pairs whose flag is false and emits their profile id.
     */
    public Observable<String> getUnfollowClicks() {
        return unfollowClicks
                .filter(follow -> !follow.second)
                .map(follow -> follow.first);
    }

    /**
     * Same filtering as getUnfollowClicks, applied to the follow subject.
     */
    public Observable<String> getFollowClicks() {
        return followClicks
                .filter(follow -> !follow.second)
                .map(follow -> follow.first);
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, Profile model, int position) {
        // Reward points are truncated to int before the level lookup.
        int points = (int) model.rewardPoints();
        // Any exception here, including a missing awardsData, leaves the level text empty rather
        // than failing the bind.
        try {
            Triple<Integer, Integer, Integer> level = awardsData.getLevel(points);
            String levelName = AchievementResources.getLevelName(holder.itemView.getContext(), level.getLeft());
            // The number shown is one more than level.getLeft(). Example: 0 shows as "1° • name".
            holder.setLevel(String.format(Locale.getDefault(), "%d\u00b0 \u2022  %s",
                    level.getLeft() + 1, levelName));
        } catch (Exception e) {
            holder.setLevel("");
        }

        holder.setName(model.nickName());
        holder.setTotItineraries((int) model.itineraryCount());
        holder.loadImage(picasso, model.avatarUrl());

        // Membership is by profile id only; the stored Profile objects are not read here.
        boolean isFollowing = followingProfiles.containsKey(model.id());
        boolean isFollower = followerProfiles.containsKey(model.id());

        holder.setFollowState(relationshipState(isFollower, isFollowing),
                Objects.equals(selectedUserId, model.id()));

        // Listeners are attached only while no user is selected.
        if (selectedUserId == null) {
            holder.setFollowClickListener(followClicks, model.id(), isFollower);
            holder.setUnfollowClickListener(unfollowClicks, model.id(), !isFollower);
            holder.setClickListener(profileClicks, model.id());
        } else {
            holder.setFollowClickListener(null, null, false);
            holder.setUnfollowClickListener(null, null, false);
            holder.setClickListener(null, null);
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so it changes when rows move.
        return position;
    }

    @Override
    public int getItemViewType(int pos) {
        // Every row uses the same layout, which DataAdapter inflates as the view type.
        return R.layout.item_profile_fixed;
    }

    @Override
    public ProfileHolder onCreateViewHolder(View view) {
        return new ProfileHolder(view);
    }

    public void setAwardsData(AwardsData awardsData) {
        this.awardsData = awardsData;
    }

    /**
     * Rebuilds the map from scratch; duplicate ids keep the last profile in the list.
     */
    public void setFollowingProfiles(List<Profile> followingProfiles) {
        this.followingProfiles.clear();
        for (Profile p : followingProfiles) {
            this.followingProfiles.put(p.id(), p);
        }
        notifyDataSetChanged();
    }

    public void setFollowerProfiles(List<Profile> followerProfiles) {
        this.followerProfiles.clear();
        for (Profile p : followerProfiles) {
            this.followerProfiles.put(p.id(), p);
        }
        notifyDataSetChanged();
    }

    /**
     * Null restores the listeners, while a non-null id disables taps on every row at the redraw
     * this triggers.
     */
    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
        notifyDataSetChanged();
    }
}
