/*
 * Lattice printer client on top of BasePrinter. Each method runs ensureService and, if
 * printService is then non-null, forwards the call to the remote print service. Failures are not
 * thrown; they are printed and passed to reportError with code 0 and a message naming the call.
 * Font enums cross the binder as ordinal() ints, so their constant order must match the service's
 * numbering. measureText and printText reject null text before touching the service.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.DeadObjectException;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.LatticePrinter;

final class LatticePrinterImpl extends BasePrinter implements LatticePrinter {
	public static final String SERVICE_NAME = "service_lattice_print";

	public LatticePrinterImpl() {
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public int[] measureText(String text, FontFamily fontFamily,
			FontSize fontSize, FontStyle fontStyle) {
		// Null text is reported and null returned; null is also returned when no service is
		// available or the call fails.
		if (text == null) {
			this.reportError(0, "内容为空！ ");
			return null;
		}

		this.ensureService();
		int[] res = null;

		if (this.printService != null) {
			try {
				res = this.printService.measureText(text, fontFamily.ordinal(),
						fontSize.ordinal(), fontStyle.ordinal());
			} catch (DeadObjectException e) {
				e.printStackTrace();
				this.reportError(0, "服务异常，请稍后调用！ "
						+ e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.reportError(0, "调用函数setLineSpacing异常！ "
						+ e.getMessage());
			}
		}
		return res;
	}

	@Override
	public void submitPrint() {
		this.ensureService();
		if (this.printService != null) {
			try {
				this.printService.submitPrint();
			} catch (DeadObjectException e) {
				e.printStackTrace();
				this.reportError(0, "服务异常，请稍后调用！ "
						+ e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.reportError(0, "调用函数submitPrint异常！ "
						+ e.getMessage());
			}
		}

	}

	@Override
	public void writeData(byte[] data, int width) {
		this.ensureService();
		if (this.printService != null) {
			try {
				this.printService.writeData(data, width);
			} catch (DeadObjectException e) {
				e.printStackTrace();
				this.reportError(0, "服务异常，请稍后调用！ "
						+ e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.reportError(0, "调用函数writeData异常！ "
						+ e.getMessage());
			}
		}
	}

	@Override
	public void destory() {
		// Adds nothing; cleanup is left to BasePrinter.
		super.destory();
	}

	@Override
	public void printText(String text, FontFamily fontFamily,
			FontSize fontSize, FontStyle fontStyle) {
		if (text == null) {
			this.reportError(0, "打印内容为空！ ");
			return;
		}

		this.ensureService();
		if (this.printService != null) {
			try {
				// Catching Exception here also turns a NullPointerException from a null enum's
				// ordinal() into a reportError.
				this.printService.printText(text, fontFamily.ordinal(),
						fontSize.ordinal(), fontStyle.ordinal(), 0);
			} catch (DeadObjectException e) {
				e.printStackTrace();
				this.reportError(0, "服务异常，请稍后调用！ "
						+ e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				this.reportError(0, "调用函数printText异常！ "
						+ e.getMessage());
			}
		}

	}

	@Override
	public void setLineSpacing(double scale) {
		this.ensureService();
		if (this.printService != null) {
			try {
				this.printService.setLineSpacing(scale);
			} catch (DeadObjectException e) {
				e.printStackTrace();
				this.reportError(0, "服务异常，请稍后调用！ "
						+ e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				this.reportError(0, "调用函数setLineSpacing异常！ "
						+ e.getMessage());
			}
		}
	}

	@Override
	public void startPrint() {
		this.ensureService();
		if (this.printService != null) {
			try {
				this.printService.startPrint();
			} catch (Exception e) {
				e.printStackTrace();
				this.reportError(0, "调用函数startPrint异常！ "
						+ e.getMessage());
			}
		}
	}

}
