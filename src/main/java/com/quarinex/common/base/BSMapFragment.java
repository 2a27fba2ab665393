/*
 * Base fragment that shows an AMap 2D map, acts as the map's location source, and reports the
 * user's position to a LocationResultListener. After the view is created, it sets up the map and
 * asks for location permission. When permission is granted, it either requests a fresh fix or
 * opens the system location settings, and coming back from there checks the setting again. A fix
 * updates the map's location layer through the listener passed to activate, moves the camera, and
 * passes a KidLocation to the result listener. The overrides forward lifecycle calls to the
 * MapView.
 */
package com.quarinex.common.base;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.quarinex.component.util.gaode.KidLocation;
import com.quarinex.component.util.gaode.KidLocationListener;
import com.quarinex.component.util.gaode.KidLocationManager;
import com.daldenia.component.R;

import com.amap.api.location.AMapLocationListener;

import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionRequest;

public abstract class BSMapFragment<V extends BSBaseView, P extends BSBasePresenter<V>>
    extends BSBaseFragment<V, P> implements LocationSource, AMapLocationListener {

    public UiSettings uiSettings;
    private KidLocationManager locationClient;
    /**
     * Receives success, denial and error results. It may be null, in which case results are
     * dropped.
     */
    private LocationResultListener listener;
    private LocationSource.OnLocationChangedListener locationSourceListener;
    /**
     * Assigned in onViewCreated. The location callbacks call moveCamera on it without a null
     * check.
     */
    public AMap map;
    public MapView mapView;
    private LocationManager locationManager;

    /**
     * Subclasses override this to supply a custom my-location icon. Returning null skips the icon
     * and color settings in setupMap.
     */
    public BitmapDescriptor getLocationDrawable() {
        return null;
    }

    @Override
    public void deactivate() {
        // Once cleared, fixes are no longer pushed to the map's location layer until activate supplies a
        // new listener.
        locationSourceListener = null;
    }

    @Override
    public int getLayoutId() {
        // onCreateView looks up R.id.map_view in this layout, so an override must return a layout
        // that contains that id.
        return R.layout.base_map_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code, including the 0 used for the settings screen. Location starts
        // only if it is now on; otherwise the listener gets an error message.
        if (isLocationEnabled()) {
            startLocationClient();
        } else {
            if (listener != null) {
                listener.onLocationError("\u4f4d\u7f6e\u670d\u52a1\u6ca1\u6709\u5f00\u542f\uff0c\u8bf7\u5728\u8bbe\u7f6e\u91cc\u5f00\u542f\u4f4d\u7f6e\u670d\u52a1");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mapView = view.findViewById(R.id.map_view);
        // The MapView gets the saved state here, before the onResume, onPause and
        // onSaveInstanceState calls forwarded below.
        mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // locationClient exists only once a fix has been requested, so it is destroyed only then.
        if (locationClient != null) {
            locationClient.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is read only after onCreateView has created mapView. setupMap registers the
        // location source before the permission request can start location.
        map = mapView.getMap();
        setupMap();
        PermissionRequest.forActivity(getActivity())
            .permissions(PermissionConstants.LOCATION)
            .callback(new PermissionCallback() {
                @Override
                public void onGranted(String[] permissions, int[] results) {
                    if (isLocationEnabled()) {
                        startLocationClient();
                    } else {
                        // Permission is granted but location services are off, so the settings
                        // screen opens with request code 0 and onActivityResult continues from
                        // there.
                        startActivityForResult(new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
                    }
                }

                @Override
                public void onDenied(String[] permissions, int[] grantResults) {
                    if (listener != null) {
                        listener.onPermissionDenied("\u6ca1\u6709\u5f00\u542f\u5b9a\u4f4d\u6743\u9650");
                    }
                }
            }).request();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 counts as a valid fix. Any other code becomes an error text with
            // the code and the AMap error info appended.
            if (aMapLocation.getErrorCode() == 0) {
                if (locationSourceListener != null) {
                    locationSourceListener.onLocationChanged(aMapLocation);
                }
                // Zooms to level 19 here, one level closer than the 18 used after a fresh fix in
                // startLocationClient.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()), 19.0F));
                if (listener != null) {
                    KidLocation location = new KidLocation();
                    location.setAddress(aMapLocation.getAddress());
                    // KidLocation holds coordinates as strings, so the doubles are turned into
                    // text here.
                    location.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                    location.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                    listener.onLocationSuccess(location);
                }
            } else {
                String errText =
                    "\u5b9a\u4f4d\u5931\u8d25," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                if (listener != null) {
                    listener.onLocationError(errText);
                }
            }
        } else {
            if (listener != null) {
                listener.onLocationError("\u5b9a\u4f4d\u5931\u8d25");
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationSourceListener = onLocationChangedListener;
    }

    public void setListener(LocationResultListener listener) {
        this.listener = listener;
    }

    private void startLocationClient() {
        if (locationClient == null) {
            // The location manager is created once and reused, for example on a second return from
            // the settings screen.
            locationClient = KidLocationManager.initInstance(getContext());
        }
        locationClient.requestFreshLocation(new KidLocationListener() {
            @Override
            public void onLocated(KidLocation location, AMapLocation aLocation) {
                if (listener != null) {
                    listener.onLocationSuccess(location);
                }
                if (locationSourceListener != null) {
                    locationSourceListener.onLocationChanged(aLocation);
                }
                // Latitude and longitude are parsed back from the KidLocation strings to build the
                // camera target.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(location.getLatitude()),
                        Double.parseDouble(location.getLongitude())), 18.0F));
            }

            @Override
            public void onError(String errorInfo) {
                if (listener != null) {
                    listener.onLocationError(errorInfo);
                }
            }
        });
    }

    private boolean isLocationEnabled() {
        // LocationManager.isLocationEnabled exists from API 28. On older versions, location counts
        // as on when either the GPS or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= 28) {
            return locationManager.isLocationEnabled();
        } else {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    private void setupMap() {
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        BitmapDescriptor locationDrawable = getLocationDrawable();
        if (locationDrawable != null) {
            myLocationStyle.myLocationIcon(locationDrawable);
            // With a custom icon, stroke and fill colors of 0 make the accuracy circle fully
            // transparent in ARGB.
            myLocationStyle.strokeColor(0);
            myLocationStyle.radiusFillColor(0);
        }
        myLocationStyle.myLocationType(2);
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        // Registering this fragment as the location source makes the map call activate and
        // deactivate, which set and clear locationSourceListener.
        map.setLocationSource(this);
        map.setMyLocationEnabled(true);
    }

    /**
     * Callback for results: a located position, a denied permission, or a failure text.
     */
    public interface LocationResultListener {

        void onLocationSuccess(KidLocation location);

        void onPermissionDenied(String deniedInfo);

        void onLocationError(String errorInfo);

    }

}
