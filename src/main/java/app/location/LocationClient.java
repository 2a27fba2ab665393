package app.location;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

/**
 * 获取并处理用户自身位置信息及相关位置服务
 */
public interface LocationClient {
	/**
	 * 启动定位
	 */
	void startLocation();
	/**
	 * 停止定位
	 */
	void stopLocation();
	/**
	 * 释放当前的定位资源
	 */
	void destroy();
	/**
	 * 设置定位结果监听者
	 */
	void setLocationListener(LocationListener listener);
	
	/**
	 * 设置定位参数
	 */
	void setLocationOption(Inner_3dMap_locationOption option);
	
	/**
	 * 获取最近一次的定位结果
	 */
	Inner_3dMap_location getLastKnownLocation();
	/**
	 * 添加定位结果监听者
	 */
	void addLocationListener(LocationListener listener);
}
