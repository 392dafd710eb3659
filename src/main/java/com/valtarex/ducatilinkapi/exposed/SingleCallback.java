package com.valtarex.ducatilinkapi.exposed;

import io.reactivex.functions.Function;
import io.reactivex.Single;

/***
 * Hands the emitted string to the adapter together with the wrapped single, then emits the single.
 */
public final class SingleCallback implements Function
{

    public final Single single;

    public SingleCallback(Single single) {this.single = single;}

    @Override
    public Object apply(Object value) throws Exception
    {
        // A non-String value throws ClassCastException; the same single is returned after the
        // adapter call.
        DucatiAdapter.setSingleValue(single, (String) value);
        return single;
    }

}
