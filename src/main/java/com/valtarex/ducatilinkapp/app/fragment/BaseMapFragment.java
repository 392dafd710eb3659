/*
 * Empty subclass of the Maps SupportMapFragment that adds no behaviour.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.google.android.gms.maps.SupportMapFragment;

public class BaseMapFragment extends SupportMapFragment {
}
