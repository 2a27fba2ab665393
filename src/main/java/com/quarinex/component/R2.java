// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.component;

public final class R2 {
  public static final class id {
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_error_icon = R.id.iv_error_icon;
    public static final int line = R.id.line;
    public static final int tv_error_message = R.id.tv_error_message;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_title = R.id.tv_title;
  }
}
