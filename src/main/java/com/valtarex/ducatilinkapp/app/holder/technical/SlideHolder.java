/*
 * Shows one slide with a title and a body inside a PercentContainer whose X percent is fixed when
 * the holder is built.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

public class SlideHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.percent)
    PercentContainer percent;
    @BindView(R.id.body)
    TextView body;

    public SlideHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Set once per holder right after binding; neither setter changes it.
        percent.setPercentX(0.925F);
    }

    public void setBody(String text) {
        body.setText(text);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

}
