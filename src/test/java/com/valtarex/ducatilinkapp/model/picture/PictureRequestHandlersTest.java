package com.valtarex.ducatilinkapp.model.picture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import io.reactivex.Single;
import shared.common.data.storage.DefaultStorageManager;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okio.Buffer;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pictures: itpic:// requests carry the picture and its size to the data layer; S3 URLs go to S3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PictureRequestHandlersTest {

    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
    private final List<Object[]> downloads = new ArrayList<>();

    @Test
    public void anItineraryPictureRequestLoadsThatPictureInTheAskedSize() throws Exception {
        PictureRequestBuilder builder = new PictureRequestBuilder(gson,
                new DefaultStorageManager(RuntimeEnvironment.getApplication(), "logs", "assets"));
        PicassoPictureDownloadHandler handler = new PicassoPictureDownloadHandler(gson, api());

        for (ItineraryPicture.Size size : ItineraryPicture.Size.values()) {
            Request request = new Request.Builder(builder.toRequestUri(picture("picture-7"), size)).build();
            assertTrue(handler.canHandleRequest(request));
            assertEquals("bytes", read(handler.load(request, 0)));
            Object[] download = downloads.get(downloads.size() - 1);
            assertEquals("picture-7", ((ItineraryPicture) download[0]).id());
            assertEquals(size, download[1]);
        }
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("https://example.org/a.jpg")).build()));
    }

    @Test
    public void anS3UrlIsLoadedFromS3() throws Exception {
        PicassoAwsDownloadHandler handler = new PicassoAwsDownloadHandler(api());
        Request request = new Request.Builder(Uri.parse("https://s3-eu-west-1.amazonaws.com/bucket/key.jpg")).build();

        assertTrue(handler.canHandleRequest(request));
        assertEquals("s3", read(handler.load(request, 0)));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("itpicfull://abc")).build()));
    }

    private static String read(RequestHandler.Result result) throws Exception {
        Buffer buffer = new Buffer();
        Okio.buffer(result.getSource()).readAll(buffer);
        return buffer.readString(StandardCharsets.UTF_8);
    }

    private static ItineraryPicture picture(String id) {
        return ItineraryPicture.builder().setId(id).setItineraryId("itinerary-1").setLastRemoteUpdate(new Date(0))
                .setSynchronize(true).setStatus("synchronized").setTimestamp(new Date(0)).setLatitude(45f)
                .setLongitude(11f).setAltitude(0f).setAccuracy(5f).setSource("camera").build();
    }

    private DucatiInterface api() {
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "downloadItineraryPicture":
                            downloads.add(args);
                            return Single.just(new ByteArrayInputStream("bytes".getBytes(StandardCharsets.UTF_8)));
                        case "getImageFromAmazon":
                            return Single.just(new ByteArrayInputStream("s3".getBytes(StandardCharsets.UTF_8)));
                    }
                    return null;
                });
    }
}
