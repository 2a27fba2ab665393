package app.logging;

public class DefaultTagHolder {
    /**
     * Set once when the class is first loaded. The field is public and not final, so any code can
     * replace it later.
     */
    public static String defaultTag = com.elvishew.xlog.internal.a_2.get().d();
}
