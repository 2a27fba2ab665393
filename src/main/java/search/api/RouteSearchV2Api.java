/*
 * Declares route calculation with the RouteSearchV2 types for drive, walk, ride and bus queries.
 * Each has a method returning its V2 result type or throwing AMapException, and a void method
 * taking the same query. Unlike RouteSearchApi, it declares no truck or drive-plan routes.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResultV2;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResultV2;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkRouteResultV2;

public interface RouteSearchV2Api {
	void calculateDriveRouteAsyncV2(RouteSearchV2.DriveRouteQuery query);

	WalkRouteResultV2 calculateWalkRouteV2(RouteSearchV2.WalkRouteQuery query) throws AMapException;

	void calculateRideRouteAsyncV2(RouteSearchV2.RideRouteQuery query);

	void calculateBusRouteAsyncV2(RouteSearchV2.BusRouteQuery query);

	BusRouteResultV2 calculateBusRouteV2(RouteSearchV2.BusRouteQuery query) throws AMapException;

	RideRouteResultV2 calculateRideRouteV2(RouteSearchV2.RideRouteQuery query) throws AMapException;

	void calculateWalkRouteAsyncV2(RouteSearchV2.WalkRouteQuery query);

	DriveRouteResultV2 calculateDriveRouteV2(RouteSearchV2.DriveRouteQuery query) throws AMapException;

	/**
	 * One setter typed to RouteSearchV2.OnRouteSearchListener is the only listener entry point in
	 * this interface.
	 */
	void setRouteSearchListener(RouteSearchV2.OnRouteSearchListener listener);
}
