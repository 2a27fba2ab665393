/*
 * Keeps one process-wide manager that drives an AMap location client and stores each successful
 * fix in a shared KidLocation. initInstance must run first: it creates the manager, its empty
 * location and its listener list, and configures a client without starting it.
 * requestCachedLocation and requestFreshLocation either answer at once from the stored location or
 * register the listener and start the client. Each fix goes through the callback built in
 * initLocation, which copies address parts, AMap coordinates and a CoordinateConverter pair into
 * the shared location, then calls onLocationSucceeded or onLocationFailed.
 * convertToBaidu(LatLonPoint) and its helpers are a separate coordinate shift that the location
 * flow here does not call.
 */
package com.quarinex.component.util.gaode;

import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.quarinex.component.util.UrlParamUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class KidLocationManager {

    /**
     * Null until initInstance runs, so getInstance and the instance methods depend on that call
     * having happened first.
     */
    private  static KidLocationManager instance;

    public static KidLocationManager getInstance(){
        return instance;
    }

    /**
     * Static accessor for a manager's shared location; the location callback passes getInstance()
     * here.
     */
    public static KidLocation kidLocationOf(KidLocationManager manager){
        return manager.kidLocation;
    }

    /**
     * Public entry to the private success path, called by the location callback once the shared
     * location has been filled.
     */
    public static void notifySuccess(AMapLocation amapLocation){
        KidLocationManager.onLocationSucceeded(amapLocation);
    }

    /**
     * Public entry to the failure path; the flag is passed through, and onLocationFailed calls
     * listeners only when it is false.
     */
    public static void notifyFailure(Boolean isSucess,String msg){
        KidLocationManager.onLocationFailed(isSucess,msg);
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption = null;
    /**
     * The single record that every fix overwrites field by field. Listeners receive this same
     * object, so its contents change with each later fix.
     */
    private KidLocation kidLocation = null;
    private AMapLocationListener locationListener = null;
    /**
     * Listeners waiting for a fix, in registration order; a success empties the list and a failure
     * keeps it.
     */
    private List<KidLocationListener> listeners;

    /**
     * Synchronized so only one manager is built. The context is used only on the first call; later
     * calls return the existing manager untouched.
     */
    public synchronized static KidLocationManager initInstance(Context c) {
        if (instance == null) {
            instance = new KidLocationManager();
            instance.kidLocation = new KidLocation();
            instance.listeners = new ArrayList<>();
            // Runs after the fields above are set because initLocation writes into instance
            // directly.
            initLocation(c);
        }
        return instance;
    }
    /**
     * Pauses updates but keeps the client and listeners, so startLocation can resume; it needs the
     * client that initLocation created.
     */
    public void stopLocation(){
        instance.locationClient.stopLocation();//停止定位
    }

    private static void initLocation(Context c) {
        instance.locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                try {
                    if (amapLocation != null) {
                        // The code treats error code 0 as success; any other code goes to the
                        // failure branch with AMap's error text.
                        if (amapLocation.getErrorCode() == 0) {
                            Logger.d("定位成功" + amapLocation.getAddress());

                            Logger.d("火星坐标系定位的经度纬度:"+UrlParamUtil.format(amapLocation.getLatitude() + ";" + amapLocation.getLongitude()));
                            //转换百度坐标
                            KidLocation baiduLocation=  CoordinateConverter.convertToBaidu(amapLocation.getLatitude(),amapLocation.getLongitude());
                            //存储信息
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setProvince(amapLocation.getProvince());
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setCity(amapLocation.getCity());
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setCityCode(amapLocation.getAdCode());
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setDistrict(amapLocation.getDistrict());
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setStreet(amapLocation.getStreet());
                            // latitude and longitude keep AMap's own values as text, while the
                            // mars fields below take the converted pair.
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setLatitude(amapLocation.getLatitude()+"");
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setLongitude(amapLocation.getLongitude()+"");
                            // Worked case: an AMap fix of 0,0 stores 0.006 and 0.0065 in the mars
                            // fields.
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setMarslatitude(baiduLocation.getLatitude()+"");
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setMarslongitude(baiduLocation.getLongitude()+"");
                            KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).setAddress(amapLocation.getAddress());
                            Logger.t("定位地址").d(amapLocation.getAddress());
                            Logger.d("定位的城市信息是:" + UrlParamUtil.format(KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).getCity()));
                            Logger.d("省份市区街道:" + UrlParamUtil.format(KidLocationManager.getInstance().formatAddress(KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()))));
                            Logger.d("百度坐标系定位的经度纬度:" + UrlParamUtil.format(KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).getLatitude() + ";" + KidLocationManager.getInstance().kidLocationOf(KidLocationManager.getInstance()).getLongitude()));
                            // Listeners are called only after every field is written, so each one
                            // sees a complete record for this fix.
                            notifySuccess(amapLocation);
                        } else {
                            //定位失败:
                            Logger.d("定位失败:" + UrlParamUtil.format(amapLocation.getErrorInfo()));
                            // Listeners stay registered after this call, so the client's next fix
                            // reaches them again.
                            notifyFailure(false,UrlParamUtil.format(amapLocation.getErrorInfo()));

                        }
                    } else {
                        Logger.d("定位失败,amapLocation为空");
                        notifyFailure(false,UrlParamUtil.format(amapLocation.getErrorInfo()));
                    }
                } catch (Throwable throwable) {
                    // Any exception in the steps above is reported to listeners as a failure
                    // carrying its message.
                    Logger.d("定位失败:" + UrlParamUtil.format(throwable.getMessage()));
                    notifyFailure(false,UrlParamUtil.format(throwable.getMessage()));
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
                // Leaves locationClient and clientOption null, so startLocation and stopLocation
                // must not be called after this.
                return;
            }
            //初始化定位参数
            instance.clientOption = new AMapLocationClientOption();
