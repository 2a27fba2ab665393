// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.telvivio.model_offline_check;

public final class R2 {
  public static final class id {
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int line = R.id.line;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_title = R.id.tv_title;
  }
}
