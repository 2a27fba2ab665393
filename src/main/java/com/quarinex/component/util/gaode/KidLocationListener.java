/*
 * Receives a location result: the stored location with AMap's raw fix (null when served from
 * cache), or an error message.
 */
package com.quarinex.component.util.gaode;

import com.amap.api.location.AMapLocation;

@Deprecated
public interface KidLocationListener {
    void onLocated(KidLocation kidLocation, AMapLocation aMapLocation);

    void onError(String error);
}
