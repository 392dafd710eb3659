/*
 * Base Application that builds the Dagger ApplicationComponent in onCreate and passes it to the
 * subclass through injectComponent. Dagger's later injection requests are then answered with the
 * three dispatching injectors that the component fills in. The application context is also kept in
 * a static field for code that has no Context.
 */
package com.valtarex.ducatilinkapp.app.application;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.di.application.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class InjectingApplication extends Application implements HasAndroidInjector {
	/**
	 * This stays null until onCreate has finished. It is set after injection, so anything that
	 * reads getSalesforceContext during injectComponent gets null.
	 */
	private static Context appContext;
	DispatchingAndroidInjector<Service> serviceInjector;
	DispatchingAndroidInjector<Activity> activityInjector;
	DispatchingAndroidInjector<BroadcastReceiver> receiverInjector;

	public static Context getSalesforceContext() {
		return appContext;
	}

	public AndroidInjector<BroadcastReceiver> a() {
		return receiverInjector;
	}

	public AndroidInjector<Service> c() {
		return serviceInjector;
	}

	public AndroidInjector<Activity> d() {
		return activityInjector;
	}

	/**
	 * AndroidInjection hands activities, services and receivers here; each goes to its own
	 * dispatching injector.
	 */
	@Override
	public AndroidInjector<Object> androidInjector() {
		// Anything that is neither an Activity nor a Service is cast to BroadcastReceiver.
		return instance -> {
			if (instance instanceof Activity) {
				d().inject((Activity) instance);
			} else if (instance instanceof Service) {
				c().inject((Service) instance);
			} else {
				a().inject((BroadcastReceiver) instance);
			}
		};
	}
	protected abstract void injectComponent(ApplicationComponent component);

	@Override
	public void onCreate() {
		super.onCreate();
		// This handler is installed before the component is built. From then on, any error RxJava
		// cannot deliver to a subscriber is dropped instead of going to the default handler.
		RxJavaPlugins.setErrorHandler(error -> {});
		injectComponent(DaggerApplicationComponent
								.builder()
								.application(this)
								.build());
		appContext = getApplicationContext();
	}
}
