// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.main;

public final class R2 {
  public static final class id {
    public static final int iv_ad = R.id.iv_ad;
    public static final int layout_skip = R.id.layout_skip;
    public static final int tv_second = R.id.tv_second;
  }
}
