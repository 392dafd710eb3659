/*
 * Builds a NewsAdapter around the Picasso instance it is given, through one static method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.NewsAdapter;
import com.squareup.picasso.Picasso;

public class NewsAdapterModule {

    static NewsAdapter providesNewsAdapter (Picasso mPicasso) {
        return new NewsAdapter(mPicasso);
    }
}
