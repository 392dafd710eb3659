/*
 * Fills a news card in the explore list with a date header, the title, a plain-text line and an
 * optional picture loaded through Picasso. showNews picks the text line from several News fields
 * in priority order and strips markup from it. loadImage and setClickListener are separate
 * per-item calls. The date formatter is static, so every instance shares it.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsHolder extends ExploreAdapter.ExploreViewHolder {

    /**
     * The pattern gives day, month and two-digit year, with the locale read once when the class
     * loads. SimpleDateFormat is not thread-safe, so formatting must stay on one thread.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

    @BindView(R.id.card)
    View card;
    @BindView(R.id.headerLabel)
    TextView headerLabel;
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.subtitleLabel)
    TextView subtitleLabel;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.percent)
    PercentContainer percent;

    private CompositeDisposable disposables = new CompositeDisposable();

    public NewsHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(io.reactivex.subjects.PublishSubject<News> clicks, News news) {
        itemView.setOnClickListener(view -> clicks.onNext(news));
    }

    public void loadImage(Picasso picasso, String imageUrl) {
        disposables.clear();
        if (imageUrl == null) {
            // The cast picks Picasso's String overload. A null path starts no download and cancels
            // any pending load into this view, so a recycled card does not receive an older
            // picture.
            picasso.load((String) null).into(image);
        } else {
            RequestCreator rb = picasso.load(imageUrl);
            // fit waits until the view is measured and scales to its size; centerCrop then fills
            // that size, trimming the overflow.
            rb.fit();
            rb.centerCrop();
            rb.into(image);
        }
    }

    public void showNews(News news) {
        String newsUrl = news.link;
        // Priority: the link (trimmed, and used even if empty), then the summary or the subtitle
        // when not blank, else the raw text. Example: a null link and a summary of "  <b>Hi</b> "
        // give "<b>Hi</b>", which the next line reduces to "Hi".
        String url = newsUrl != null ? newsUrl.trim() : news.getSummary() != null && !news.getSummary().trim().isEmpty() ? news.getSummary().trim() : news.getSubTitle() != null && !news.getSubTitle().trim().isEmpty() ? news.getSubTitle().trim() : news.getText();
        url = url != null ? url.replaceAll("<.*?>", "").trim() : "";
        // newsDate wins over date; one of the two must be non-null, because format needs a Date.
        Date date = news.getNewsDate() != null ? news.getNewsDate() : news.getDate();
        headerLabel.setText(dateFormat.format(date));
        titleLabel.setText(news.getTitle());
        subtitleLabel.setText(url);
    }
}
