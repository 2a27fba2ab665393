/*
 * Static helpers that describe the device for analytics as short strings: network class, screen
 * size, model and OS release. Each call reads from the platform again and nothing is cached. The
 * network and screen helpers fall back to an empty string when the information is unavailable.
 */
package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DeviceInfo {

	public static String getNetworkType(Context context) {

		String strNetworkType = "";
		ConnectivityManager m_con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = m_con.getActiveNetworkInfo();
		// Only an active network that is connected or connecting is classified. No active network,
		// or a disconnected one, leaves the empty string.
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				strNetworkType = "wifi";
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				// Mobile subtypes are grouped into 2G, 3G and 4G. An unlisted subtype, or a
				// network type other than Wi-Fi or mobile, returns the empty string.
				switch (networkInfo.getSubtype()) {
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_IDEN:
				case TelephonyManager.NETWORK_TYPE_GPRS:
					strNetworkType = "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				// Raw subtype values are matched directly: 14 counts as 3G here and 13 below as
				// 4G.
				case 14:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					strNetworkType = "3G";
					break;
				case 13:
					strNetworkType = "4G";
					break;
				default:
					break;
				}
			}
		}
		return strNetworkType;
	}

	/**
	 * 获取屏幕宽高
	 * 
	 * @return
	 */
	public static String getScreenResolution(Context context) {
		// A null context or a missing window manager both give an empty string instead of a size.
		if(context!=null){
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if(mWindowManager!=null){
				Display mDisplay = mWindowManager.getDefaultDisplay();  
				mDisplay.getMetrics(mDisplayMetrics); 
			}else{
				return "";
			}
			// Width, then an asterisk, then height, in pixels. For example, 1080 by 1920 gives
			// "1080*1920".
			return mDisplayMetrics.widthPixels + "*" + mDisplayMetrics.heightPixels;
		}
		return "";
	}

	/**
	 * 设备类型
	 * @return
	 */
	public static String getDeviceType(){
		return Build.MODEL;
	}

	/**
	 * 获取系统首选版本
	 * @return
	 */
	public static String getRelease(){
		// The release string follows "Android" directly, with no space between them.
		return "Android" + android.os.Build.VERSION.RELEASE;
	}
}
