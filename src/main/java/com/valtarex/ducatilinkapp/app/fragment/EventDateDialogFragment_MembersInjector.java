/*
 * Sets the EventBuilder and BaseActivity fields of an EventDateDialogFragment from two providers
 * held since construction. injectMembers takes one value from each and assigns it through the
 * static setters, which can also be used alone.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDateDialogFragment_MembersInjector implements MembersInjector<
    EventDateDialogFragment> {
  private final Provider<EventBuilder> statusProvider;

  private final Provider<BaseActivity> activityProvider;

  public EventDateDialogFragment_MembersInjector(Provider<EventBuilder> statusProvider,
      Provider<BaseActivity> activityProvider) {
    this.statusProvider = statusProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EventDateDialogFragment> create(
      Provider<EventBuilder> statusProvider, Provider<BaseActivity> activityProvider) {
    return new EventDateDialogFragment_MembersInjector(statusProvider, activityProvider);
  }

  public static void injectStatus(EventDateDialogFragment instance, EventBuilder status) {
    instance.status = status;
  }

  public static void injectActivity(EventDateDialogFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * Each call asks both providers again rather than reusing values from an earlier injection.
   */
  @Override
  public void injectMembers(EventDateDialogFragment instance) {
    injectStatus(instance, statusProvider.get());
    injectActivity(instance, activityProvider.get());
  }
}
