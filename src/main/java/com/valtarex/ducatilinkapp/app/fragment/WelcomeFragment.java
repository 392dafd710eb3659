package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;
import com.valtarex.ducatilinkapp.adapter.SlideAdapter;

import dagger.android.h.a;

import f.b.e0.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Landing screen with a swipeable four-card slideshow and a login button.
 */
public class WelcomeFragment extends BaseFragment {

    public static final String TAG = "WelcomeFragment";

    SlideAdapter slideshowAdapter;

    AppNavigator navigationManager;

    ISessionManager sessionManager;

    b resumePauseCompositeDisposable;

    @BindView
    EnhancedRecyclerViewV3 recycler;

    @BindView
    View login;

    @BindView
    PageIndicator indicator;

    @BindString
    String slideshowTitle1;

    @BindString
    String slideshowTitle2;

    @BindString
    String slideshowTitle3;

    @BindString
    String slideshowTitle4;

    @BindString
    String slideshowBodies1;

    @BindString
    String slideshowBodies2;

    @BindString
    String slideshowBodies3;

    @BindString
    String slideshowBodies4;

    String[] slideshowTitles;

    String[] slideshowBodies;

    @Override
    public void onAttach(Context context) {
        a.b(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.b(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.d();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The indicator is attached again on every resume, with 1 and TAG passed as they stand.
        indicator.attachToRecyclerView(recycler, 1, TAG);
        resumePauseCompositeDisposable.b(
                d.g.a.d.a.a(login).subscribe(
                        this::onLoginClicked
                )
        );
    }

    private void onLoginClicked(Object ignore) throws Exception {
        navigationManager.openLogin();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Titles and bodies are paired by index, so both arrays must keep the same length and card
        // order.
        slideshowTitles = new String[] {
                slideshowTitle1,
                slideshowTitle2,
                slideshowTitle3,
                slideshowTitle4,
        };
        slideshowBodies = new String[] {
                slideshowBodies1,
                slideshowBodies2,
                slideshowBodies3,
                slideshowBodies4,
        };
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed, so the
        // cards scroll sideways from first to last.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        slideshowAdapter.setData(toSlideshowModels(slideshowTitles, slideshowBodies));
        recycler.setAdapter(slideshowAdapter);
        // The snap helper makes each swipe stop on a whole card.
        new PagerSnapHelper().attachToRecyclerView(recycler);
    }

    /**
     * Builds one SlideItem per title. Bodies must be at least as long as titles, or bodies[i]
     * throws ArrayIndexOutOfBoundsException. An empty titles array gives an empty list.
     */
    private static List<SlideAdapter.SlideItem> toSlideshowModels(String[] titles, String[] bodies) {
        List<SlideAdapter.SlideItem> slideItems = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            SlideAdapter.SlideItem slideItem = new SlideAdapter.SlideItem();
            slideItem.title = titles[i];
            slideItem.subtitle = bodies[i];
            slideItems.add(slideItem);
        }
        return slideItems;
    }
}
