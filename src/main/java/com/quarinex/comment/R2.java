// Generated form of the ButterKnife Gradle plugin's R2 (final copies of R ids) for the ids bound here.
package com.quarinex.comment;

public final class R2 {
  public static final class id {
    public static final int commit = R.id.commit;
    public static final int content = R.id.content;
    public static final int ll_title_bar = R.id.ll_title_bar;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title_bar = R.id.title_bar;
  }
}
