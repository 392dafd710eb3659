/*
 * Static providers that each return a new, empty CompositeDisposable; the three differ only in
 * which lifecycle pair their name ties them to.
 */
package com.valtarex.ducatilinkapp.di.fragment.feature;

import io.reactivex.disposables.CompositeDisposable;

public abstract class FragmentDisposableModule {

	static CompositeDisposable providesCreateDestroyCompositeDisposable() {
		return new CompositeDisposable();
	}

	static CompositeDisposable providesResumePauseCompositeDisposable() {
		return new CompositeDisposable();
	}

	static CompositeDisposable providesStartStopCompositeDisposable() {
		return new CompositeDisposable();
	}
}
