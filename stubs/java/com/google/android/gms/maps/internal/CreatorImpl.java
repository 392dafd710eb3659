/*
 * Stand-in for the maps module of Google Play services: the host program that renders Google maps
 * on a phone, absent on this machine. The served maps client (play-services-maps) loads this class
 * by name from Play services' context and talks to it over Binder, as it does to the real module.
 * It answers the calls that the app's maps make: a plain map (a light ground with the polylines
 * and markers added to it, no tiles), the camera moved by camera updates, and snapshots drawn from
 * it. Any other call gets an empty answer.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The module's entry point (ICreator): makes the map fragments and the factories. */
public class CreatorImpl extends ModuleService {
    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;
    private static final int TILE = 256;

    public CreatorImpl() {
        super("com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    void answer(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2: // newMapFragmentDelegate
                reply.writeStrongBinder(new MapFragmentService());
                break;
            case 4: // newCameraUpdateFactoryDelegate
                reply.writeStrongBinder(new CameraUpdates());
                break;
            case 5: // newBitmapDescriptorFactoryDelegate
                reply.writeStrongBinder(new BitmapDescriptors());
                break;
        }
    }

    private static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    private static Object unwrap(Parcel data) {
        return ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
    }

    private static void writeWrapped(Parcel reply, Object value) {
        reply.writeStrongBinder(ObjectWrapper.wrap(value).asBinder());
    }

