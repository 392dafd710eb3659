/*
 * Shows an invitable person with a name, an avatar and a pair of invite and uninvite controls,
 * each reporting the person's id through its own subject. setInvited keeps exactly one control in
 * the layout. Both listener setters clear their listener when given a null subject or id.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

public class ProfileInviteHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.invite)
    View invite;
    @BindView(R.id.uninvite)
    View uninvite;

    public ProfileInviteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setInviteClickListener(PublishSubject<String> clicks, String id) {
        // Clearing on null stops a recycled row from reporting an older id.
        if (clicks != null && id != null) {
            invite.setOnClickListener(view -> clicks.onNext(id));
        } else {
            invite.setOnClickListener(null);
        }
    }

    public void loadImage(Picasso picasso, String photo) {
        picasso.load(photo).into(imageView);
    }

    /**
     * Invited shows only uninvite and not invited shows only invite; GONE drops the hidden control
     * from the layout.
     */
    public void setInvited(boolean invited) {
        invite.setVisibility(invited ? View.GONE : View.VISIBLE);
        uninvite.setVisibility(invited ? View.VISIBLE : View.GONE);
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setUninviteClickListener(PublishSubject<String> clicks, String id) {
        if (clicks != null && id != null) {
            uninvite.setOnClickListener(view -> clicks.onNext(id));
        } else {
            uninvite.setOnClickListener(null);
        }
    }

}
