/*
 * An abstract holder for an Android Service given to its constructor. providesBaseService returns
 * that same service, typed as Service.
 */
package com.valtarex.ducatilinkapp.service;

import android.app.Service;

public abstract class BaseServiceModule<T extends Service> {

    private T service;

    public BaseServiceModule(T service) {
        this.service = service;
    }

    Service providesBaseService(){
        return service;
    }
}
