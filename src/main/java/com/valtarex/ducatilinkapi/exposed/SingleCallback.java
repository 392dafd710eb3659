package com.valtarex.ducatilinkapi.exposed;

import f.b.f0.o;
import f.b.y;

/***
 * Hands the emitted string to the adapter together with the wrapped single, then emits the single.
 */
public final class SingleCallback implements o
{

    public final y single;

    public SingleCallback(y single) {this.single = single;}

    @Override
    public Object apply(Object value) throws Exception
    {
        // A non-String value throws ClassCastException; the same single is returned after the
        // adapter call.
        DucatiAdapter.setSingleValue(single, (String) value);
        return single;
    }

}
