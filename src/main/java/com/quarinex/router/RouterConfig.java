/*
 * Static volatile scheme and home activity name, set by KWRouter and read by RouterCenterActivity.
 */
package com.quarinex.router;

public final class RouterConfig {
  public static volatile String scheme;
  public static volatile String appHomeActivityName;
}
