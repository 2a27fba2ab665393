package com.quarinex.router.enums;

/**
 * Kind of a route destination, worked out from its class in LogisticsCenter.
 */
public enum RouteType {
    ACTIVITY,
    SERVICE,
    PROVIDER,
    BOARDCAST,
    FRAGMENT,
    UNKNOWN
}
