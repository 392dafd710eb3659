/*
 * Adds helpers that forward overlay, section, progress and message changes to the hosting
 * MainActivity. Each helper does nothing when there is no activity, or when the activity is not a
 * MainActivity.
 */
package com.valtarex.ducatilinkmyspin.viewmodel;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

public class MainActivityViewModel extends BaseViewModel {

	public MainActivityViewModel(Context context, AppComponent services) {
		super(context, services);
	}

	/**
	 * true enables the overlay; EventsViewModel passes false while browsing or selecting events
	 * and true when it returns to navigation mode.
	 */
	protected void setNavigationVisible(boolean isVisible) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setOverlayEnabled(isVisible);
		}
	}

	protected void showSection(MySpinMainViewModel.MainSection section) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setActiveTab(section);
		}
	}

	protected void setLoading(boolean loading) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).setProgressVisibleAsync(loading);
		}
	}

	protected void showTitle(String title) {
		if (getActivity() != null && getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).showMessageAsync(title);
		}
	}
}
