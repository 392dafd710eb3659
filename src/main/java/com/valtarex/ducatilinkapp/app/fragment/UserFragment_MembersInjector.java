/*
 * Sets the seven injected fields of a UserFragment from providers stored at construction. Each
 * injectMembers call fetches one value per provider and passes it to a static setter that assigns
 * the fragment's non-private field, with no checks or conversions. The setters are public and
 * static, so one field can be set without the others, for example with a test double.
 * followCompositeDisposable and the bound views are not set here: the fragment creates the first
 * itself, and view binding fills the second.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import javax.inject.Provider;

/**
 * One provider per injected field, all final, so the set of dependencies is fixed once the
 * injector is built.
 */
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<User> userProvider;

  public UserFragment_MembersInjector(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<User> userProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.picassoProvider = picassoProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.userProvider = userProvider;
  }

  /**
   * Takes the same argument order as the constructor and calls nothing else.
   */
  public static MembersInjector<UserFragment> create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<User> userProvider) {
    return new UserFragment_MembersInjector(
        ducatiInterfaceProvider,
        navigationManagerProvider,
        picassoProvider,
        serviceManagerProvider,
        resumePauseCompositeDisposableProvider,
        timeFormatProvider,
        userProvider);
  }

  /**
   * Values are fetched in declaration order, and if a provider throws, the later fields stay
   * unset. The fragment requests injection in onAttach before super.onAttach, so these fields are
   * filled before its later lifecycle callbacks run.
   */
  @Override
  public void injectMembers(UserFragment instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectDucatiInterface(
      UserFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(
      UserFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPicasso(UserFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectServiceManager(
      UserFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * The fragment adds to this disposable in onResume and clears it in onPause without a null
   * check, so it must be set before then.
   */
  public static void injectResumePauseCompositeDisposable(
      UserFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * The fragment uses this format as given for riding time and does not change its pattern or time
   * zone.
   */
  public static void injectTimeFormat(UserFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  public static void injectUser(UserFragment instance, User user) {
    instance.user = user;
  }
}
