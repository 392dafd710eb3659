/*
 * Assigns LoginFragment's four injected fields from stored providers. The constructor and create
 * only keep the providers. injectMembers pulls one value from each, in the order navigator,
 * session manager, interface, disposable, and sets it through the matching static helper. Each
 * helper can also be called alone.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment>
{
    private final Provider<AppNavigator> navigationManagerProvider;
    /**
     * Supplies the session manager whose login result the fragment observes on the main thread.
     */
    private final Provider<ISessionManager> sessionManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    
    /**
     * Providers are stored without checks; a null one fails only when injectMembers calls get on
     * it.
     */
    public LoginFragment_MembersInjector(final Provider<AppNavigator> navigationManagerProvider, final Provider<ISessionManager> sessionManagerProvider, final Provider<DucatiInterface> ducatiInterfaceProvider, final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }
    
    public static MembersInjector<LoginFragment> create(final Provider<AppNavigator> navigationManagerProvider, final Provider<ISessionManager> sessionManagerProvider, final Provider<DucatiInterface> ducatiInterfaceProvider, final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new LoginFragment_MembersInjector(navigationManagerProvider, sessionManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
    }
    
    public static void injectDucatiInterface(final LoginFragment loginFragment, final DucatiInterface ducatiInterface) {
        loginFragment.ducatiInterface = ducatiInterface;
    }
    
    public static void injectNavigationManager(final LoginFragment loginFragment, final AppNavigator navigationManager) {
        loginFragment.navigationManager = navigationManager;
    }
    
    /**
     * The fragment adds its click and text subscriptions to this container in onResume and clears
     * it in onPause, so it must be set before the fragment resumes. loginCompositeDisposable is
     * not injected; the fragment creates it as a final field.
     */
    public static void injectResumePauseCompositeDisposable(final LoginFragment loginFragment, final CompositeDisposable resumePauseCompositeDisposable) {
        loginFragment.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
    
    public static void injectSessionManager(final LoginFragment loginFragment, final ISessionManager sessionManager) {
        loginFragment.sessionManager = sessionManager;
    }
    
    /**
     * Each call takes fresh values from every provider, so a second call on the same fragment
     * overwrites all four fields.
     */
    @Override
    public void injectMembers(final LoginFragment loginFragment) {
        injectNavigationManager(loginFragment, this.navigationManagerProvider.get());
        injectSessionManager(loginFragment, this.sessionManagerProvider.get());
        injectDucatiInterface(loginFragment, this.ducatiInterfaceProvider.get());
        injectResumePauseCompositeDisposable(loginFragment, this.resumePauseCompositeDisposableProvider.get());
    }
}
