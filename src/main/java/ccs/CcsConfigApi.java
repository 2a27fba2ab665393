package ccs;

import com.quarinex.component.function.kibana.KibanaListener;

/**
 * Remote (CCS) configuration: AB switches by path, url or key, and the monitor listener it
 * configures.
 */
public interface CcsConfigApi {
    String getAbByPath(String path);

    String getAbByUrl(String url);

    String getAbByKey(String key);

    void requestConfig();

    KibanaListener getKibanaListener();
}
