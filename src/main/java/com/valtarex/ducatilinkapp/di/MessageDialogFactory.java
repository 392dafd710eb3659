/*
 * Builds an AppNavigator from two injected providers, an activity and a string. Both are fetched
 * on each get and passed to ActivityModule.provideMessageDialog.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDialogFactory implements Factory<AppNavigator> {
    private final Provider<BaseActivity> activityProvider;
    /**
     * Supplies the string argument of the navigator's constructor, and is read again on every get.
     */
    private final Provider<String> stringProvider;

    public MessageDialogFactory(Provider<BaseActivity> activityProvider, Provider<String> stringProvider) {
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public AppNavigator get() {
        return provide(activityProvider, stringProvider);
    }

    public static MessageDialogFactory create(Provider<BaseActivity> activityProvider, Provider<String> stringProvider) {
        return new MessageDialogFactory(activityProvider, stringProvider);
    }

    public static AppNavigator provide(Provider<BaseActivity> activityProvider, Provider<String> stringProvider) {
        return provideNonNull(activityProvider.get(), stringProvider.get());
    }

    public static AppNavigator provideNonNull(BaseActivity baseActivity, String nonNullDate) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null. A freshly constructed navigator is never null, so the instance passes straight
        // through.
        return Preconditions.checkNotNull(ActivityModule.provideMessageDialog(baseActivity, nonNullDate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
