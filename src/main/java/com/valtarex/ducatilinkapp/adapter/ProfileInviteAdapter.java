/*
 * Lists profiles with an avatar, a nickname and an invited mark taken from a set of selected ids.
 * Each row's two tap targets emit the profile id: the invite listener feeds getProfileClicks and
 * the uninvite listener feeds getInviteClicks. setSelectedIds replaces the set and rebinds all
 * rows so the marks follow the new selection.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ProfileInviteHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

public class ProfileInviteAdapter extends DataAdapter<Profile,ProfileInviteHolder> {
    private PublishSubject<String> profileClickSubject;
    private PublishSubject<String> inviteClickSubject;
    private Set<String> selectedIds;
    private Picasso picasso;
    /**
     * 0 means no limit; a positive value caps the rows shown, e.g. 5 with 8 profiles shows 5 rows.
     */
    private int maxItemCount;

    public ProfileInviteAdapter(Picasso picasso) {
        profileClickSubject = PublishSubject.create();
        inviteClickSubject = PublishSubject.create();
        selectedIds = new HashSet<>();
        this.picasso = picasso;
    }

    public Observable<String> getProfileClicks() {
        return profileClickSubject;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // The cap can only shrink the count: Math.min never returns more rows than the data holds.
        return maxItemCount != 0 ? Math.min(maxItemCount, count) : count;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_profile_invite;
    }

    @Override
    public void onBindViewHolder(ProfileInviteHolder holder, Profile item, int position) {
        holder.setName(item.nickName());
        holder.loadImage(picasso, item.avatarUrl());
        // Checks membership in the adapter's own copied set, so the mark reflects the last
        // setSelectedIds call.
        holder.setInvited(app.util.CollectionUtils.contains(selectedIds, item.id()));
        holder.setInviteClickListener(profileClickSubject, item.id());
        holder.setUninviteClickListener(inviteClickSubject, item.id());
    }

    @Override
    public ProfileInviteHolder onCreateViewHolder(View view) {
        return new ProfileInviteHolder(view);
    }

    /**
     * Copies the ids into the held set, so later changes to the caller's set have no effect until
     * this is called again.
     */
    public void setSelectedIds(Set<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    public Observable<String> getInviteClicks() { return inviteClickSubject; }
}
