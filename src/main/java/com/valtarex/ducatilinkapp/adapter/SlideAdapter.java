/*
 * Binds slides with a title and body text into a single item layout, one row per SlideItem.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.SlideHolder;

public class SlideAdapter extends DataAdapter<SlideAdapter.SlideItem, SlideHolder> {

    /**
     * Plain data holder; subtitle is shown as the slide body.
     */
    public static class SlideItem {
        public String title;
        public String subtitle;
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, SlideItem data, int position) {
        holder.setTitle(data.title);
        holder.setBody(data.subtitle);
    }

    @Override
    public SlideHolder onCreateViewHolder(View view) {
        return new SlideHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_slide;
    }
}
