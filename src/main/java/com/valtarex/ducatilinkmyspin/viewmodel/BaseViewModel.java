/*
 * Common base for the view models: it holds the context and activity through weak references, the
 * injected AppComponent, and a list of Rx subscriptions. Getters reach the data source, the
 * navigator and the mySPIN controller through AppComponent, and return null when it is absent.
 * setup subscribes only when those pieces are present, and destroy disposes every stored
 * subscription. The lifecycle hooks are empty so subclasses can override them.
 */
package com.valtarex.ducatilinkmyspin.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;

import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModel extends ViewModel {

	/**
	 * Subclasses add each subscription here so that disposeAll can cancel it.
	 */
	protected List<Disposable> disposables = new ArrayList<>();
	/**
	 * Held weakly so the view model does not keep the context alive; getContext returns null once
	 * the context is collected.
	 */
	protected final WeakReference<Context> context;
	protected final AppComponent services;

	protected WeakReference<Activity> activity;

	public BaseViewModel(Context context, AppComponent services) {
		this.context = new WeakReference<>(context);
		this.services = services;
	}

	protected void disposeAll() {
		// Disposed entries stay in the list; the isDisposed check disposes each one at most once.
		if (disposables != null) {
			for (Disposable disposable : disposables) {
				if (!disposable.isDisposed()) {
					disposable.dispose();
				}
			}
		}
	}

	public Activity getActivity() {
		// Null until setActivity has been called, or after the activity has been collected.
		return activity != null ? activity.get() : null;
	}

	public Context getContext() {
		return context.get();
	}

	public RideDataSource getDataService() {
		return services == null ? null : services.getDataService();
	}

	public MySpinLibrary.MySpinCallbacks getLibrary() {
		return MySpinLibrary.getInstance().getListener();
	}

	public FragmentNavigation getNavigator() {
		return services == null ? null : services.getFragmentNavigator();
	}

	public MySpinDataSource getSpinController() {
		return services == null ? null : services.getMySpinService();
	}

	/**
	 * Needs the context to still be alive, since getContext returns null once it is collected.
	 */
	public String getString(@StringRes int resId) {
		return getContext().getString(resId);
	}

	public void onCreate() {
	}

	public void onDestroy() {
	}

	public void onPause() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onResume() {
	}

	public void setup() {
		// subscribeEvents runs only when the context, the mySPIN controller and the navigator are
		// all available; otherwise the setup is logged and skipped.
		if (getContext() == null || getSpinController() == null || getNavigator() == null) {
			timber.log.Timber.d("IMPOSSIBILE AVVIARE IL SETUP DEL VIEWMODEL: UN OGGETTO INGETTATO E' NULL");
		} else {
			subscribeEvents();
		}
	}

	public void destroy() {
		disposeAll();
	}

	public void setActivity(Activity activity) {
		this.activity = new WeakReference<>(activity);
	}

	public void subscribeEvents() {

	}

	public void applyArguments(Object arguments) {
	}
}
