package com.valtarex.ducatilinkmyspin;

/**
 * Values must equal the resource IDs assigned at build time; a stale value points to another
 * resource or to none.
 */
public final class AttrIds {
  public static final int attr1 = 0x7f01002b;

  public static final int attr2 = 0x7f01002c;

  public static final int attr3 = 0x7f01002d;

  public static final int attr4 = 0x7f01002e;
}
