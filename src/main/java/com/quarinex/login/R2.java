// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.login;

public final class R2 {
  public static final class id {
    public static final int et_check_message = R.id.et_check_message;
    public static final int et_ensure_pass = R.id.et_ensure_pass;
    public static final int et_new_pass = R.id.et_new_pass;
    public static final int et_phone = R.id.et_phone;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_confirm_login = R.id.tv_confirm_login;
    public static final int tv_getVerCode = R.id.tv_getVerCode;
    public static final int tv_submit = R.id.tv_submit;
    public static final int tv_tips = R.id.tv_tips;
  }
}
