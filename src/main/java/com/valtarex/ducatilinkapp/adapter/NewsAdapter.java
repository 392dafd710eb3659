/*
 * Binds pages of news items, supplied through PagedAdapter's paging, to news holders with a
 * thumbnail image, and publishes the tapped item on a click stream.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.NewsHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class NewsAdapter extends PagedAdapter<News, NewsHolder> {

    private Picasso picasso;
    private PublishSubject<News> newsClicks = PublishSubject.create();

    public NewsAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public long stableId(int position) {
        // The hash of the item's id serves as the stable id that the paged base asks for on each
        // row that is not the footer.
        return items.get(position).getId().hashCode();
    }

    public Observable<News> getNewsClicks() {
        return newsClicks;
    }

    @Override
    public void bindItem(NewsHolder holder, final News news, int position) {
        holder.showNews(news);

        // Picks the first non-null image, from the medium thumbnail down to the full image; the
        // result can still be null.
        String uri = news.getThumbnailMedium() != null ? news.getThumbnailMedium()
                : news.getThumbnailSmall() != null ? news.getThumbnailSmall()
                : news.getCoverImage() != null ? news.getCoverImage()
                : news.getImage();

        // Protocol-relative addresses get an https scheme so the image loader can fetch them.
        if (uri != null && uri.startsWith("//")) {
            uri = "https:" + uri;
        }

        holder.loadImage(picasso, uri);
        holder.setClickListener(newsClicks, news);
    }



    @Override
    public NewsHolder newHolder(View view) {
        return new NewsHolder(view);
    }

    @Override
    public int layoutResId(int position) {
        return R.layout.item_news;
    }
}
