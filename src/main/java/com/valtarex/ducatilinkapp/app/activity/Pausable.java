/*
 * Declares a two-call contract, pause and resume, neither returning a value.
 */
package com.valtarex.ducatilinkapp.app.activity;

public interface Pausable {
  void pause();
  void resume();
}
