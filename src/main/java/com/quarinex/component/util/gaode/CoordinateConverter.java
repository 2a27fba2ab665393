/*
 * Turns an AMap latitude and longitude into Baidu coordinates. It nudges the point's polar radius
 * and angle, adds fixed offsets, and returns the pair as strings in a new KidLocation whose other
 * fields stay null.
 */
package com.quarinex.component.util.gaode;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

@Deprecated
public class CoordinateConverter {

    /**
     * 将高德坐标系的转换为百度坐标系
     *
     * @param gcjLat 原始的高德纬度
     * @param gcjLon 原始的高德经度
     * @return 百度坐标系的经纬度，转换失败时为 null
     */
    public static KidLocation convertToBaidu(double gcjLat, double gcjLon) {
        KidLocation kidLocation = null;
        try {
            double x = gcjLon, y = gcjLat;
            // 52.35987755982988 = π * 3000 / 180
            double z = sqrt(x * x + y * y) + 0.00002 * sin(y * 52.35987755982988);
            double theta = atan2(y, x) + 0.000003 * cos(x * 52.35987755982988);
            // Worked case: for an input of 0,0, z is 0 and theta is 0.000003, so the result is
            // longitude 0.0065 and latitude 0.006.
            double bdLon = z * cos(theta) + 0.0065;
            double bdLat = z * sin(theta) + 0.006;
            kidLocation = new KidLocation();
            kidLocation.setLatitude(String.valueOf(bdLat));
            kidLocation.setLongitude(String.valueOf(bdLon));
        } catch (Throwable throwable) {
            // 转换失败时返回 null
        }
        return kidLocation;
    }


}
