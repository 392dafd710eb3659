/*
 * Lets the user take a photo or pick a picture during a ride, uploads it with the current location
 * to an itinerary, and closes through dismiss() on success. Button clicks ask the picture manager
 * for an image. Its results stream, subscribed in onResume together with the clicks, hands a path
 * to savePicture. savePicture resolves the itinerary id, uploads through createPicture and then
 * starts upload synchronization, while the loader layout moves between content, loading and error.
 * Pausing clears the click and result subscriptions and abandons any upload in progress.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.jakewharton.rxbinding2.view.RxView;

import app.util.LocationState;
import app.util.Maybe;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RideAddPictureDialogFragment extends BaseFragment {

    public static final String TAG = "RideAddPictureDialogFra";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.take_photo)
    View takePhoto;

    @BindView(R.id.take_picture)
    View takePicture;

    @Inject
    PictureManager pictureManager;

    @Inject
    LocationState location;

    @Inject
    InjectingApplication baseApplication;

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    AppNavigator navigationManager;

    @Inject
    ServiceLauncher serviceManager;

    /**
     * Null when the arguments carry no value for the key; savePicture then takes the id from the
     * itinerary stream instead.
     */
    private String itineraryId;

    /**
     * Only the latest upload is tracked; each new result disposes the previous one before
     * starting.
     */
    private Disposable addPictureDisposable;

    @Override
    public void onAttach(Context context)
    {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        super.onCreate(savedInstanceState);

        // getArguments() must not be null here; a fragment created without arguments fails with a
        // NullPointerException.
        this.itineraryId = getArguments().getString("arg_itinerary_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ride_add_picture, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Starts in the content state so both buttons can be used until a picture arrives.
        loaderLayout.showContent();
    }

    @Override
    public void onPause() {

        super.onPause();

        resumePauseCompositeDisposable.clear();

        // Disposing drops a picture still uploading when the fragment pauses, and neither
        // onPictureUploaded nor bindError runs for it.
        if (addPictureDisposable != null) {

            addPictureDisposable.dispose();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        resumePauseCompositeDisposable.add(RxView.clicks(takePhoto)
                .subscribe(this::onTakePhotoClicked));

        resumePauseCompositeDisposable.add(RxView.clicks(takePicture)
                .subscribe(this::onTakePictureClicked));

        resumePauseCompositeDisposable.add(pictureManager
                .results()
                .subscribe(this::savePicture));
    }

    private void onTakePhotoClicked(Object click) throws Exception {

        pictureManager
                .requestPhoto();
    }

    private void onTakePictureClicked(Object click) throws Exception {

        pictureManager
                .requestPicture();
    }

    private void savePicture(String picturePath) throws Exception {

        loaderLayout.showLoading();

        if (addPictureDisposable != null) {
            addPictureDisposable.dispose();
        }

        Single<String> itineraryId;

        if (this.itineraryId == null) {

            // The first itinerary value that holds an itinerary supplies its id; values without
            // one map to an empty Observable and are skipped. If the stream ends with none,
            // firstOrError fails and bindError shows the error state.
            itineraryId = ducatiInterface
                    .getItinerary()
                    .flatMap((Maybe<Itinerary> itineraries) -> itineraries.mapOrElse
                            (
                                    (Itinerary itinerary) -> Observable.just(itinerary.id()),
                                    Observable::empty
                            ))
                    .firstOrError();

        } else {

            itineraryId = Single.just(this.itineraryId);
        }

        // uploadPicture runs inside flatMap, so an exception it throws, such as failure to open
        // the picture stream, becomes an error routed to bindError; observeOn puts dismiss and the
        // loader changes on the main thread.
        addPictureDisposable = itineraryId
                .flatMap(itineraryId1 -> uploadPicture(picturePath, itineraryId1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPictureUploaded,
                        throwable -> bindError(throwable)
                );
    }

    private SingleSource<String> uploadPicture(String picturePath, String itineraryId) throws Exception {

        // The picture is read through the application's content resolver from the path parsed as a
        // Uri. The location values are read when this method runs and cast to float for
        // createPicture.
        return ducatiInterface
                .createPicture(
                        itineraryId,
                        "user",
                        baseApplication.getContentResolver().openInputStream(Uri.parse(picturePath)),
                        (float) location.getLatitude(),
                        (float) location.getLongitude(),
                        (float) location.getAltitude(),
                        (float) location.getAccuracy()
                );
    }

    private void onPictureUploaded(String pictureId) throws Exception {

        dismiss();

        serviceManager.startUploadSynchronization(false);
    }

    /**
     * Errors from resolving the id and from the upload both end here; the loader switches to its
     * error state and the screen stays open.
     */
    private void bindError(Throwable throwable) {

        throwable.printStackTrace();

        loaderLayout.showError();
    }
}
