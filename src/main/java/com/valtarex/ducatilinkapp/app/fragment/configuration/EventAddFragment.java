/*
 * Form for filling an injected EventBuilder: name, description, itinerant or gathering type, and a
 * cover picture cropped to 16:9. On resume, the builder's observable drives bindStatus so the
 * views mirror it, while taps and text edits call the builder's setters. Cover selection is a
 * chain: a tap asks PictureManager for a picture, its URI opens the cropper, and the crop result
 * returns through onActivityResult into setCoverPath. All subscriptions share one
 * CompositeDisposable, which is filled on resume and cleared on pause.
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

public class EventAddFragment extends BaseFragment {

    public static final String TAG = "EventAddFragment";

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
        // Injection runs before super.onAttach so that every @Inject field is set before later
        // lifecycle steps read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_add, container, false);
        // The views must be bound here, before onViewCreated calls bindStatus.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the views once from the builder's current state, before onResume subscribes to its
        // changes.
        bindStatus(status);
    }

    @Override
    public void onResume() {
        super.onResume();

        // observeOn keeps bindStatus, which touches views, on the main thread.
        resumePauseCompositeDisposable.add(status.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindStatus));

        // A tap on the itinerant container maps to true and a tap on the gathering container maps
        // to false; both reach setItinerant.
        resumePauseCompositeDisposable.add(Observable
                .merge(RxView.clicks(itinerantContainer).map(object -> true),
                        RxView.clicks(gatheringContainer).map(object -> false))
                .subscribe(status::setItinerant));


        // textChanges emits the current text on subscribe, so each resume writes the field
        // contents into the builder before any typing happens.
        resumePauseCompositeDisposable.add(RxTextView.textChanges(name).map(CharSequence::toString).subscribe(status::setName));
        resumePauseCompositeDisposable.add(RxTextView.textChanges(description).map(CharSequence::toString).subscribe(status::setDescription));

        resumePauseCompositeDisposable.add(RxView.clicks(cover).subscribe(this::openPictureChooser));
        resumePauseCompositeDisposable.add(pictureManager.results().subscribe(this::startCropping));

    }

    private void openPictureChooser(Object object) throws Exception {
        pictureManager.requestPicture();
    }

    private void startCropping(String uri) throws Exception {
        // The local crop builder shadows the activity field, so this.activity is what launches it.
        // Passing this fragment routes the result to onActivityResult. With the fixed 16:9 ratio,
        // a crop 1600 pixels wide comes out 900 tall.
        CropImage.ActivityBuilder activity = CropImage.activity(Uri.parse(uri));
        activity.setAllowRotation(false);
        activity.setAllowFlipping(false);
        activity.setFixAspectRatio(true);
        activity.setAspectRatio(16, 9);
        activity.start(this.activity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only crop results are handled here. A cancelled crop matches neither branch, so the old
        // cover path is kept.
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
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onResume can add to it again.
        resumePauseCompositeDisposable.clear();
    }

    private void bindStatus(EventBuilder builder) {

        // Text is set only when it differs, because setText would make textChanges emit and echo
        // the value back into setName or setDescription.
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

        // Only the arrow for the chosen type shows. INVISIBLE keeps the other arrow's space in the
        // layout.
        itinerantArrow.setVisibility(builder.isItinerant() ? View.VISIBLE : View.INVISIBLE);
        gatheringArrow.setVisibility(builder.isItinerant() ? View.INVISIBLE : View.VISIBLE);

        // With at least one partial stop, the type tabs and the question are GONE; with no stops,
        // both show.
        tabsContainer.setVisibility(builder.getPartialStops().size() > 0 ? View.GONE : View.VISIBLE);

        // The chosen type's container stays at full alpha and the other is dimmed to 0.33.
        itinerantContainer.setAlpha(builder.isItinerant() ? 1 : 0.33f);
        gatheringContainer.setAlpha(builder.isItinerant() ? 0.33f : 1);
        eventTypeQuestion.setVisibility(builder.getPartialStops().size() > 0 ? View.GONE : View.VISIBLE);
    }
}
