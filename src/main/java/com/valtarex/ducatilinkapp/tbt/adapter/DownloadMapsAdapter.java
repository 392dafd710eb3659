/*
 * Shows one downloadable map region per row. Each region is handed, together with the context, the
 * activity and the shared map downloader, to a DownloadMapItemView, and that view does the per-row
 * work. The adapter itself only maps positions to regions, and every row receives the same
 * downloader instance.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.view.tbt.DownloadMapItemView;
import com.valtarex.ducatilinkapp.map.MapRegion;
import com.here.sdk.maploader.MapDownloader;

public class DownloadMapsAdapter extends BaseAdapter {

    Context context;
    MapRegion [] items;
    LayoutInflater inflater;
    private MapDownloader mapDownloader;
    AppNavigator activity;
    DucatiInterface ducatiInterface;

    public DownloadMapsAdapter(Context contextParam, MapRegion[] itemListParam, AppNavigator activityParam, DucatiInterface ducatiInterfaceParam, MapDownloader mapDownloaderParam) {

        context = contextParam;
        items = itemListParam;
        activity = activityParam;
        ducatiInterface = ducatiInterfaceParam;
        mapDownloader = mapDownloaderParam;


        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {

        // A null array and an empty array both count as zero rows.
        if (items != null && items.length>0) return items.length;

        return 0;
    }

    @Override
    public Object getItem(int position) {
        // getCount already returns 0 for a null array, so this null check and the bound check
        // together return null for any position past the end.
        if (items != null && getCount() > position) {
            return items[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new cell is inflated on every call, so each row is built and bound from scratch.
        convertView = inflater.inflate(R.layout.cell_tbt_download_maps_region,null);
        DownloadMapItemView downloadMapItemView = convertView.findViewById(R.id.downloadMapItemView);

        Object object = getItem(position);
        // This is an exact class match, so only an object whose class is MapRegion itself is
        // bound. A subclass instance, or null, leaves the item view unbound.
        if (object != null && object.getClass() == MapRegion.class) {
            MapRegion mapRegion = (MapRegion)object;
            downloadMapItemView.bind(context,activity, mapDownloader, mapRegion);
        }

        return convertView;
    }
}
