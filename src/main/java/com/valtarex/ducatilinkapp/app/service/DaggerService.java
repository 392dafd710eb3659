package com.valtarex.ducatilinkapp.app.service;

import dagger.android.c_2;

/**
 * Common base for the app's services; it adds no members of its own.
 */
public abstract class DaggerService extends c_2
{
}
