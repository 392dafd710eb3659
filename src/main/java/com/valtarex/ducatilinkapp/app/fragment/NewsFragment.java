/*
 * Displays one News item that arrives fully loaded in the fragment arguments, so no request is
 * made. Dependencies are injected in onAttach, and onCreate reads the item. onCreateView inflates
 * the layout and binds the views, then onViewCreated fills them through bindNews. bindNews picks
 * the subtitle, image URL and date from fallback fields, renders the body as HTML with clickable
 * links, and shows category tags only when a category list exists.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment {
    public static final String TAG = "NewsFragment";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.small_header)
    TextView smallHeader;
    @BindView(R.id.categories_tag_picker)
    View categoriesTagPicker;
    /**
     * Recreated on every bindNews call that has categories. It stays null when the news item has
     * no category list.
     */
    private TagPickerHolder categoriesTagPickerHolder;

    @Inject
    AppNavigator navigationManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    Picasso picasso;
    @Inject
    SimpleDateFormat dateFormat;

    /**
     * Set in onCreate from the "arg_news" argument, and read by bindNews once the views exist.
     */
    private News news;

    /**
     * The loader switches straight to content because the data is already in memory.
     */
    private void bindNews(News news) {
        loaderLayout.showContent();
        title.setText(news.getTitle());
        String subTitle = null;
        // A summary made only of whitespace counts as missing. For example, a summary of "  "
        // falls back to the subtitle, even if that subtitle is null.
        if (news.getSummary() != null && !news.getSummary().trim().isEmpty()) {
            subTitle = news.getSummary();
        }
        else {
            subTitle = news.getSubTitle();
        }

        // Only null or "" hides the line. A subtitle made of spaces is not trimmed here, so it is
        // still shown.
        if(subTitle == null || subTitle.isEmpty()){
            subtitle.setVisibility(View.GONE);
        }else{
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(subTitle);
        }

        // Picks the first non-null field in this order: the medium thumbnail, then the cover
        // image, then the image.
        String imageUrl =  "";
        if(news.getThumbnailMedium() != null){
            imageUrl = news.getThumbnailMedium();
        } else if (news.getCoverImage() != null) {
            imageUrl = news.getCoverImage();
        }else{
            imageUrl = news.getImage();
        }
        if(imageUrl == null){
            imageUrl = "";
        }else if(imageUrl.startsWith("//")){
            imageUrl = "https:".concat(imageUrl);
        }

        // An empty string is turned into null because Picasso rejects an empty path. A null path
        // makes into() clear the image view instead of loading anything.
        picasso.load(imageUrl.isEmpty() ? null : imageUrl)
                .fit()
                .centerCrop()
                .into(image);
        body.setText(fromHtml(news.getText()));
        // Without this movement method, links rendered from the HTML body would appear but would
        // not respond to taps.
        body.setMovementMethod(LinkMovementMethod.getInstance());
        // Falls back to the generic date only when newsDate is null.
        Date newsDateText =
                news.getNewsDate() != null ? news.getNewsDate() :
                news.getDate();
        String newsDate = dateFormat.format(newsDateText);
        this.date.setText(newsDate);

        smallHeader.setText(getString(R.string.explore_feed_categories));
        if (news.getCategories() != null) {
            // The same array is passed as both constructor arguments. An empty list still shows
            // the header and an empty picker, because only null hides them.
            String[] categories = news.getCategories().toArray(new String[0] );
            categoriesTagPickerHolder = new TagPickerHolder(categoriesTagPicker,
                    categories,
                    categories);
            // Called right after construction so that no category starts out selected.
            categoriesTagPickerHolder.clearSelection();
            smallHeader.setVisibility(View.VISIBLE);
            categoriesTagPicker.setVisibility(View.VISIBLE);
        } else {
            smallHeader.setVisibility(View.GONE);
            categoriesTagPicker.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return  result;
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to happen before super.onAttach so that every @Inject field is set before
        // any later lifecycle callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be present. A null argument bundle throws here, and a missing key
        // leaves news null, which bindNews then dereferences.
        news = (News)getArguments().getSerializable("arg_news");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes everything added so far but keeps the container usable for anything
        // added after the next resume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state is visible only briefly, since bindNews switches to content
        // synchronously on the next line.
        loaderLayout.showLoading();
        bindNews(news);
    }
}
