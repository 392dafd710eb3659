/*
 * Empty Dagger module; including it contributes no bindings.
 */
package com.valtarex.ducatilinkapp.di.application.activity;

import dagger.Module;

@Module
public interface RideActivityModule
{

}