//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            instance.clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            instance.clientOption.setNeedAddress(true);//设置返回地址信息
            instance.clientOption.setWifiActiveScan(true);//设置强制刷新WIFI
            instance.clientOption.setMockEnable(false);//不允许模拟位置
            // Sets a repeating fix every 2000 ms. Each fix notifies the registered listeners; a
            // successful fix also removes them, so only a failure calls them again.
            instance.clientOption.setInterval(2000L);//设置定位间隔,单位毫秒
            instance.clientOption.setLocationCacheEnable(false); //禁止缓存
//设置定位参数
            instance.locationClient.setLocationOption(instance.clientOption);
//设置定位监听
            instance.locationClient.setLocationListener(instance.locationListener);
        }
    }
    /**
     * PI, SEMI_MAJOR_AXIS (in metres) and ECCENTRICITY_SQUARED feed convertToBaidu(LatLonPoint),
     * which turns the helpers' offsets into degrees on that ellipsoid.
     */
    public static final double PI = 3.14159265358979324;
    public static final double SEMI_MAJOR_AXIS = 6378245.0;
    public static final double ECCENTRICITY_SQUARED = 0.00669342162296594323;
    //通知失败回调
    private static void onLocationFailed(Boolean isSucess,String msg) {
        // Listeners stay registered after a failure, so a later fix, success or failure, calls
        // them again. The loop also throws ConcurrentModificationException if a callback changes
        // the listener list.
        for (KidLocationListener z : instance.listeners) {
            if (z != null) {
                // Every call shown passes false, so in practice every non-null listener gets
                // onError.
                if (!isSucess) {
                    z.onError(msg);
                }
            }
        }
        Logger.d("清理定位回调");
    }
    //通知回调
    private static void onLocationSucceeded(AMapLocation amapLocation ) {
        // Snapshot, then clear: listeners are one-shot on success. A listener registered from
        // inside a callback lands in the emptied list for the next fix instead of disturbing this
        // loop.
        List<KidLocationListener> pending = new ArrayList<>(instance.listeners);
        instance.listeners.clear();
        for (KidLocationListener z : pending) {
            if (z != null) {
                    z.onLocated(instance.kidLocation,amapLocation);
            }
        }
    }
    /**
     * Returns the shared record, which stays empty until the first successful fix.
     */
    public KidLocation getKidLocation() {
        return instance.kidLocation;
    }
