package com.valtarex.ducatilinkmyspin.fragments;

import com.squareup.picasso.Callback;

/**
 * Clears the map-loading flag when the map image loads or fails to load.
 */
class ImageLoadCallback implements Callback {
    final TripDetailFragment fragment;

    ImageLoadCallback(TripDetailFragment tripDetailFragment) {
        fragment = tripDetailFragment;
    }

    @Override
    public void onSuccess() {
        fragment.viewModel.mapImageLoading.set(false);
    }

    @Override
    public void onError(Exception e) {
        fragment.viewModel.mapImageLoading.set(false);
    }
}
