package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.AppStart;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.OtherRiders;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The ride screens (notes, ride complete, pictures, logbook, edit, share), opened as AppNavigator opens them. */
@RunWith(RobolectricTestRunner.class)
public class RideScreensTest {

    @Test
    public void twoNotesAreWrittenOnARideAndOneIsEdited() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openNoteAdd(itineraryId, false);
        NoteAddActivity notes = Robolectric.buildActivity(NoteAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        View addBar = notes.findViewById(R.id.add_container);
        // A note of blanks cannot be sent.
        ((TextView) addBar.findViewById(R.id.content)).setText("   ");
        ScreenHosts.settle();
        assertFalse(addBar.findViewById(R.id.submit).isEnabled());
        for (String note : new String[] {"Coffee at the lake", "Windy pass"}) {
            ((TextView) addBar.findViewById(R.id.content)).setText(note);
            ScreenHosts.settle();
            assertTrue(addBar.findViewById(R.id.submit).isEnabled());
            addBar.findViewById(R.id.submit).performClick();
            ScreenHosts.settle();
        }
        RecyclerView rows = notes.findViewById(R.id.recycler);
        ScreenHosts.waitFor(() -> rows.getChildCount() >= 2, "the two notes listed");
        assertEquals(2, rows.getChildCount());

        // The first note, long-pressed and edited.
        rows.getChildAt(0).performLongClick();
        ScreenHosts.settle();
        notes.findViewById(R.id.edit).performClick();
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        ((TextView) edit.findViewById(R.id.edit_content)).setText("Coffee at the lake, then rain");
        edit.findViewById(R.id.submit).performClick();
        ScreenHosts.waitFor(edit::isFinishing, "the edit sent");

        assertTrue(edit.isFinishing());
        List<String> written = new ArrayList<>();
        for (ItineraryNote note : ducati.getNotes(itineraryId).blockingFirst()) written.add(note.content());
        assertEquals(List.of("Coffee at the lake, then rain", "Windy pass"), written);
    }

