/*
 * Empty subclass of the Material BottomSheetDialogFragment that adds no behaviour.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseSheetFragment extends BottomSheetDialogFragment {
}
