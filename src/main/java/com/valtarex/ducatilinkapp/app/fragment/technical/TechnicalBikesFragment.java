/*
 * Lists the local bikes in a RecyclerView and wires the app frame's buttons for this screen.
 * Fields are injected in onAttach, the views are bound in onCreateView, and onViewCreated attaches
 * the injected adapter. onResume sets the frame's title and icons and subscribes to four streams:
 * frame clicks, the bike list, the log's itinerary bike id and list clicks. All four go into one
 * composite that onPause clears. The right frame button offers to add a bike filled with sample
 * labels, the left one opens the itineraries screen, and tapping a bike opens its actions dialog.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.list.BikeAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

public class TechnicalBikesFragment extends BaseFragment {
    public static final String TAG = "TechnicalBikesFragment";
    AppNavigator navigationManager;
    ILoggerManager loggerManager;
    Log log;
    DucatiInterface ducatiInterface;
    BikeAdapter bikeAdapter;
    AppFrame appFrame;
    CompositeDisposable resumePauseCompositeDisposable;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Hands out label sets in rotation. counter is static, so the rotation carries on across all
     * fragment instances for the life of the process.
     */
    public static class TechnicalDummyBikeGenerator {
        private static int counter = 0;
        private static String[] allLabels = {
                "RoadEater", "Ducati", "Multistrada", "Multistrada 1260 S", "1789",
                "RoadGummy", "Yamaha", "FZ", "V 2.0", "1990",
                "Ballerina", "Kawasaki", "Ninja", "650", "2010",
                "Goldrake", "Kawasaki", "Vulcan", "S Cafe'", "2017",
                "白竜", "ヤマハ", "XSR", "900", "2012",
        };

        // Each bike takes five consecutive labels, cycling through the list; the name goes last.
        public static String[] generate(String name) {
            // % and * group left to right, so with 25 labels this is (counter % 5) * 5. A counter
            // of 7 gives shift 10, which picks "Ballerina" through "2010", and counter becomes 8.
            int shift = counter++ % (allLabels.length / 5) * 5;
            return new String[]{
                    allLabels[shift], allLabels[shift + 1], allLabels[shift + 2],
                    allLabels[shift + 3], allLabels[shift + 4], name};
        }
    }

    private void bindItineraryBikeId(Log log) {
        // Highlights the bike that the log reports for its itinerary; it runs on every log
        // emission while the fragment is resumed.
        bikeAdapter.setSelectedBikeId(log.getItineraryBikeId());
    }

    private SingleSource updateBikeWithLabels(String[] labels, String bikeId) throws Exception {
        // The six labels go in order into the six text arguments after bikeId, and the remaining
        // arguments are fixed constants. The flatMap in addDummyBike chains on the returned
        // source.
        return ducatiInterface.updateBike(bikeId, labels[0], labels[1], labels[2],
                labels[3], labels[4], labels[5],
                false, null, null, 0, 0);
    }

    private void addDummyBike(DialogInterface dialog, int which) {
        // Passing null makes the sixth label null, so updateBike receives null in that position.
        String[] labels = TechnicalDummyBikeGenerator.generate(null);
        // The bike is created first, and its id then drives the label update. This subscription is
        // not added to resumePauseCompositeDisposable, so onPause does not cancel it.
        ducatiInterface
                .createBike()
                .flatMap(bikeId -> updateBikeWithLabels(labels, bikeId))
                .subscribe(bikeId -> {
                });
    }

    private void onAppFrameButton(AppFrame.ClickType it) throws Exception {
        // Click types other than RIGHT and LEFT match no case and do nothing.
        switch (it) {
            case RIGHT:
                navigationManager.showConfirmDialogSimple(R.string.add_bike_screen_title,
                        R.string.technical_bike_dialog_add_message,
                        (DialogInterface dialog, int which) -> addDummyBike(dialog, which));
                break;
            case LEFT:
                navigationManager.showTechnicalItineraries();
                break;
        }
    }

    private void showBikeNames(Pair<String, String> bikeNamePair) throws Exception {
        // The pair's first and second values are passed to the dialog in that order.
        navigationManager.showBikeActionsDialog(bikeNamePair.first, bikeNamePair.second);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before the rest of attachment runs means the fields are set before any later
        // callback here reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_technical_bikes, container, false);
        // Binds recyclerView, which onViewCreated needs before it can set the adapter.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes every subscription made in onResume but leaves the composite usable, so
        // the next onResume can add to it again. After dispose, RxJava would dispose anything
        // added straight away.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        appFrame
                .setTitleResId(R.string.technical_itinerary_app_name)
                .setLeftIconResId(R.drawable.ic_terrain_white_24dp)
                .setRightIconResId(R.drawable.ic_add_white_24dp);
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(
                this::onAppFrameButton));
        resumePauseCompositeDisposable.add(ducatiInterface.getAllLocalBikes()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bikeAdapter::setData, Throwable::printStackTrace));
        resumePauseCompositeDisposable.add(log
                .asObservable()
                .subscribe(this::bindItineraryBikeId));
        resumePauseCompositeDisposable.add(bikeAdapter
                .getClicks()
                .subscribe(this::showBikeNames));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the same adapter instance that onResume feeds with data and selection and reads
        // clicks from.
        recyclerView.setAdapter(bikeAdapter);
    }
}
