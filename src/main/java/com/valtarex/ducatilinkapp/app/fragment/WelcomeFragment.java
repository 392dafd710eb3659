/*
 * Shows the first welcome screen: a horizontal slideshow of four title and body pairs, snapped one
 * page at a time, with a page indicator and a login button that leads to the second welcome
 * screen. The eight strings are bound from resources, paired by position in onViewCreated and
 * turned into SlideItems for the injected adapter. On each resume the indicator is attached and
 * the login click is subscribed; onPause clears that subscription through the shared composite.
 */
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

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class WelcomeFragment extends BaseFragment {

    public static final String TAG = "WelcomeFragment";

    /**
     * The injected adapter receives its slide list in onViewCreated before it is set on the
     * recycler.
     */
    SlideAdapter slideshowAdapter;

    AppNavigator navigationManager;

    ISessionManager sessionManager;

    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.recycler)
    EnhancedRecyclerViewV3 recycler;

    @BindView(R.id.login)
    View login;

    @BindView(R.id.indicator)
    PageIndicator indicator;

    @BindString(R.string.login_landing_card_title_first)
    String slideshowTitle1;

    @BindString(R.string.login_landing_card_title_second)
    String slideshowTitle2;

    @BindString(R.string.login_landing_card_title_third)
    String slideshowTitle3;

    @BindString(R.string.login_landing_card_title_fourth)
    String slideshowTitle4;

    @BindString(R.string.login_landing_card_description_first)
    String slideshowBodies1;

    @BindString(R.string.login_landing_card_description_second)
    String slideshowBodies2;

    @BindString(R.string.login_landing_card_description_third)
    String slideshowBodies3;

    @BindString(R.string.login_landing_card_description_fourth)
    String slideshowBodies4;

    /**
     * Built in onViewCreated, where index i of titles pairs with index i of bodies.
     */
    String[] slideshowTitles;

    String[] slideshowBodies;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container (false), so the fragment manager adds the
        // view itself.
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops the login click subscription; onResume adds a new one each time.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attached on every resume with these arguments as given, before the click subscription is
        // added.
        indicator.attachToRecyclerView(recycler, 1, TAG);
        resumePauseCompositeDisposable.add(
                RxView.clicks(login).subscribe(
                        this::onLoginClicked
                )
        );
    }

    private void onLoginClicked(Object ignore) throws Exception {
        // The login button does not log in here; it only moves to the second welcome screen.
        navigationManager.showWelcomeBis();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bound strings are set during binding in onCreateView, so they already hold their
        // values when this runs.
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
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 0, false));
        // The data is set before setAdapter, so the first layout already has all four slides.
        slideshowAdapter.setData(toSlideshowModels(slideshowTitles, slideshowBodies));
        recycler.setAdapter(slideshowAdapter);
        // PagerSnapHelper makes each fling settle on a single slide, so the slideshow moves like
        // pages.
        new PagerSnapHelper().attachToRecyclerView(recycler);
    }

    /**
     * Builds one SlideItem per title, using the body at the same index as its subtitle; with four
     * titles and four bodies this gives four items, and empty arrays give an empty list.
     */
    private static List<SlideAdapter.SlideItem> toSlideshowModels(String[] titles, String[] bodies) {
        List<SlideAdapter.SlideItem> slideItems = new ArrayList<>();
        // The loop count comes from titles only, so a bodies array shorter than titles throws
        // ArrayIndexOutOfBoundsException, and any extra bodies are ignored.
        for (int i = 0; i < titles.length; i++) {
            SlideAdapter.SlideItem slideItem = new SlideAdapter.SlideItem();
            slideItem.title = titles[i];
            slideItem.subtitle = bodies[i];
            slideItems.add(slideItem);
        }
        return slideItems;
    }
}
