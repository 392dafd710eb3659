/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.valtarex.ducatilinkapp.di.application;

public interface ApplicationFeatureModule {
}
