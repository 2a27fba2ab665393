package com.quarinex.shell;

import com.quarinex.ss.util.encryption.KWKeyUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native half of KWKeyUtils (libKWKeyUtils.so, an Android ARM library that a JVM
 * host can't load): the library is not loaded and the request signature is empty, as the app's
 * cookie signing has it when KWKeyUtils is absent.
 */
@Implements(KWKeyUtils.class)
public class ShadowKWKeyUtils {

  @Implementation
  protected static void __staticInitializer__() {
  }

  @Implementation
  protected static String getNetworkKey(byte[] bytes, boolean testMode) {
    return "";
  }
}
