/*
 * Abstract base that stores a raw payload array; its package-private constructor limits subclasses
 * to this package.
 */
package com.valtarex.ducatilinkmyspin.model;

public abstract class InitiableWithPayload {
	
	protected byte[] payload;
	
	InitiableWithPayload(byte[] payload) {
		this.payload  = payload;
	}
}
