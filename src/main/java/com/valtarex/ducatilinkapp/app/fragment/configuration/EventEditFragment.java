/*
 * Screen for editing an EventBuilder that reuses the add-event layout and wiring. The views mirror
 * the builder through bindStatus, and taps and text edits write back through its setters. A cover
 * picture goes from a tap, to PictureManager, to a 16:9 crop, and back through onActivityResult
 * into setCoverPath. Unlike the add screen, every bind hides the event-type question and tabs,
 * whatever the number of partial stops. Subscriptions are added on resume and cleared on pause.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.common.data.storage.FileManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class EventEditFragment extends BaseFragment {

    public static final String TAG = "EventEditFragment";

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.cover)
    Button cover;

    @BindView(R.id.tabs_container)
    View tabsContainer;

    @BindView(R.id.itinerant_container)
    View itinerantContainer;

    @BindView(R.id.gathering_container)
    View gatheringContainer;

    @BindView(R.id.itinerant_arrow)
    View itinerantArrow;

    @BindView(R.id.gathering_arrow)
    View gatheringArrow;

    @BindView(R.id.event_type_question)
    TextView eventTypeQuestion;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.description_sss)
    TextView description;

    @Inject
    AppNavigator navigationManager;

    @Inject
    EventBuilder status;

    @Inject
    PictureManager pictureManager;

    @Inject
    FileManager fileManager;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    Picasso picasso;

    @Inject
    BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the fields are ready for later lifecycle calls.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the add screen, so it binds the same ids.
        View view = inflater.inflate(R.layout.fragment_event_add, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First fill from the builder's current state, before onResume subscribes to its changes.
        bindStatus(status);
    }

    @Override
    public void onResume() {
        super.onResume();

        resumePauseCompositeDisposable.add(status.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindStatus));

        // A tap on the itinerant container maps to true and a tap on the gathering container maps
        // to false; both feed setItinerant.
        resumePauseCompositeDisposable.add(Observable
                .merge(RxView.clicks(itinerantContainer).map(object -> true),
                        RxView.clicks(gatheringContainer).map(object -> false))
                .subscribe(status::setItinerant));


        // textChanges emits the current text on subscribe, so each resume writes that text back to
        // the builder.
        resumePauseCompositeDisposable.add(RxTextView.textChanges(name).map(CharSequence::toString).subscribe(status::setName));
        resumePauseCompositeDisposable.add(RxTextView.textChanges(description).map(CharSequence::toString).subscribe(status::setDescription));

        resumePauseCompositeDisposable.add(RxView.clicks(cover).subscribe(this::openPictureChooser));
        resumePauseCompositeDisposable.add(pictureManager.results().subscribe(this::startCropping));

    }

    private void openPictureChooser(Object object) throws Exception {
        pictureManager.requestPicture();
    }

    private void startCropping(String uri) throws Exception {
        // The local crop builder shadows the injected activity field, which this.activity refers
        // to. Passing this fragment routes the result to onActivityResult below. A 16:9 crop 1600
        // pixels wide is 900 tall.
        CropImage.ActivityBuilder activity = CropImage.activity(Uri.parse(uri));
        activity.setAllowRotation(false);
        activity.setAllowFlipping(false);
        activity.setFixAspectRatio(true);
        activity.setAspectRatio(16, 9);
        activity.start(this.activity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Other request codes are ignored. A cancelled crop matches neither branch and keeps the
        // old cover.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == Activity.RESULT_OK) {

                status.setCoverPath(result.getUri().toString());

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                error.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear keeps the container reusable for the next onResume, which dispose would not.
        resumePauseCompositeDisposable.clear();
    }

    private void bindStatus(EventBuilder builder) {

        // Both are hidden on every bind, so the question and the type tabs never appear on this
        // screen.
        eventTypeQuestion.setVisibility(View.GONE);
        tabsContainer.setVisibility(View.GONE);

        // Text is replaced only when it differs, because setText would fire textChanges and echo
        // the value back into the builder.
        if (!Objects.equals(name.getText().toString(), builder.getName())) {
            name.setText(builder.getName());
        }

        if (!Objects.equals(description.getText().toString(), builder.getDescription())) {
            description.setText(builder.getDescription());
        }

        // A null or empty cover path shows the add label; any other path shows the change label.
        cover.setText(TextUtils.isEmpty(builder.getCoverPath()) ? R.string.events_add_cover_image_button : R.string.events_change_cover_image);

        RequestCreator request = picasso.load(builder.getCoverPath());
        request.fit();
        request.centerCrop();
        request.into(image);

        // Only the arrow for the chosen type shows; INVISIBLE keeps the hidden arrow's space.
        itinerantArrow.setVisibility(builder.isItinerant() ? View.VISIBLE : View.INVISIBLE);
        gatheringArrow.setVisibility(builder.isItinerant() ? View.INVISIBLE : View.VISIBLE);

        // The chosen container stays at full alpha and the other is dimmed to 0.33.
        itinerantContainer.setAlpha(builder.isItinerant() ? 1 : 0.33f);
        gatheringContainer.setAlpha(builder.isItinerant() ? 0.33f : 1);
    }
}