    @Test
    public void aPickedPictureIsKeptWithTheRideAndOpensFromItsGallery() throws Exception {
        DucatiInterface ducati = ownNewRide();
        ItineraryActivity ride = ridePage(itineraryId, bikeId);
        ScreenHosts.settle();
        // A new ride of one's own: its like and favourite show (not liked, not starred).
        ScreenHosts.waitFor(() -> shows(ride.findViewById(R.id.loader_like)) && shows(ride.findViewById(R.id.loader_star)), "the ride's like and favourite");

        // Add a picture, from the phone's files: the picker app answers with the picture's uri.
        ride.presenter.showAddPictureDialog(itineraryId);
        ScreenHosts.settle();
        ride.getSupportFragmentManager().findFragmentByTag("RideAddPictureDialogFra").getView().findViewById(R.id.take_picture).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(ride).getNextStartedActivityForResult();
        File file = new File(ride.getCacheDir(), "lake.jpg");
        try (FileOutputStream jpeg = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        Uri picked = Uri.fromFile(file);
        shadowOf(ride).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(picked));
        List<ItineraryPicture> pictures = ducati.getPictures(itineraryId, "user").blockingFirst();
        for (long end = System.currentTimeMillis() + 10_000; pictures.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ScreenHosts.settle();
            pictures = ducati.getPictures(itineraryId, "user").blockingFirst();
        }
        assertEquals(1, pictures.size());
        assertTrue(ducati.downloadItineraryPicture(pictures.get(0), ItineraryPicture.Size.THUMB).blockingGet().read() != -1);

        // In the logbook's picture row "+" opens the add dialog again and the picture its gallery, at it.
        ride.presenter.showRideLogBookFor(itineraryId, false);
        RecyclerView cells = pictureRow(ride);
        for (long end = System.currentTimeMillis() + 10_000; (cells == null || cells.getChildCount() < 2) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ScreenHosts.settle();
            cells = pictureRow(ride);
        }
        assertEquals(null, ride.getSupportFragmentManager().findFragmentByTag("RideAddPictureDialogFra"));
        cells.getChildAt(0).performClick();
        ScreenHosts.settle();
        assertTrue(ride.getSupportFragmentManager().findFragmentByTag("RideAddPictureDialogFra").isAdded());
        cells.getChildAt(1).performClick();
        Intent galleryAt = shadowOf(ride).getNextStartedActivity();
        assertEquals(pictures.get(0).id(), galleryAt.getStringExtra("extra_picture_id"));
        // Its gallery lists it, and the toolbar's action (Edit, on the user's own ride) opens it.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, galleryAt).setup().get();
        ScreenHosts.settle();
        RecyclerView listed = gallery.getSupportFragmentManager().findFragmentByTag("RidePictureListFragment").getView().findViewById(R.id.recycler);
        assertEquals(1, listed.getAdapter().getItemCount() - 1); // the add cell, then the picture
        ArrayList<View> action = new ArrayList<>();
        gallery.getWindow().getDecorView().findViewsWithText(action, gallery.getString(R.string.generic_edit), View.FIND_VIEWS_WITH_TEXT);
        action.get(0).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pictures.get(0).id(), opened.getStringExtra("extra_picture_id"));
        // The picture's page shows the picture itself (the app's image loader asks the data API for it).
        PictureActivity page = Robolectric.buildActivity(PictureActivity.class, opened).setup().get();
        ImageView image = page.findViewById(R.id.image);
        ScreenHosts.waitFor(() -> image.getDrawable() instanceof BitmapDrawable, "the picture shown");
        assertEquals(32, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aPictureTappedAsTheLogbookReloadsOpensItsGallery() throws Exception {
        DucatiInterface ducati = ownNewRide();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String pictureId = ducati.createPicture(itineraryId, ItineraryPicture.SOURCE_USER, new ByteArrayInputStream(jpeg.toByteArray()), 45.1f, 9.2f, 300f, 5f).blockingGet();
        ItineraryActivity ride = ridePage(itineraryId, bikeId);
        ride.presenter.showRideLogBookFor(itineraryId, false);
        ScreenHosts.waitFor(() -> pictureRow(ride) != null && pictureRow(ride).getChildCount() == 2, "the picture in the logbook");
        View picture = pictureRow(ride).getChildAt(1);
        RecyclerView logbook = ride.findViewById(R.id.container3).findViewById(R.id.recycler);
        int rows = logbook.getAdapter().getItemCount();

        // A note stored meanwhile reaches the logbook (the main thread runs a task at a time until the
        // logbook counts it); the finger taps the picture before the frame that lays the logbook out
        // again, so the picture's click waits for that frame.
        ducati.createNote(itineraryId, "Coffee at the lake", 45.1f, 9.2f, 300f, 5f).blockingGet();
        runTasksUntil(() -> logbook.getAdapter().getItemCount() > rows);
        ScreenHosts.touch(picture, 1);

        ScreenHosts.waitFor(() -> shadowOf(ride).peekNextStartedActivity() != null, "the gallery");
        Intent galleryAt = shadowOf(ride).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), galleryAt.getComponent().getClassName());
        assertEquals(pictureId, galleryAt.getStringExtra("extra_picture_id"));
    }

    /** Runs the main thread's tasks one at a time, as they come, until the condition holds (10 s at most). */
    private static void runTasksUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not reached in time");
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** The logbook's row of pictures (its "+" cell first; the logbook's third row), scrolled to. */
    private static RecyclerView pictureRow(ItineraryActivity ride) {
        RecyclerView logbook = ride.findViewById(R.id.container3).findViewById(R.id.recycler);
        if (logbook == null) return null;
        logbook.scrollToPosition(2);
        logbook.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        logbook.layout(0, 0, 320, 470);
        RecyclerView.ViewHolder row = logbook.findViewHolderForAdapterPosition(2);
        return row == null ? null : row.itemView.findViewById(R.id.recycler);
    }

    /** Whether a loader shows its content, not its error or empty view. */
    private static boolean shows(View loader) {
        ViewGroup layout = (ViewGroup) loader;
        return layout.getChildAt(0).getVisibility() == View.VISIBLE && layout.getChildAt(2).getVisibility() != View.VISIBLE;
    }

    @Test
    @Config(shadows = AppStart.HostServices.class) // the upload the app starts runs, as on a phone
    public void doneNamesTheRideAndKeepsItsMapSnapshotAndItsTagsKeys() throws Exception {
        BackendServer backend = signedInOnTheirOwnServers();
        DucatiInterface ducati = SignedInUser.ducati();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openRideComplete();
        RideCompleteActivity screen = Robolectric.buildActivity(RideCompleteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();

        ((TextView) screen.findViewById(R.id.name)).setText("Evening ride");
        // half a day, and twists and turns (the fourth duration and tenth ride tag)
        ScreenHosts.tap(screen.getWindow().getDecorView(), screen.getString(R.string.tags_halfday));
        ScreenHosts.tap(screen.getWindow().getDecorView(), screen.getString(R.string.tags_twiststurns));
        screen.findViewById(R.id.done).performClick();
        List<ItineraryPicture> pictures = ducati.getPictures(itineraryId).blockingFirst();
        for (long end = System.currentTimeMillis() + 10_000; pictures.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ScreenHosts.settle();
            pictures = ducati.getPictures(itineraryId).blockingFirst();
        }

        assertEquals(1, pictures.size());
        assertEquals("auto", pictures.get(0).source());
        assertEquals("Evening ride", ducati.getItinerary().blockingFirst().get().name());
        // The app's next upload pass (Done starts one from the ride's log, which this ride has none of) sends the
        // ride with the keys of the tags pressed, not their words.
        new ServiceLauncher((DucatiApplication) RuntimeEnvironment.getApplication()).startUploadSynchronization(false);
        ScreenHosts.waitFor(() -> backend.itinerary(itineraryId) != null && backend.itinerary(itineraryId).has("rideTags"), "the ride on the servers");
        assertEquals("halfday", backend.itinerary(itineraryId).get("durationTag").getAsString());
        assertEquals("twiststurns", backend.itinerary(itineraryId).get("rideTags").getAsString());
    }

    @Test
    @Config(shadows = AppStart.HostServices.class) // the upload the like starts runs, as on a phone
    public void theRidesPageShowsOneLikeAndOneFavouriteAndTheLikePressedReachesTheServers() throws Exception {
        BackendServer backend = signedInOnTheirOwnServers();
        DucatiInterface ducati = SignedInUser.ducati();
        String bikeId = ducati.createBike().blockingGet();
        String itineraryId = ducati.createItinerary(bikeId).blockingGet();
        // A ride of one's own, already on the servers (the app's upload pass sends it).
        ducati.updateItineraryName(itineraryId, "Evening ride", "").blockingGet();
        new ServiceLauncher((DucatiApplication) RuntimeEnvironment.getApplication()).startUploadSynchronization(false);
        ScreenHosts.waitFor(() -> backend.itinerary(itineraryId) != null, "the ride on the servers");
        ItineraryActivity ride = ridePage(itineraryId, bikeId);
        ScreenHosts.waitFor(() -> shows(ride.findViewById(R.id.loader_like)) && shows(ride.findViewById(R.id.loader_star)), "the ride's like and favourite");
        // The page's loaders follow the same ride (the performance's and the header's, the favourite's and the like's also
        // one sync status), so it switches them in one frame: loading, then content, and again (loading then content at
        // once) while that fade still runs; the phone's frames come one by one.
        LoaderLayout header = ride.findViewById(R.id.container2).findViewById(R.id.loader);
        LoaderLayout stars = ride.findViewById(R.id.loader_star);
        LoaderLayout[] loaders = {ride.findViewById(R.id.container1).findViewById(R.id.loader), header, ride.findViewById(R.id.loader_like), stars};
        ShadowChoreographer.setPaused(true);
        for (LoaderLayout loader : loaders) loader.showLoading();
        frames(60);
        for (LoaderLayout loader : loaders) loader.showContent();
        frames(2);
        for (LoaderLayout loader : loaders) {
            loader.showLoading();
            loader.showContent();
        }
        frames(375); // 6 s
        ShadowChoreographer.setPaused(false);
        View page = ride.getWindow().getDecorView();
        assertEquals("Like toggles shown", 1, shownWith(page, "Like") + shownWith(page, "Liked"));
        assertEquals("favourite toggles shown", 1, shownWith(page, "Add to favourites") + shownWith(page, "Favourite"));
        int headerStates = 0;
        for (int i = 0; i < header.getChildCount(); i++) if (header.getChildAt(i).isShown()) headerStates++;
        assertEquals("header states shown", 1, headerStates);
        // A press where the favourite shows reaches its toggle.
        ScreenHosts.touch(stars, stars.getWidth() / 2f);
        ScreenHosts.waitFor(() -> ducati.getItineraryFavorite(itineraryId).blockingFirst().like(), "the favourite pressed");

        ScreenHosts.tap(page, "Like");
        ScreenHosts.waitFor(() -> backend.itinerariesOf("default").stream().anyMatch(stored -> itineraryId.equals(stored.get("id").getAsString())
                && stored.getAsJsonArray("likes").contains(new JsonPrimitive("default"))), "the like on the servers");
    }

    @Test
    @Config(shadows = AppStart.HostServices.class) // the download pass runs, as on a phone
    public void anotherRidersItineraryShowsTheRidersNameInsideItsHeader() throws Exception {
        BackendServer backend = signedInOnTheirOwnServers();
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        DucatiInterface ducati = SignedInUser.ducati();
        // Anna's ride, as Discover opens it: kept here as a stub, its rider's profile brought by the download pass.
        Itinerary lakeLoop = ducati.getRemoteItinerary(OtherRiders.RIDERS[0] + "-ride", true).blockingGet();
        ducati.createItineraryStub(lakeLoop).blockingGet();
        new ServiceLauncher((DucatiApplication) RuntimeEnvironment.getApplication()).startDownloadSynchronization(false);
        String anna = OtherRiders.NICKNAMES[0];
        ScreenHosts.waitFor(() -> anna.equals(ducati.getProfile(lakeLoop.userId()).blockingFirst().nickName()), "Anna's profile");
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openItinerary(lakeLoop.id(), lakeLoop.bikeId(), false);
        Robolectric.buildActivity(ItineraryActivity.class, shadowOf(host).getNextStartedActivity()).setup().pause().stop().destroy();
        // Opened again, the phone's frames paused: the page lays out its header loading (on a first open here the answer
        // comes before the first layout), the answer binds Anna's ride and shows it, and the page switches the header again
        // (loading then content at once) while that fade runs.
        ShadowChoreographer.setPaused(true);
        host.presenter.openItinerary(lakeLoop.id(), lakeLoop.bikeId(), false);
        ItineraryActivity ride = Robolectric.buildActivity(ItineraryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LoaderLayout header = ride.findViewById(R.id.container2).findViewById(R.id.loader);
        TextView rider = header.findViewById(R.id.username);
        for (long end = System.currentTimeMillis() + 10_000; !anna.contentEquals(rider.getText()) && System.currentTimeMillis() < end; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper(); // the answer, no frame
        }
        frames(2);
        header.showLoading();
        header.showContent();
        frames(375); // 6 s
        ShadowChoreographer.setPaused(false);
        Rect seen = new Rect();
        assertTrue("the rider's name shown whole inside the header", rider.getGlobalVisibleRect(seen) && seen.height() == rider.getHeight());
    }

    @Test
    public void theRidersNameTappedOpensTheirProfileOnceThoughTheRideChangesAfter() throws Exception {
        DucatiInterface ducati = ownNewRide();
        ItineraryActivity ride = ridePage(itineraryId, bikeId);
        LoaderLayout header = ride.findViewById(R.id.container2).findViewById(R.id.loader);
        View rider = header.findViewById(R.id.username);
        ScreenHosts.waitFor(() -> header.getChildAt(0).isShown(), "the ride's header");

        rider.performClick();
        ScreenHosts.waitFor(() -> shadowOf(ride).peekNextStartedActivity() != null, "the rider's profile");
        assertEquals(UserActivity.class.getName(), shadowOf(ride).getNextStartedActivity().getComponent().getClassName());
        // The ride renamed afterwards opens nothing more.
        ducati.updateItineraryName(itineraryId, "Evening ride", "").blockingGet();
        for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(50)) ScreenHosts.settle();
        assertEquals(null, shadowOf(ride).getNextStartedActivity());
    }

    private String bikeId, itineraryId;

    /** The default rider signed in, their profile loaded, and a new ride of a new bike of theirs (bikeId, itineraryId). */
    private DucatiInterface ownNewRide() {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        bikeId = ducati.createBike().blockingGet();
        itineraryId = ducati.createItinerary(bikeId).blockingGet();
        return ducati;
    }

    /** The ride's page, opened as the app opens it. */
    private static ItineraryActivity ridePage(String itineraryId, String bikeId) {
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openItinerary(itineraryId, bikeId, false);
        return Robolectric.buildActivity(ItineraryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The stand-in servers of a rider signed in to them, their profile loaded. */
    private static BackendServer signedInOnTheirOwnServers() {
        BackendServer backend = BackendServer.startLocal();
        backend.addAccount("default", null);
        SignedInUser.signIn(backend, "default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        return backend;
    }

    /** Lets the main looper run this many frames (16 ms each). */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** How many shown text views hold this text. */
    private static int shownWith(View view, String text) {
        if (!view.isShown()) return 0;
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        int found = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found += shownWith(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void theEditFormStoresTheRidesNewName() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        ducati.updateItineraryName(itineraryId, "Evening ride", "").blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openItineraryEdit(itineraryId, 1);
        ItineraryEditActivity edit = Robolectric.buildActivity(ItineraryEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = edit.findViewById(R.id.name);
        ScreenHosts.waitFor(() -> "Evening ride".contentEquals(name.getText()), "the ride on its form");

        name.setText("Two lakes");
        ScreenHosts.tap(edit.getWindow().getDecorView(), edit.getString(R.string.generic_save));
        ScreenHosts.waitFor(edit::isFinishing, "the ride saved");

        assertEquals("Two lakes", ducati.getItinerary(itineraryId).blockingFirst().name());
    }

    @Test
    public void moreOnTheShareScreenPressedBeforeItsCardShowsStillHandsItOnOnceShown() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ducati.createPicture(itineraryId, ItineraryPicture.SOURCE_USER, new ByteArrayInputStream(jpeg.toByteArray()), 45.1f, 9.2f, 300f, 5f).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openShareActivity(itineraryId, false);
        ActivityController<ShareActivity> screen = Robolectric.buildActivity(ShareActivity.class, shadowOf(host).getNextStartedActivity());
        ShareActivity share = screen.create().start().postCreate(null).resume().get();
        // More, pressed as soon as the share screen shows its content, while the card is still being
        // made: nothing to hand on yet.
        ViewGroup loader = share.findViewById(R.id.loader);
        ImageView card = share.findViewById(R.id.image);
        runTasksUntil(() -> loader.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals(null, card.getDrawable());
        View more = share.findViewById(R.id.more);
        more.performClick();
        ScreenHosts.settle();
        assertEquals(null, shadowOf(share).getNextStartedActivity());

        // Pressed again once the card shows: the card is handed on.
        screen.visible();
        ScreenHosts.waitFor(() -> card.getDrawable() instanceof BitmapDrawable, "the ride's card");
        more.performClick();
        ScreenHosts.settle();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser == null ? null : chooser.getAction());
    }

    @Test
    public void moreOnTheShareScreenHandsOnTheRidesCard() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ducati.createPicture(itineraryId, ItineraryPicture.SOURCE_USER, new ByteArrayInputStream(jpeg.toByteArray()), 45.1f, 9.2f, 300f, 5f).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openShareActivity(itineraryId, false);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView card = share.findViewById(R.id.image);
        ScreenHosts.waitFor(() -> card.getDrawable() instanceof BitmapDrawable, "the ride's card");
        share.findViewById(R.id.more).performClick();
        ScreenHosts.settle();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Bitmap shown = ((BitmapDrawable) card.getDrawable()).getBitmap();
        Bitmap handedOn = BitmapFactory.decodeStream(share.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)));
        assertEquals(shown.getWidth(), handedOn.getWidth());
        assertEquals(shown.getHeight(), handedOn.getHeight());
        // It shows the ride's (blue) picture on top and, under it, the ride's values on the share screen's window background.
        int top = handedOn.getPixel(0, 0);
        assertTrue("the picture on top: " + Integer.toHexString(top), Color.blue(top) > 200 && Color.red(top) + Color.green(top) < 50);
        int background = ((ColorDrawable) share.getWindow().getDecorView().getBackground()).getColor();
        assertEquals("under the picture", Integer.toHexString(background), Integer.toHexString(handedOn.getPixel(0, handedOn.getHeight() - 1)));
    }
}
