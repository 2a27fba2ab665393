package pageurl;

import com.quarinex.template.adapter.AbstractCms4Adapter;
import com.quarinex.template.view.CmsViewListener;

/**
 * The url of the page a CMS adapter shows, as its host listener reports it.
 */
public class PageUrlHelper {

    public static String getPageUrl(AbstractCms4Adapter adapter) {
        CmsViewListener listener = adapter == null ? null : adapter.getCmsViewListener();
        return listener == null ? null : listener.onCmsGetPageUrl();
    }
}
