/*
 * Holds the description text, distance text and manouvreImg image of one row. The protected
 * constructor only passes the row view on, so the fields are set only when a binding for this
 * holder is created.
 */
package com.valtarex.ducatilinkapp.app.holder.tbt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapp.R;

public class DirectionTbtHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.descriptionTv)
    TextView descriptionTv;

    @BindView(R.id.distanceTv)
    TextView distanceTv;

    @BindView(R.id.manouvre_img)
    ImageView manouvreImg;

    protected DirectionTbtHolder(View itemView) {
        super(itemView);
    }

}
