/*
 * Fixed strings for web content: an action name, two tokens, a bundled asset index page and
 * "undefined".
 */
package app.constants;

public class WebConstants {
    public static final String FINISH_ACTION="com.daldenia.app.action.finish";
    public static final String BLANK_TARGET="kwtarget=blank";
    public static final String LOCAL_JS="localjs";
    public static final String INDEX_URL="file:///android_asset/index.html";
    public static final String UNDEFINED="undefined";


}
