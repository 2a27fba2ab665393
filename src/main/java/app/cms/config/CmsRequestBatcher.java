/*
 * Queues page requests and hands them to a LegacyCmsConfigLoader in one batch. addRequest wraps
 * each non-empty page and its callback in a RequestConfig and returns this, so calls can be
 * chained. flush checks the CmsConfig context, gives the loader the list returned by
 * ListUtil.copyOf, then clears the queue so a later flush does not send the same requests again.
 */
package app.cms.config;

import android.text.TextUtils;

import app.config4.RequestConfig;

import com.quarinex.cms.config.CmsConfig;
import com.quarinex.cms.config.LegacyCmsConfigLoader;
import com.quarinex.component.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class CmsRequestBatcher {
    private CmsConfig cmsConfig;
    private List<RequestConfig> requests;

    public CmsRequestBatcher(CmsConfig cmsConfig) {
        this.cmsConfig = cmsConfig;
    }

    public CmsRequestBatcher addRequest(String page, CmsCallback callback) {
        // A null or empty page is dropped here, and its callback is never called.
        if (!TextUtils.isEmpty(page)) {
            RequestConfig request = new RequestConfig(page, true, callback);
            if (requests == null) {
                requests = new ArrayList<RequestConfig>();
            }
            requests.add(request);
        }
        return this;
    }

    public void flush() {
        if (requests != null && !requests.isEmpty()) {
            // If this throws, the method exits before the clear below, so the queued requests stay
            // in place.
            cmsConfig.checkContext();
            final List<RequestConfig> finalRequests = ListUtil.copyOf(requests);
            LegacyCmsConfigLoader configLoader = new LegacyCmsConfigLoader(cmsConfig);
            configLoader.load(finalRequests);
            if (requests != null) {
                requests.clear();
            }
        }
    }
}
