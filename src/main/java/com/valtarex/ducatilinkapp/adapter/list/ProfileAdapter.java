/*
 * Binds Profile records into one row layout, with the username as the label and toString as the
 * subtitle. Each tapped row's (id, username) pair is published on the subject that getClicks
 * exposes.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.ProfileHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.Observable;

public class ProfileAdapter extends DataAdapter<Profile, ProfileHolder> {

    /**
     * A PublishSubject reaches only observers subscribed at the moment of the tap.
     */
    private io.reactivex.subjects.PublishSubject<Pair<String, String>> clicks = io.reactivex.subjects.PublishSubject.create();


    public Observable<Pair<String, String>> getClicks() {
        return clicks;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_user;
    }

    @Override
    public ProfileHolder onCreateViewHolder(View itemView) {
        return new ProfileHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProfileHolder holder, Profile data, int position) {
        holder.setLabel(data.username());
        holder.setSubtitle(data.toString());
        holder.setOnItemClick(clicks, data.id(), data.username());
    }
}
