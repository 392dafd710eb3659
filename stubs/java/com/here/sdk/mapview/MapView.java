/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view: a real Android view (it can be inflated from a layout). The stand-in draws no map;
 * views pinned to coordinates are added as its children.
 */
public class MapView extends FrameLayout {
    private static LanguageCode primaryLanguage;

    /** A view pinned to a position of the map. */
    public final class ViewPin {
        private final View view;
        private final GeoCoordinates coordinates;

        ViewPin(View view, GeoCoordinates coordinates) {
            this.view = view;
            this.coordinates = coordinates;
        }

        public void unpin() {
            viewPins.remove(this);
            removeView(view);
        }
    }

    private final MapCamera camera = new MapCamera();
    private final MapScene mapScene = new MapScene();
    private final List<ViewPin> viewPins = new ArrayList<>();
    private WatermarkPlacement watermarkPlacement = WatermarkPlacement.BOTTOM_CENTER;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static LanguageCode getPrimaryLanguage() {
        return primaryLanguage;
    }

    public static void setPrimaryLanguage(LanguageCode languageCode) {
        primaryLanguage = languageCode;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        for (ViewPin pin : new ArrayList<>(viewPins)) pin.unpin();
    }

    public MapCamera getCamera() {
        return camera;
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    public ViewPin pinView(View view, GeoCoordinates coordinates) {
        ViewPin pin = new ViewPin(view, coordinates);
        viewPins.add(pin);
        addView(view);
        return pin;
    }

    /** A copy, so a caller may unpin while it walks the list. */
    public List<ViewPin> getViewPins() {
        return new ArrayList<>(viewPins);
    }

    public void setWatermarkPosition(WatermarkPlacement placement, int bottomMargin) {
        this.watermarkPlacement = placement;
    }
}
