package app.location;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;

/**
 * 实时监听用户位置是否发生变化的监听者
 */
public interface LocationListener {
	/**
	 * 当地位置信息发生变化时会调用该方法
	 */
	void onLocationChanged(Inner_3dMap_location location);
}
