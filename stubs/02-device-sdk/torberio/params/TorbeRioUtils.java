// Stand-in for the LinkedME SDK's utility class (renamed torberio.params.TorbeRioUtils, not served):
// logging and the SDK's preference helper, kept in memory.
package torberio.params;

import android.content.Context;
import android.util.Log;

public final class TorbeRioUtils {
    private static final String TAG = "LinkedME";
    private static final PrefHelper PREF_HELPER = new PrefHelper();

    private TorbeRioUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static PrefHelper getPrefHelper(Context context) {
        return PREF_HELPER;
    }

    /** Settings the SDK keeps: device lists that open the app differently, and the last scheme. */
    public static class PrefHelper {
        private String deviceBrand = "";
        private String deviceModel = "";
        private String startType = "";
        private String httpServerUriScheme = "";

        public String getDeviceBrand() {
            return deviceBrand;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getStartType() {
            return startType;
        }

        public String getHttpServerUriScheme() {
            return httpServerUriScheme;
        }

        public void setHttpServerUriScheme(String scheme) {
            this.httpServerUriScheme = scheme;
        }
    }
}
