/*
 * Contract for injecting MySpinLibrary; a builder must receive the library before build() returns
 * the injector.
 */
package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.MySpinLibrary;

public interface MySpinInjector {
    void inject(MySpinLibrary library);

    interface InjectorBuilder {
        InjectorBuilder library(MySpinLibrary library);

        MySpinInjector build();
    }
}
