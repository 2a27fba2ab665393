/*
 * Data holders for a configuration response: data wraps an AB list and a monitor block.
 * MonitorFilterImpl reads the monitor block to decide what may be reported. Every nested type has
 * only fields with getters and setters and no logic. A field with no value stays null, and
 * MonitorFilterImpl treats null lists and maps as empty. The monitor block holds string flags,
 * domain and log-type lists, a per-domain map of response-code rules, and a grain block of string
 * log settings.
 */
package com.quarinex.kibana;

import com.quarinex.ab.KWABModel;

import java.util.List;
import java.util.Map;

public class CcsConfigRespModel implements model.BaseModel {

    /**
     * Null when the response carries no data block; callers must check it before reaching the
     * monitor.
     */
    private CcsRespModel data;

    public CcsRespModel getData() {
        return data;
    }

    public void setData(CcsRespModel data) {
        this.data = data;
    }

    public static class CcsRespModel implements model.BaseModel {
        /**
         * The field name AB is used as it stands, and the getters and setters keep the same
         * spelling.
         */
        private List<KWABModel> AB;
        /**
         * The config block that MonitorFilterImpl receives through setMonitor.
         */
        private MonitorEntity monitor;

        public List<KWABModel> getAB() {
            return AB;
        }

        public MonitorEntity getMonitor() {
            return monitor;
        }

        public void setAB(List<KWABModel> AB) {
            this.AB = AB;
        }

        public void setMonitor(MonitorEntity monitor) {
            this.monitor = monitor;
        }

        public static class MonitorEntity implements model.BaseModel {
            /**
             * MonitorFilterImpl.isAndroidValid treats only the exact string "1" as valid; null or
             * any other value means invalid.
             */
            private String android_valid;
            private String crash;
            private String remoteip;
            private String valid;
            /**
             * Compared by exact match with the key isBlackDomain derives from a URL: the full host
             * for external URLs, or a NetworkUtils host prefix for internal ones.
             */
            private List<String> blackDomain;
            /**
             * Compared with the host text before the first dot, or with the first path segment for
             * internal URLs, in isReqDomain.
             */
            private List<String> reqDomain;
            /**
             * Keyed the same way as reqDomain. checkDomainConfig uses the matching value to decide
             * whether a response body holds an accepted code.
             */
            private Map<String, DomainConfigValue> domainConfig;
            /**
             * isBlackLogtype does an exact, case-sensitive lookup in this list.
             */
            private List<String> blackLogtype;
            private GrainEntity grain;

            public String getAndroid_valid() {
                return android_valid;
            }

            public List<String> getBlackDomain() {
                return blackDomain;
            }

            public List<String> getBlackLogtype() {
                return blackLogtype;
            }

            public String getCrash() {
                return crash;
            }

            public Map<String, DomainConfigValue> getDomainConfig() {
                return domainConfig;
            }

            public GrainEntity getGrain() {
                return grain;
            }

            public String getRemoteip() {
                return remoteip;
            }

            public List<String> getReqDomain() {
                return reqDomain;
            }

            public String getValid() {
                return valid;
            }

            public void setAndroid_valid(String android_valid) {
                this.android_valid = android_valid;
            }

            public void setBlackDomain(List<String> blackDomain) {
                this.blackDomain = blackDomain;
            }

            public void setBlackLogtype(List<String> blackLogtype) {
                this.blackLogtype = blackLogtype;
            }

            public void setCrash(String crash) {
                this.crash = crash;
            }

            public void setDomainConfig(Map<String, DomainConfigValue> domainConfig) {
                this.domainConfig = domainConfig;
            }

            public void setGrain(GrainEntity grain) {
                this.grain = grain;
            }

            public void setRemoteip(String remoteip) {
                this.remoteip = remoteip;
            }

            public void setReqDomain(List<String> reqDomain) {
                this.reqDomain = reqDomain;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            /**
             * Its fields are public and MonitorFilterImpl reads them directly. A new instance has
             * both fields null, which checkDomainConfig uses as its default rule for a domain.
             */
            public static class DomainConfigValue implements model.BaseModel {
                /**
                 * Names a top-level field of the JSON response body; when empty, checkDomainConfig
                 * falls back to the shared error-code keys.
                 */
                public String codekey;
                /**
                 * Accepted values for the codekey field, compared as strings.
                 */
                public List<String> codes; // 状态码

                public String getCodekey() {
                    return codekey;
                }

                public List<String> getCodes() {
                    return codes;
                }

                public void setCodekey(String codekey) {
                    this.codekey = codekey;
                }

                public void setCodes(List<String> codes) {
                    this.codes = codes;
                }
            }

            /**
             * Four string settings for log collection, held here without any logic.
             */
            public static class GrainEntity implements model.BaseModel {
                private String wholeLog;
                private String requestLog;
                private String exceptionLog;
                private String scanPath;

                public String getExceptionLog() {
                    return exceptionLog;
                }

                public String getRequestLog() {
                    return requestLog;
                }

                public String getScanPath() {
                    return scanPath;
                }

                public String getWholeLog() {
                    return wholeLog;
                }

                public void setExceptionLog(String exceptionLog) {
                    this.exceptionLog = exceptionLog;
                }

                public void setRequestLog(String requestLog) {
                    this.requestLog = requestLog;
                }

                public void setScanPath(String scanPath) {
                    this.scanPath = scanPath;
                }

                public void setWholeLog(String wholeLog) {
                    this.wholeLog = wholeLog;
                }
            }
        }
    }
}
