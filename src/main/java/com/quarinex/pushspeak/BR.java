/*
 * Integer ids for bindable properties, one per name, starting at zero.
 */
package com.quarinex.pushspeak;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int name = 2;

  public static final int vm = 3;
}
