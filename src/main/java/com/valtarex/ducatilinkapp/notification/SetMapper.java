package com.valtarex.ducatilinkapp.notification;

import io.reactivex.functions.Function;

import java.util.Set;

/*
*   SetMapper.java
*/
// Maps every connection change to the whole address set so the connected count is recomputed.
public final class SetMapper implements Function<Boolean, Set<String>> {
    public final Set<String> set;

    public SetMapper(Set<String> set) {
        this.set = set;
    }

    /**
     * The connected flag is ignored, and the same set instance is returned every time.
     */
    @Override
    public final Set<String> apply(Boolean connected) throws Exception {
        return this.set;
    }
}