    /** Calls a callback of the maps client later on the main thread, as the module does. */
    private static void callBack(IBinder callback, int code, IBinder argument) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(callback.getInterfaceDescriptor());
                if (argument != null) data.writeStrongBinder(argument);
                callback.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        });
    }

    /** x and y of a point on the world map at zoom 0 (Web Mercator, TILE units wide). */
    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360 * TILE;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    /** A camera update: the camera position it gives on a map. */
    private interface CameraMove {
        CameraPosition on(MapService map);
    }

    /** ICameraUpdateFactoryDelegate. */
    private static final class CameraUpdates extends ModuleService {
        CameraUpdates() {
            super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 4: { // zoomTo
                    float zoom = data.readFloat();
                    writeWrapped(reply, (CameraMove) map -> new CameraPosition(map.camera.target, zoom, 0, 0));
                    break;
                }
                case 9: { // newLatLngZoom
                    LatLng target = read(data, LatLng.CREATOR);
                    float zoom = data.readFloat();
                    writeWrapped(reply, (CameraMove) map -> new CameraPosition(target, zoom, 0, 0));
                    break;
                }
                case 10: { // newLatLngBounds: the zoom at which the bounds fit the map, less the padding
                    LatLngBounds bounds = read(data, LatLngBounds.CREATOR);
                    int padding = data.readInt();
                    writeWrapped(reply, (CameraMove) map -> {
                        double width = worldX(bounds.northeast) - worldX(bounds.southwest);
                        double height = worldY(bounds.southwest) - worldY(bounds.northeast);
                        if (width < 0) width += TILE;
                        double scale = Math.min((map.width() - 2 * padding) / width, (map.height() - 2 * padding) / height);
                        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
                        return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
                    });
                    break;
                }
            }
        }
    }

    /** IBitmapDescriptorFactoryDelegate: the plain map draws every marker alike, so icons are kept as given. */
    private static final class BitmapDescriptors extends ModuleService {
        BitmapDescriptors() {
            super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            if (code == 1) writeWrapped(reply, data.readInt()); // fromResource
        }
    }

    /** IMapFragmentDelegate: one map and its view. */
    private static final class MapFragmentService extends ModuleService {
        private final MapService map = new MapService();

        MapFragmentService() {
            super("com.google.android.gms.maps.internal.IMapFragmentDelegate");
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 1: // getMap
                    reply.writeStrongBinder(map);
                    break;
                case 4: // onCreateView
                    map.view = new MapCanvas(((LayoutInflater) unwrap(data)).getContext(), map);
                    writeWrapped(reply, map.view);
                    break;
                case 11: // isReady
                    reply.writeInt(1);
                    break;
                case 12: // getMapAsync
                    callBack(data.readStrongBinder(), 1, map);
                    break;
            }
        }
    }

    /** The map's view: draws the map at its size. */
    private static final class MapCanvas extends View {
        private final MapService map;

        MapCanvas(Context context, MapService map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas, getWidth(), getHeight());
        }
    }

    /** IGoogleMapDelegate: the camera, the polylines and markers, the listeners the app sets. */
    private static final class MapService extends ModuleService {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        private final List<PolylineService> polylines = new ArrayList<>();
        private final List<MarkerService> markers = new ArrayList<>();
        private IBinder cameraIdleListener;
        private View view;

        MapService() {
            super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        }

        /** The size that camera updates fit to: the view's, or one tile before it is laid out. */
        int width() {
            return view != null && view.getWidth() > 0 ? view.getWidth() : TILE;
        }

        int height() {
            return view != null && view.getHeight() > 0 ? view.getHeight() : TILE;
        }

        void changed() {
            if (view != null) view.postInvalidate();
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 1: // getCameraPosition
                    reply.writeInt(1);
                    camera.writeToParcel(reply, 0);
                    break;
                case 4: // moveCamera
                case 5: // animateCamera
                    camera = ((CameraMove) unwrap(data)).on(this);
                    changed();
                    if (cameraIdleListener != null) callBack(cameraIdleListener, 1, null);
                    break;
                case 9: { // addPolyline
                    PolylineService polyline = new PolylineService(this, read(data, PolylineOptions.CREATOR));
                    polylines.add(polyline);
                    changed();
                    reply.writeStrongBinder(polyline);
                    break;
                }
                case 11: { // addMarker
                    MarkerService marker = new MarkerService(this, read(data, MarkerOptions.CREATOR));
                    markers.add(marker);
                    changed();
                    reply.writeStrongBinder(marker);
                    break;
                }
                case 14: // clear
                    polylines.clear();
                    markers.clear();
                    changed();
                    break;
                case 25: // getUiSettings: no gestures or buttons on the plain map, so settings change nothing
                    reply.writeStrongBinder(new ModuleService("com.google.android.gms.maps.internal.IUiSettingsDelegate") {
                        @Override
                        void answer(int code, Parcel data, Parcel reply) {
                        }
                    });
                    break;
                case 38: { // snapshot
                    IBinder callback = data.readStrongBinder();
                    Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
                    draw(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
                    callBack(callback, 2, ObjectWrapper.wrap(bitmap).asBinder());
                    break;
                }
                case 53: // getMapAsync
                    callBack(data.readStrongBinder(), 1, this);
                    break;
                case 99: // setOnCameraIdleListener
                    cameraIdleListener = data.readStrongBinder();
                    break;
            }
        }

        /** The plain map: a light ground, each visible polyline in its colour and width, each marker as a dot. */
        void draw(Canvas canvas, int width, int height) {
            canvas.drawColor(Color.rgb(232, 228, 216));
            double scale = Math.pow(2, camera.zoom);
            double left = worldX(camera.target) * scale - width / 2.0;
            double top = worldY(camera.target) * scale - height / 2.0;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            for (PolylineService polyline : polylines) {
                if (!polyline.options.isVisible() || polyline.points.isEmpty()) continue;
                Path path = new Path();
                for (LatLng point : polyline.points) {
                    float x = (float) (worldX(point) * scale - left);
                    float y = (float) (worldY(point) * scale - top);
                    if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
                }
                paint.setColor(polyline.options.getColor());
                paint.setStrokeWidth(polyline.options.getWidth());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(40, 40, 40));
            for (MarkerService marker : markers) {
                if (!marker.options.isVisible() || marker.position == null) continue;
                canvas.drawCircle((float) (worldX(marker.position) * scale - left),
                        (float) (worldY(marker.position) * scale - top), 8, paint);
            }
        }
    }

    /** IPolylineDelegate. */
    private static final class PolylineService extends ModuleService {
        private final MapService map;
        private final PolylineOptions options;
        private List<LatLng> points;

        PolylineService(MapService map, PolylineOptions options) {
            super("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            this.map = map;
            this.options = options;
            this.points = new ArrayList<>(options.getPoints());
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 1: // remove
                    map.polylines.remove(this);
                    map.changed();
                    break;
                case 3: // setPoints
                    points = data.createTypedArrayList(LatLng.CREATOR);
                    map.changed();
                    break;
                case 4: // getPoints
                    reply.writeTypedList(points);
                    break;
            }
        }
    }

    /** IMarkerDelegate. */
    private static final class MarkerService extends ModuleService {
        private final MapService map;
        private final MarkerOptions options;
        private LatLng position;

        MarkerService(MapService map, MarkerOptions options) {
            super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            this.map = map;
            this.options = options;
            this.position = options.getPosition();
        }

        @Override
        void answer(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 1: // remove
                    map.markers.remove(this);
                    map.changed();
                    break;
                case 3: // setPosition
                    position = read(data, LatLng.CREATOR);
                    map.changed();
                    break;
            }
        }
    }
}

/** One Binder interface of the module: checks the caller's interface token, then answers. */
abstract class ModuleService extends Binder {
    private final String descriptor;

    ModuleService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(descriptor);
        reply.writeNoException();
        answer(code, data, reply);
        return true;
    }

    abstract void answer(int code, Parcel data, Parcel reply);
}
