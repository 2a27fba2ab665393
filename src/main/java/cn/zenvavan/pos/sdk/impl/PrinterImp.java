/*
 * Concrete printer bound to the "service_print" service: the inherited constructor binds and
 * registers it, and this class adds raw data writing and reading, text printing with enum-coded
 * font settings, and black-label movement. Each method follows the base pattern of
 * ensureConnected, a forwarded call, and failures reported through notifyEvent.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.DeadObjectException;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.Printer;

final class PrinterImp extends PrinterBase implements Printer{
	/**
	 * The superclass constructor does the binding, using getServiceName.
	 */
	public PrinterImp() {
	}

	/**
	 * Static, so it is already set when the base constructor calls getServiceName.
	 */
	public static final String PRINT_SERVICE_NAME = "service_print";

	@Override
	public void writeData(byte[] head, int length) {
		ensureConnected();
		if (printService != null) {
			try {
				// The array and length go to the service unchanged.
				printService.writeData(head, length);
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数writeData异常！ " + e.getMessage());
			}
		}
	}


	@Override
	public void destory() {
		super.destory();
	}

	@Override
	public String getServiceName() {
		return PRINT_SERVICE_NAME;
	}

	@Override
	public void printText(String text, FontFamily fontFamily,
                          FontSize fontSize, FontStyle fontStyle, Gravity gravity) {
		if(text == null){
			notifyEvent(0, "打印内容为空！ " );
			return;
		}
		ensureConnected();
		if (printService != null) {
			try {
				// Enum ordinals are the wire values sent to the service.
				printService.printText(text, fontFamily.ordinal(), fontSize.ordinal(),
						fontStyle.ordinal(), gravity.ordinal());
			}catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数printText异常！ " + e.getMessage());
			}
		}
	}

	@Override
	public void goBlackLabel() {
		ensureConnected();
		if (printService != null) {
			try {
				printService.goBlackLabel();
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数goBlackLabel异常！ " + e.getMessage());
			}
		}
	}

	@Override
	public int readData(byte[] currPos, int length) {
		ensureConnected();
		if (printService != null) {
			try {
				return printService.readData(currPos, length);
			}catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数readData异常！ " + e.getMessage());
			}
		}
		// 0 is returned when no service is bound or the remote call fails.
		return 0;
	}


}
