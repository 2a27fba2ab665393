/*
 * Groups constants for a cloud printer service: the storage key for the connected printer and, in
 * Endpoints, app credentials plus four endpoint URLs, each built by appending a path to baseUrl.
 */
package evlatra.config;

public class CloudPrinterConfig {

    /**
     * 连接的printer的key
     */
    public static final String cloudPrinterKey = "key_cloud_printer";

    public static class Endpoints {

        public static final String baseUrl = "http://cloud.fhd001.com/";

        public static final String appId = "YOUR_APP_ID";
        public static final String appSecret = "YOUR_APP_SECRET";

        /**
         * Each endpoint is a compile-time concatenation with baseUrl, so changing baseUrl moves
         * every endpoint together.
         */
        public static final String statusUrl = baseUrl + "third/getCloudPrinterStatus.do";
        public static final String producersUrl = baseUrl + "third/getDeviceProducers.do";
        public static final String bindUrl = baseUrl + "third/bindCloudPrinter.do";
        public static final String submitTaskUrl = baseUrl + "third/submitEvlaTraTask.do";
    }
}
