// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.daldenia.app.activitybar;

public final class R2 {
  public static final class id {
    public static final int tab_layout = R.id.tab_layout;
    public static final int view_pager = R.id.view_pager;
  }
}
