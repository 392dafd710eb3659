/*
 * Previews up to four profiles from a list of profile ids: the first three as avatar and name, the
 * fourth slot as a count of the rest. Profiles are looked up by id in a local map. A missing
 * profile is shown blank and its id is emitted on getRequestedIds. addProfile stores a fetched
 * profile and rebinds, so the row fills in.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.ProfilePreviewHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashMap;

public class ProfilePreviewAdapter extends DataAdapter<String, ProfilePreviewHolder> {

    private Picasso picasso;
    private PublishSubject<String> requestedIdSubject;
    private HashMap<String, Profile> profilesById;
    private PublishSubject<String> clickSubject;

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Caps the rows at four, e.g. 10 ids give 4 rows.
        return count > 4 ? 4 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_profile_preview;
    }

    @Override
    public void onBindViewHolder(ProfilePreviewHolder holder, String data, int position) {
        // Position 3 is the overflow slot: it hides the profile and has no click action. It shows
        // the count of ids beyond the first three, from the uncapped count, so 10 ids give 7 and
        // exactly 4 give 1.
        if (position >= 3) {
            holder.setProfileVisibility(false);
            holder.setName("");
            holder.loadImage(picasso,null);
            holder.setIndefiniteCount(super.getItemCount() - 3);
            holder.setClickListener(null,null);
        } else {
            holder.setProfileVisibility(true);

            Profile profile = profilesById.get(data);

            if (profile != null) {
                holder.setName(profile.nickName());
                holder.loadImage(picasso, profile.avatarUrl());
                holder.setIndefiniteCount(0);
            } else {
                holder.setName("");
                holder.loadImage(picasso, null);
                holder.setIndefiniteCount(0);
                // Emitted on every bind while the profile is still missing, so subscribers can
                // receive the same id more than once.
                requestedIdSubject.onNext(data);
            }
            holder.setClickListener(clickSubject, data);
        }
    }

    @Override
    public ProfilePreviewHolder onCreateViewHolder(View view) {
        return new ProfilePreviewHolder(view);
    }

    public ProfilePreviewAdapter(Picasso picasso) {
        this.picasso = picasso;
        profilesById = new HashMap<>();
        requestedIdSubject = PublishSubject.create();
        clickSubject = PublishSubject.create();
    }

    /**
     * Rebinds all rows, since the added profile can belong to any shown position; a later profile
     * with the same id replaces the earlier one.
     */
    public void addProfile(Profile profile) {
        profilesById.put(profile.id(), profile);
        notifyDataSetChanged();
    }

    public Observable<String> getRequestedIds() {
        return requestedIdSubject;
    }

    public Observable<String> getProfileClicks() { return clickSubject; }
}
