/*
 * Keeps a separate process-wide AMap location client that starts polling as soon as initInstance
 * runs and keeps only the latest fix. Each successful fix overwrites the province, city, ad code,
 * district and street of one shared KidLocation. It stores the CoordinateConverter output, not
 * AMap's raw values, as that record's latitude and longitude. There are no listeners: callers read
 * the record through kidLocationOf(getInstance()), and failures are only logged.
 */
package com.quarinex.component.util.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.quarinex.component.util.UrlParamUtil;
import com.orhanobut.logger.Logger;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

@Deprecated
public class LegacyKidLocationManager {


    /**
     * Null until initInstance runs; getInstance returns it as is.
     */
    private static LegacyKidLocationManager instance;

    public static LegacyKidLocationManager getInstance() {
        return instance;
    }
    public static KidLocation kidLocationOf(LegacyKidLocationManager manager){
        return manager.kidLocation;
    }
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;
    /**
     * Overwritten in place on each successful fix; address and the mars fields are never set here.
     */
    private KidLocation kidLocation = null;
    private AMapLocationListener locationListener = null;
    /**
     * Synchronized lazy creation; the context counts only on the first call.
     */
    public synchronized static LegacyKidLocationManager initInstance(Context c) {
        if (instance == null) {
            instance = new LegacyKidLocationManager();
            instance.kidLocation = new KidLocation();
            initLocation(c);
        }
        return instance;
    }

    private static void initLocation(Context c) {
        instance.locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                try {

                    // On failure the record keeps the values from the last successful fix.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            Logger.d("定位成功" + amapLocation.getAddress());

                            Logger.d("火星坐标系定位的经度纬度:"+UrlParamUtil.format(amapLocation.getLatitude() + ";" + amapLocation.getLongitude()));
                            //转换百度坐标
                            KidLocation baiduLocation=  CoordinateConverter.convertToBaidu(amapLocation.getLatitude(),amapLocation.getLongitude());
                            //存储信息
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setProvince(amapLocation.getProvince());
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setCity(amapLocation.getCity());
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setCityCode(amapLocation.getAdCode());
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setDistrict(amapLocation.getDistrict());
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setStreet(amapLocation.getStreet());
                            // Unlike KidLocationManager, latitude and longitude here hold the
                            // converted pair. Worked case: an AMap fix of 0,0 would store 0.006
                            // and 0.0065.
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setLatitude(baiduLocation.getLatitude()+"");
                            LegacyKidLocationManager.kidLocationOf(getInstance()).setLongitude(baiduLocation.getLongitude()+"");

                            Logger.d("定位的城市信息是:" + UrlParamUtil.format(LegacyKidLocationManager.kidLocationOf(getInstance()).getCity()));

                            Logger.d("百度坐标系定位的经度纬度:" + UrlParamUtil.format(LegacyKidLocationManager.kidLocationOf(getInstance()).getLatitude() + ";" + LegacyKidLocationManager.kidLocationOf(getInstance()).getLongitude()));

                        } else {
                            //定位失败:

                            Logger.d("定位失败:" + UrlParamUtil.format(amapLocation.getErrorInfo()));
                        }
                    } else {
                        Logger.d("定位失败,amapLocation为空");
                    }
                } catch (Throwable throwable) {
                    // Any exception while storing is only logged, and fields written before it
                    // keep their new values.
                    Logger.d("定位失败:" + UrlParamUtil.format(throwable.getMessage()));
                }

            }
        };
        Logger.d("KidLocationManager.initLocation : " + c);
        if (c != null) {
            try {
                instance.locationClient = new AMapLocationClient(c.getApplicationContext());
            } catch (Exception e) {
                // The location SDK refused to start (e.g. privacy consent not given): no location.
                Logger.d("定位初始化失败:" + e.getMessage());
                // Leaves locationClient null; stopLocation checks for that.
                return;
            }
            //初始化定位参数
            instance.clientOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            instance.clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a new fix every 10000 ms, against 2000 ms in KidLocationManager; options
            // not set here keep AMap's defaults.
            instance.clientOption.setInterval(10000L);
            instance.locationClient.setLocationOption(instance.clientOption);
            instance.locationClient.setLocationListener(instance.locationListener);
            // Starts at once, so initInstance alone begins location updates.
            instance.locationClient.startLocation();
        }
    }

    public void stopLocation(){
        // Nothing to release when the client was never created.
        if (instance.locationClient == null) {
            return;
        }
        instance.locationClient.onDestroy();
        instance.locationClient.stopLocation();//停止定位
    }




}
