package com.quarinex.monitor.remote;

/**
 * 异常信息调试/远程接口
 */
public interface IRemoteDebug {


	/**
	 * 方法上报
	 */
	void onMonitorRemoteMethod(String useClassName,String currentClassName,String methodLineNumber,String stackTrace);

	/**
	 * 异常信息上报
	 *
	 * @param currentClassName 上报类
	 * @param catchLineNumber 上报的行号
	 * @param stackTrace      异常堆栈信息
	 * @param e               异常对象
	 */
	void onMonitorRemoteException(Throwable e,String currentClassName,String catchLineNumber, String stackTrace);

}
