package urls;

import app.endpoints.ApiUrls;

/**
 * Scan-to-pay: the payment gateway and the page configuration naming the result pages per partner.
 */
public class HomeUrls {
    public static final String MICROPAY_URL = ApiUrls.GATEWAY_PHP_URL;
    public static final String FETCH_CONFIG = ApiUrls.SCAN_PAY_URL;
}