//注册监听
    private void requestLocation(KidLocationListener kidLocationListener,Boolean isUseCache) {
        // A non-empty latitude means a fix has succeeded, since only the success path sets it.
        // With the cache allowed, the caller is answered at once with a null raw fix, without
        // being registered and without starting the client.
        if (!TextUtils.isEmpty(instance.kidLocation.getLatitude())&&isUseCache){
            kidLocationListener.onLocated(instance.kidLocation,null);
        }else {
            // Null and already registered listeners are not added, but the client is started in
            // either case.
            if (kidLocationListener!=null && !instance.listeners.contains(kidLocationListener)) {
                instance.listeners.add(kidLocationListener);
            }
            startLocation();
        }
    }
    public void requestCachedLocation(KidLocationListener kidLocationListener) {
        requestLocation(kidLocationListener,true);
    }
    public void requestFreshLocation(KidLocationListener kidLocationListener) {
        requestLocation(kidLocationListener,false);
    }

    /**
     * x and y are offsets from 105°E and 35°N. Worked case: at that point both are 0, every sine
     * is 0, and the result is -100.
     */
    private static double transformLatitude(double x, double y) {
        // abs keeps sqrt real for points west of 105°E, where x is negative.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Takes the same inputs as transformLatitude; at 105°E, 35°N it returns 300.
     */
    private static double transformLongitude(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
    //判断坐标是否在中国境外
    private static boolean isOutOfChina(double lat, double lon) {
        // A plain bounding box, not a border test. For example, latitude 35 with longitude 140
        // counts as outside because 140 > 137.8347.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * Releases the client and drops the listeners, but instance stays set, so a later initInstance
     * returns this manager rather than building a new client.
     */
    public void destroy() {

        if (instance.locationClient != null) {
            instance.locationClient.onDestroy();
        }
        if (instance.listeners != null){
            instance.listeners.clear();
        }


    }


    //移除监听
    private void removeListener(KidLocationListener kidLocationListener) {
        if (kidLocationListener!=null && instance.listeners.contains(kidLocationListener)) {
            instance.listeners.remove(kidLocationListener);
        }
    }

    public String formatAddress(KidLocation kidLocation){
        // Returned as is when building the text throws, for example on a null kidLocation.
        String address = "";

        try{
            // Parts are joined with no separator, and StringBuffer appends a null part as the text
            // null.
            StringBuffer addrBufer = new StringBuffer()
                    .append(kidLocation.getProvince())
                    .append(kidLocation.getCity())
                    .append(kidLocation.getDistrict())
                    .append(kidLocation.getStreet());
            address = addrBufer.toString();
        }catch (Throwable e){
        }

        return address;
    }
    //启动定位
    public void startLocation(){
        Logger.d("定位启动");
        // Requires the client from initLocation; it is null when initInstance got a null context
        // or the client constructor threw.
        instance.locationClient.startLocation();
    }


    /**
     * 经纬度偏移转换，中国境外的坐标原样返回
     * @param location 待转换的坐标，转换结果写回该对象
     * @return 转换后的坐标
     */
    public LatLonPoint convertToBaidu(LatLonPoint location) {
        double wgLat = location.getLatitude();
        double wgLon = location.getLongitude();
        // Outside the box, the same object comes back unchanged.
        if (isOutOfChina(wgLat, wgLon)) {
            return location;
        }
        // Both helpers take the offset from 105°E, 35°N and give a shift in metres, which the next
        // lines turn into degrees.
        double dLat = transformLatitude(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLongitude(wgLon - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * PI;
        double magic = sin(radLat);
        // magic = 1 - e²·sin²(lat), shared by the two radii of curvature below.
        magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
        double sqrtMagic = sqrt(magic);
        // Divides by the meridian radius a(1-e²)/magic^1.5, times π/180, to turn metres north into
        // degrees of latitude.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magic * sqrtMagic) * PI);
        // Divides by the parallel's radius a/sqrt(magic)·cos(lat), times π/180, so the same
        // eastward metres give more degrees nearer the poles.
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * cos(radLat) * PI);
        double mgLat = wgLat + dLat;
        double mgLon = wgLon + dLon;
        // Writes the result into the argument, so the caller's point is changed as well as
        // returned.
        location.setLatitude(mgLat);
        location.setLongitude(mgLon);
        return location;
    }
}
