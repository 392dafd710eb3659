/*
 * Mutable holder for one boolean; enabled is public and can be reassigned directly.
 */
package com.valtarex.ducatilinkmyspin.flag;

public class Flag {

    public boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
