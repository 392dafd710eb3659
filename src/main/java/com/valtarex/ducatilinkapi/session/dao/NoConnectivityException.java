/*
 * An IOException subclass that adds no fields or methods, so any handler for IOException also
 * catches it.
 */
package com.valtarex.ducatilinkapi.session.dao;

import java.io.IOException;

public class NoConnectivityException extends IOException {

}
