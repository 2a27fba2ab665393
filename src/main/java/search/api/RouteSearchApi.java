/*
 * Declares route calculation for truck, bus, ride, drive, drive-plan and walk queries, each as a
 * pair: a method returning its own result type or throwing AMapException, and a void method taking
 * the same query. Listeners are set through three separate setters typed to
 * RouteSearch.OnRoutePlanSearchListener, OnTruckRouteSearchListener and OnRouteSearchListener.
 */
package search.api;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;

public interface RouteSearchApi {
	/**
	 * The truck result type is TruckRouteRestult, written exactly as the imported route package
	 * names it.
	 */
	TruckRouteRestult calculateTruckRoute(RouteSearch.TruckRouteQuery query) throws AMapException;

	BusRouteResult calculateBusRoute(RouteSearch.BusRouteQuery query) throws AMapException;

	void calculateRideRouteAsync(RouteSearch.RideRouteQuery query);

	DriveRouteResult calculateDriveRoute(RouteSearch.DriveRouteQuery query) throws AMapException;

	void calculateBusRouteAsync(RouteSearch.BusRouteQuery query);

	void calculateTruckRouteAsync(RouteSearch.TruckRouteQuery query);

	/**
	 * Drive plans use their own DrivePlanQuery and DriveRoutePlanResult rather than the
	 * DriveRouteQuery and DriveRouteResult pair.
	 */
	DriveRoutePlanResult calculateDriveRoutePlan(RouteSearch.DrivePlanQuery query) throws AMapException;

	void calculateDriveRouteAsync(RouteSearch.DriveRouteQuery query);

	void calculateDriveRoutePlanAsync(RouteSearch.DrivePlanQuery query);

	WalkRouteResult calculateWalkRoute(RouteSearch.WalkRouteQuery query) throws AMapException;

	void calculateWalkRouteAsync(RouteSearch.WalkRouteQuery query);

	RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws AMapException;

	/**
	 * Typed to OnRoutePlanSearchListener, distinct from the truck and general route listeners
	 * declared below.
	 */
	void setOnRoutePlanSearchListener(RouteSearch.OnRoutePlanSearchListener listener);

	void setOnTruckRouteSearchListener(RouteSearch.OnTruckRouteSearchListener listener);

	void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener);
}
