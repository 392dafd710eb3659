package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

import f.b.e0.b;

import app.localized.c_2;

/**
 * Writes the six package-visible fields of RideNoteEditFragment. Its private fields are not
 * injected, so any injected field must stay non-private.
 */
public final class RideNoteEditFragment_MembersInjector implements a<RideNoteEditFragment> {
	private final h.a.a<c_2> prettyTimeProvider;

	private final h.a.a<AppNavigator> navigationManagerProvider;

	private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

	private final h.a.a<b> resumePauseCompositeDisposableProvider;

	private final h.a.a<AppFrame> appFrameProvider;

	private final h.a.a<ServiceLauncher> serviceManagerProvider;

	public RideNoteEditFragment_MembersInjector(h.a.a<c_2> prettyTimeProvider,
			h.a.a<AppNavigator> navigationManagerProvider,
			h.a.a<DucatiInterface> ducatiInterfaceProvider,
			h.a.a<b> resumePauseCompositeDisposableProvider,
			h.a.a<AppFrame> appFrameProvider,
			h.a.a<ServiceLauncher> serviceManagerProvider) {
		this.prettyTimeProvider = prettyTimeProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.ducatiInterfaceProvider = ducatiInterfaceProvider;
		this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
		this.appFrameProvider = appFrameProvider;
		this.serviceManagerProvider = serviceManagerProvider;
	}

	/**
	 * Static factory with the same arguments as the constructor.
	 */
	public static a<RideNoteEditFragment> create(
			h.a.a<c_2> prettyTimeProvider, h.a.a<AppNavigator> navigationManagerProvider, h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<b> resumePauseCompositeDisposableProvider, h.a.a<AppFrame> appFrameProvider, h.a.a<ServiceLauncher> serviceManagerProvider) {
		return new RideNoteEditFragment_MembersInjector(prettyTimeProvider, navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider, appFrameProvider, serviceManagerProvider);
	}

	/**
	 * Each provider's get() is called once per injection, in this order. A fragment receives
	 * whatever instance its provider returns at that moment.
	 */
	public void injectMembers(RideNoteEditFragment instance) {
		injectPrettyTime(instance, prettyTimeProvider.get());
		injectNavigationManager(instance, navigationManagerProvider.get());
		injectDucatiInterface(instance, ducatiInterfaceProvider.get());
		injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
		injectAppFrame(instance, appFrameProvider.get());
		injectServiceManager(instance, serviceManagerProvider.get());
	}

	public static void injectPrettyTime(RideNoteEditFragment instance, c_2 prettyTime) {
		instance.prettyTime = prettyTime;
	}

	public static void injectNavigationManager(RideNoteEditFragment instance, AppNavigator navigationManager) {
		instance.navigationManager = navigationManager;
	}

	public static void injectDucatiInterface(RideNoteEditFragment instance, DucatiInterface ducatiInterface) {
		instance.ducatiInterface = ducatiInterface;
	}

	public static void injectResumePauseCompositeDisposable(RideNoteEditFragment instance,
			b resumePauseCompositeDisposable) {
		instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
	}

	public static void injectAppFrame(RideNoteEditFragment instance, AppFrame appFrame) {
		instance.appFrame = appFrame;
	}

	public static void injectServiceManager(RideNoteEditFragment instance,
			ServiceLauncher serviceManager) {
		instance.serviceManager = serviceManager;
	}

}
