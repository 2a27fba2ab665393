/*
 * Contract for deciding whether a request or log may be reported, with each check emitting a
 * Boolean from an Observable and the rules coming from the monitor config passed to setMonitor.
 */
package com.quarinex.kibana;

import io.reactivex.Observable;

public interface MonitorFilter {

    Observable<Boolean> isAndroidValid();

    Observable<Boolean> isBlackDomain(String domain);

    Observable<Boolean> isBlackLogtype(String logtype);

    void setMonitor(CcsConfigRespModel.CcsRespModel.MonitorEntity monitor);

    Observable<Boolean> isReqDomain(String reqDomain);

    Observable<Boolean> checkDomainConfig(String reqDomain, String requestLog);

}
