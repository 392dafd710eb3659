package com.valtarex.ducatilinkapi.exposed;

import androidx.core.util.Pair;

import io.reactivex.functions.Function;

/***
 * Hands the emitted string to the adapter together with the wrapped pair, then emits the pair.
 */
public final class PairCallback implements Function
{

    public final Pair pair;

    public PairCallback(Pair pair) {this.pair = pair;}

    @Override
    public Object apply(Object value) throws Exception
    {
        // A non-String value throws ClassCastException; the same pair is returned after the
        // adapter call.
        DucatiAdapter.setPairValue(pair, (String) value);
        return pair;
    }

}
