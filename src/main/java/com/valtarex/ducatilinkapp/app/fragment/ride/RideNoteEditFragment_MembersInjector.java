/*
 * Dagger members injector for RideNoteEditFragment. It holds one Provider per injected field.
 * injectMembers takes a value from each provider and writes it into the matching package-private
 * field of the fragment. Each static inject method sets one field and can also be called on its
 * own. The fragment requests injection in onAttach, before its other callbacks use these fields.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import org.ocpsoft.prettytime.PrettyTime;
import javax.inject.Provider;

public final class RideNoteEditFragment_MembersInjector implements MembersInjector<RideNoteEditFragment> {
	private final Provider<PrettyTime> prettyTimeProvider;

	private final Provider<AppNavigator> navigationManagerProvider;

	private final Provider<DucatiInterface> ducatiInterfaceProvider;

	private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

	private final Provider<AppFrame> appFrameProvider;

	private final Provider<ServiceLauncher> serviceManagerProvider;

	/**
	 * Only the providers are stored here. Values are fetched on each injectMembers call, so each
	 * injection gets whatever its provider returns at that moment.
	 */
	public RideNoteEditFragment_MembersInjector(Provider<PrettyTime> prettyTimeProvider,
			Provider<AppNavigator> navigationManagerProvider,
			Provider<DucatiInterface> ducatiInterfaceProvider,
			Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
			Provider<AppFrame> appFrameProvider,
			Provider<ServiceLauncher> serviceManagerProvider) {
		this.prettyTimeProvider = prettyTimeProvider;
		this.navigationManagerProvider = navigationManagerProvider;
		this.ducatiInterfaceProvider = ducatiInterfaceProvider;
		this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
		this.appFrameProvider = appFrameProvider;
		this.serviceManagerProvider = serviceManagerProvider;
	}

	/**
	 * Static factory that does the same as the constructor.
	 */
	public static MembersInjector<RideNoteEditFragment> create(
			Provider<PrettyTime> prettyTimeProvider, Provider<AppNavigator> navigationManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<AppFrame> appFrameProvider, Provider<ServiceLauncher> serviceManagerProvider) {
		return new RideNoteEditFragment_MembersInjector(prettyTimeProvider, navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider, appFrameProvider, serviceManagerProvider);
	}

	/**
	 * The six fields are set in this order. If a provider throws, the fields set before it keep
	 * their values and the later ones stay unset.
	 */
	public void injectMembers(RideNoteEditFragment instance) {
		injectPrettyTime(instance, prettyTimeProvider.get());
		injectNavigationManager(instance, navigationManagerProvider.get());
		injectDucatiInterface(instance, ducatiInterfaceProvider.get());
		injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
		injectAppFrame(instance, appFrameProvider.get());
		injectServiceManager(instance, serviceManagerProvider.get());
	}

	/**
	 * Each setter writes the field directly with no null check. This relies on the fragment's
	 * fields being reachable from this package.
	 */
	public static void injectPrettyTime(RideNoteEditFragment instance, PrettyTime prettyTime) {
		instance.prettyTime = prettyTime;
	}

	public static void injectNavigationManager(RideNoteEditFragment instance, AppNavigator navigationManager) {
		instance.navigationManager = navigationManager;
	}

	public static void injectDucatiInterface(RideNoteEditFragment instance, DucatiInterface ducatiInterface) {
		instance.ducatiInterface = ducatiInterface;
	}

	public static void injectResumePauseCompositeDisposable(RideNoteEditFragment instance,
			CompositeDisposable resumePauseCompositeDisposable) {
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
