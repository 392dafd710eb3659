/*
 * Declares no methods; it serves only as a type for implementations.
 */
package com.valtarex.ducatilinkmyspin.component.navigator;

public interface Navigator {
}
