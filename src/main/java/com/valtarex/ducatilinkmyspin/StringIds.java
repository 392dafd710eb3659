package com.valtarex.ducatilinkmyspin;

/**
 * Values must equal the resource IDs assigned at build time; a stale value points to another
 * string or to none.
 */
public final class StringIds {
  public static final int string1 = 0x7f060098;

  public static final int string2 = 0x7f06027f;

  public static final int string3 = 0x7f060280;

  public static final int string4 = 0x7f060286;
}
