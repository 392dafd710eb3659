/*
 * Assigns a UserLevelFragment's four dependency fields from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers then calls get on each provider and passes
 * the result to a matching static setter, which writes straight into the fragment's
 * package-visible field. Two providers share the CompositeDisposable type, so only their argument
 * position keeps them apart.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserLevelFragment_MembersInjector implements MembersInjector<UserLevelFragment> {

    /**
     * Each provider is asked once per injectMembers call. Whether that yields a new or a shared
     * object is decided by the provider that was supplied.
     */
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    /**
     * This has the same type as resumePauseCompositeDisposableProvider. Swapping the two arguments
     * still compiles and gives each field the other's container.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;


    /**
     * Only keeps the references; no dependency is resolved until injectMembers runs.
     */
    public UserLevelFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                             Provider<DucatiInterface> ducatiInterfaceProvider,
                                             Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                             Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Static factory that forwards all four providers unchanged to the constructor and returns the
     * result as the MembersInjector interface type.
     */
    public static MembersInjector<UserLevelFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                              Provider<DucatiInterface> ducatiInterfaceProvider,
                                              Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                              Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {

        return new UserLevelFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider,
                createDestroyViewCompositeDisposableProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * Resolves the providers in field-declaration order. If one get call throws, the fields after
     * it are not assigned.
     */
    @Override
    public void injectMembers(UserLevelFragment instance) {
        UserLevelFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        UserLevelFragment_MembersInjector.injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        UserLevelFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        UserLevelFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Each static setter writes the field directly with no check, so passing null leaves the field
     * null; it works because this class shares the fragment's package.
     */
    public static void injectNavigationManager(UserLevelFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(UserLevelFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectCreateDestroyViewCompositeDisposable(UserLevelFragment instance, CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(UserLevelFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
