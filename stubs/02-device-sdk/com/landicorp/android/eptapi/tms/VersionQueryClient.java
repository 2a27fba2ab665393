// Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no Landi terminal here,
// so the terminal management service knows no installed module versions.
package com.landicorp.android.eptapi.tms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VersionQueryClient {

    /** Module name to installed version, for the modules under the given path; empty without a terminal. */
    public Map<String, String> queryVersions(String path, List<String> moduleNames) {
        return new HashMap<>();
    }
}
