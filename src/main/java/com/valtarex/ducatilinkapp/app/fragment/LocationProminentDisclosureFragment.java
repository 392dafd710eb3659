/*
 * Shows a dialog that cannot be cancelled and must be confirmed before location permissions are
 * requested. Clicks on the next button are subscribed on resume and dropped on pause through the
 * injected CompositeDisposable. A click sets the needLocationDisclosure preference to false,
 * dismisses the dialog and asks the activity for coarse and fine location. Dependencies are
 * injected in onAttach before the superclass runs.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public class LocationProminentDisclosureFragment extends BaseFragment
{
    public static final String TAG = "LocationProminentDisclosureFragment";
    @BindView(R.id.next)
    View next;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    ServiceLauncher serviceManager;
    /**
     * The preference written to false once the user confirms through next.
     */
    Preference<Boolean> needLocationDisclosure;
    CompositeDisposable resumePauseCompositeDisposable;
    
    /**
     * Clears the preference before dismissing, then asks for both location permissions in one
     * request with code 444, so the activity's permission callback receives the answer under that
     * code. The click subscription exists only between onResume and onPause, so the activity is
     * attached when this runs.
     */
    private void grantLocationPermission(final Object o) throws Exception {
        this.needLocationDisclosure.set(false);
        this.dismiss();
        ActivityCompat.requestPermissions(this.getActivity(), new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" }, 444);
    }
    
    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // next leads out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Removes the title bar; requestFeature has to run before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
    
    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_location_prominent_disclosure, viewGroup, false);
        ButterKnife.bind(this, view);
        // The view must be focusable and hold focus for its key listener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Consume the back key so the disclosure cannot be dismissed without confirming
        view.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK);
        return view;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // clear, unlike dispose, leaves the container usable, so each onResume can add a fresh
        // click subscription.
        this.resumePauseCompositeDisposable.clear();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.resumePauseCompositeDisposable.add(RxView.clicks(this.next).subscribe(o -> grantLocationPermission(o)));
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // getDialog can return null, so the window is sized to its content only when a dialog
            // exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
