/*
 * Fixed integer ids for data binding variable names, 0 through 3.
 */
package com.daldenia.printer;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int name = 2;

  public static final int vm = 3;
}
