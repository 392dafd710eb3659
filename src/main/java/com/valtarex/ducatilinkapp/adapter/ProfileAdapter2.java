/*
 * Binds a list of rider profiles, each showing nickname, level label, itinerary count, avatar and
 * a follow state. The follow state comes from two id-keyed maps filled by setFollowingProfiles and
 * setFollowerProfiles. Follow and unfollow taps are published as (id, flag) pairs, which
 * followingIds and followerIds filter down to ids, and row taps go to profileClickStream. Setting
 * a selected id removes every row's click listeners, and each setter refreshes the whole list.
 * setAwardsData must run before the first bind, because onBindViewHolder reads awardsData without
 * a check.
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

public class ProfileAdapter2 extends DataAdapter<Profile, ProfileHolder> {

    public Picasso picasso;

    private PublishSubject<Pair<String, Boolean>> followingPairs = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> followerPairs = PublishSubject.create();

    private PublishSubject<String> profileClicks = PublishSubject.create();
    private HashMap<String, Profile> followingProfiles = new HashMap<>();
    private HashMap<String, Profile> followerProfiles = new HashMap<>();

    private AwardsData awardsData;

    private String selectedId;

    public ProfileAdapter2(Picasso picasso) {
        this.picasso = picasso;
    }

    public Observable<String> profileClickStream() {
        return profileClicks;
    }

    /**
     * Following takes priority. Both flags true, or following alone, give Following; follower
     * alone gives Follower; neither gives None.
     */
    ProfileHolder.FollowState followState(boolean following, boolean follower) {
        if (following && follower) {
            return ProfileHolder.FollowState.Following;
        } else if (following) {
            return ProfileHolder.FollowState.Following;
        } else if (follower) {
            return ProfileHolder.FollowState.Follower;
        } else {
            return ProfileHolder.FollowState.None;
        }
    }

    /**
     * Keeps only pairs whose flag is false and emits their id; pairs flagged true are dropped.
     */
    public Observable<String> followerIds() {
        return followerPairs
                .filter(p -> !p.second)
                .map(p -> p.first);
    }

    public Observable<String> followingIds() {
        return followingPairs
                .filter(p -> !p.second)
                .map(p -> p.first);
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, Profile data, int position) {

        // Reward points are truncated to int before the level lookup.
        int points = (int) data.rewardPoints();
        Triple<Integer, Integer, Integer> level = awardsData.getLevel(points);
        String levelName = AchievementResources.getLevelName(holder.itemView.getContext(), level.getLeft());
        // The shown number is one more than getLeft(): a getLeft() of 2 renders "3° •  " followed
        // by the level name.
        String levelLabel = String.format(Locale.getDefault(), "%d° •  %s", 1 + level.getLeft(), levelName);

        holder.setName(data.nickName());
        holder.setLevel(levelLabel);
        holder.setTotItineraries((int) data.itineraryCount());
        holder.loadImage(picasso, data.avatarUrl());

        // isFollower checks the map filled by setFollowingProfiles, and isFollowing checks the one
        // filled by setFollowerProfiles. followState below receives them in the order
        // (isFollowing, isFollower).
        boolean isFollower = followingProfiles.containsKey(data.id());
        boolean isFollowing = followerProfiles.containsKey(data.id());

        {
            ProfileHolder.FollowState state = followState(isFollowing, isFollower);
            boolean isSelected = Objects.equals(selectedId, data.id());

            holder.setFollowState(state, isSelected);
        }

        // While any profile is selected, every row loses its follow, unfollow and row click
        // listeners. No new pairs or clicks are emitted until setSelectedId(null).
        if (selectedId != null) {
            holder.setFollowClickListener(null, null, false);
            holder.setUnfollowClickListener(null, null, false);
            holder.setClickListener(null, null);
        } else {
            // The follow listener gets isFollowing as its flag, and the unfollow listener gets its
            // negation.
            holder.setFollowClickListener(followingPairs, data.id(), isFollowing);
            holder.setUnfollowClickListener(followerPairs, data.id(), !isFollowing);
            holder.setClickListener(profileClicks, data.id());
        }
    }

    @Override
    public ProfileHolder onCreateViewHolder(View view) {
        return new ProfileHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_profile;
    }

    public void setAwardsData(AwardsData awardsData) {
        this.awardsData = awardsData;
    }

    public void setFollowingProfiles(List<Profile> profiles) {
        // The map is rebuilt from scratch, and a duplicate id keeps the last profile in the list.
        followingProfiles.clear();

        for (Profile elem : profiles) {
            followingProfiles.put(elem.id(), elem);
        }

        notifyDataSetChanged();
    }

    public void setFollowerProfiles(List<Profile> profiles) {
        followerProfiles.clear();

        for (Profile elem : profiles) {
            followerProfiles.put(elem.id(), elem);
        }

        notifyDataSetChanged();
    }

    public void setSelectedId(String id) {
        selectedId = id;
        notifyDataSetChanged();
    }
}
