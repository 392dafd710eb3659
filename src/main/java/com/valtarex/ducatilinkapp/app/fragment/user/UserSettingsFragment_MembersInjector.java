/*
 * Fills the seven injectable fields of a UserSettingsFragment from Dagger providers. It keeps one
 * Provider per field, calls each provider once in injectMembers, and writes the results through
 * static setters directly into the fragment's package-visible fields. The ButterKnife-bound view
 * and string fields and the private analytics field are not set here. Each provider has a distinct
 * type, so a misplaced argument fails to compile rather than going into the wrong field.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {

    /**
     * Each provider is resolved with get on every injectMembers call; the provider's scope decides
     * whether several fragments share one object.
     */
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ISessionManager> sessionManagerProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    private final Provider<SettingsAdapter> userSettingsAdapterProvider;
    /**
     * The fragment writes true through this preference once it has deleted the local database
     * after logout.
     */
    private final Provider<Preference<Boolean>> needDatabaseRestoreProvider;
    /**
     * The fragment clears this container in onPause and reuses it in onResume. If the provider
     * returned one shared instance, pausing one fragment would clear another's subscriptions.
     */
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Keeps the references only; nothing is resolved until injectMembers runs.
     */
    public UserSettingsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                                Provider<DucatiInterface> ducatiInterfaceProvider,
                                                Provider<ISessionManager> sessionManagerProvider,
                                                Provider<ServiceLauncher> serviceManagerProvider,
                                                Provider<SettingsAdapter> userSettingsAdapterProvider,
                                                Provider<Preference<Boolean>> needDatabaseRestoreProvider,
                                                Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.userSettingsAdapterProvider = userSettingsAdapterProvider;
        this.needDatabaseRestoreProvider = needDatabaseRestoreProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Takes the same parameter order as the constructor and forwards all seven providers
     * unchanged.
     */
    public static MembersInjector<UserSettingsFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                                 Provider<DucatiInterface> ducatiInterfaceProvider,
                                                 Provider<ISessionManager> sessionManagerProvider,
                                                 Provider<ServiceLauncher> serviceManagerProvider,
                                                 Provider<SettingsAdapter> userSettingsAdapterProvider,
                                                 Provider<Preference<Boolean>> needDatabaseRestoreProvider,
                                                 Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new UserSettingsFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider,
                sessionManagerProvider,
                serviceManagerProvider,
                userSettingsAdapterProvider,
                needDatabaseRestoreProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * Resolves the providers in declaration order. If one get call throws, the fields after it
     * keep their previous value, which is null on a fresh fragment.
     */
    @Override
    public void injectMembers(UserSettingsFragment instance) {
        UserSettingsFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        UserSettingsFragment_MembersInjector.injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        UserSettingsFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        UserSettingsFragment_MembersInjector.injectServiceManager(instance, serviceManagerProvider.get());
        // The adapter injected here is the one that onViewCreated attaches to the RecyclerView and
        // that onResume subscribes to for clicks.
        UserSettingsFragment_MembersInjector.injectUserSettingsAdapter(instance, userSettingsAdapterProvider.get());
        UserSettingsFragment_MembersInjector.injectNeedDatabaseRestore(instance, needDatabaseRestoreProvider.get());
        UserSettingsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * The static setters assign with no checks, so any of them can set a single field without
     * resolving the other providers.
     */
    public static void injectNavigationManager(UserSettingsFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(UserSettingsFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectSessionManager(UserSettingsFragment instance, ISessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectServiceManager(UserSettingsFragment instance, ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectUserSettingsAdapter(UserSettingsFragment instance, SettingsAdapter userSettingsAdapter) {
        instance.userSettingsAdapter = userSettingsAdapter;
    }

    public static void injectNeedDatabaseRestore(UserSettingsFragment instance, Preference<Boolean> needDatabaseRestore) {
        instance.needDatabaseRestore = needDatabaseRestore;
    }

    public static void injectResumePauseCompositeDisposable(UserSettingsFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
