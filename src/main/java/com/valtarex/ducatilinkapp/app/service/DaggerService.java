/*
 * Local base type for services; it adds nothing to the library class it extends.
 */
package com.valtarex.ducatilinkapp.app.service;

public abstract class DaggerService extends dagger.android.DaggerService
{
}
