/*
 * Shared base for printer managers: the subclass names the service through getServiceName, the
 * constructor binds it and registers the app's package name, and every print command calls
 * ensureConnected and forwards to the remote PrintService. Failures are never thrown; they become
 * events with code 0 and a message via notifyEvent, which posts to a main-looper Handler whose
 * handleMessage passes code and text to the listener set with setOnEventListener. Service-side
 * events enter the same path through PrintEventCallback. Images are narrowed to PAPER_WIDTH,
 * converted to grayscale and sent as PNG bytes.
 */
package cn.zenvavan.pos.sdk.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import cn.zenvavan.pos.sdk.IPrint;
import cn.zenvavan.pos.sdk.execption.DeviceStatusException;

import java.io.ByteArrayOutputStream;

abstract class PrinterBase implements Handler.Callback, IPrint{
	/**
	 * Public so subclasses call it directly; null while unbound or after destory.
	 */
	public cn.zenvavan.service.print.PrintService printService;
	
	public DeviceSdk deviceEnv;
	private IPrint.OnEventListener listener;
	/**
	 * Null until a bind succeeds; notifyEvent drops events while it is null.
	 */
	private Handler handler = null;
	private PrintEventCallback eventCallback = new PrintEventCallback();
	
	/**
	 * Called from the base constructor before subclass fields are set, so implementations must not
	 * depend on instance state.
	 */
	abstract String getServiceName();

	 public PrinterBase() throws DeviceStatusException {
		deviceEnv = (DeviceSdk) DeviceSdk.getInstance();
		if (deviceEnv.ensureConnected()) {
			initService();
		} 
	}
	
	private void initService() throws DeviceStatusException {
		cn.zenvavan.service.WeiposService weiposService = deviceEnv
				.getWeiposService();
		try {
			IBinder mIBinder = weiposService.getService(getServiceName());
			if(mIBinder != null){
				printService = cn.zenvavan.service.print.PrintService.Stub.asInterface(mIBinder);
				if (printService != null){
					// The package name registered here is the one destory later unregisters.
					printService.register(deviceEnv.getPkgName());
				}
				handler = null;
				handler = new Handler(Looper.getMainLooper(), this);
				
			}else{
				if(DeviceSdk.isChineseLocale((deviceEnv.getContext()))){
					deviceEnv.sendErrorMessage(String.format("不支持 %s能力！", "Printer"));
				}else{
					deviceEnv.sendErrorMessage(String.format("Does not support the ability to %1$s !", "Printer"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceEnv.sendErrorMessage(e.getMessage());
		}
	}

	/**
	 * Maximum bitmap width in pixels; wider images are scaled down to it, narrower ones are left
	 * at their size.
	 */
	private static final int PAPER_WIDTH = 384;

	private static Bitmap scaleBitmap(Bitmap src, int newWidth, int newHeight) {
		int width = src.getWidth();
		int height = src.getHeight();
		Matrix matrix = new Matrix();
		// Each axis is scaled separately; printImage passes a height that keeps the aspect ratio.
		matrix.postScale((float) newWidth / width, (float) newHeight / height);
		return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
	}

	private static Bitmap toGrayscale(Bitmap src) {
		int height = src.getHeight();
		int width = src.getWidth();
		Bitmap bmpGrayScale = Bitmap.createBitmap(width, height,
				Bitmap.Config.RGB_565);
		Canvas c = new Canvas(bmpGrayScale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		// RGB_565 has no alpha, so painting white first makes transparent areas of the source come
		// out white.
		c.drawColor(Color.WHITE);
		c.drawBitmap(src, 0, 0, paint);
		return bmpGrayScale;
	}
	
	@Override
	public void feed(int lineNum) {
		// Zero or negative counts return before any service contact.
		if(lineNum <= 0){
			return;
		}
		ensureConnected();
		if (printService != null) {
			try {
				printService.feed(lineNum);
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数feed异常！ " + e.getMessage());
			}
		}
	}


	@Override
	public void startNewLine() {
		ensureConnected();
		if (printService != null) {
			try {
				printService.startNewLine();
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数startNewLine异常！ " + e.getMessage());
			}
		}

	}
	

	@Override
	public void printLine(String text) {
		ensureConnected();
		if (printService != null) {
			try {
				printService.printLine(text);
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数checkPrinterState异常！ " + e.getMessage());
			}
		}
	}
	

	@Override
	public void setLineSpacing(float lineSpacing, float addSpacing) {
		ensureConnected();
		if (printService != null) {
			try {
				printService.setLineSpacing(lineSpacing, addSpacing);
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数setLineSpacingExt异常！ " + e.getMessage());
			}
		}
	}

	
	
	@Override
	public void printImage(byte[] imageData, Gravity position) {
		// Null input is reported as an event instead of being decoded.
		if(imageData == null){
			notifyEvent(0, "打印内容为空！ " );
			return;
		}
		ensureConnected();
		if (printService != null) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();                  
			    options.inPreferredConfig = Bitmap.Config.RGB_565;
			    options.inPurgeable = true;
			    options.inInputShareable = true;
				// Bytes that BitmapFactory cannot decode give null, and the failure is reported
				// through the generic Exception handler.
				Bitmap src = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
				 if (src.getWidth() > PAPER_WIDTH) {
					    // Integer arithmetic keeps the ratio: a 768x1024 image gives 384*1024/768
					    // = 512, so it is scaled to 384x512.
					    int newHeight = PAPER_WIDTH * src.getHeight() / src.getWidth();
					    Bitmap scale = scaleBitmap(src, PAPER_WIDTH, newHeight);
					    // Each intermediate bitmap is recycled once it has been replaced; dest is
					    // the only one left after grayscale conversion.
					    src.recycle();
					    src = scale;
					 }
					 Bitmap dest = toGrayscale(src);
					 src.recycle();
					 ByteArrayOutputStream out = new ByteArrayOutputStream();
					 // PNG is lossless, so the quality argument has no effect on the output.
					 dest.compress(Bitmap.CompressFormat.PNG, 100, out); 
					 byte[] buf = out.toByteArray();
					 out.close();

				// The enum ordinal is the value sent to the service, so reordering Gravity changes
				// what the service receives.
				printService.printImage(buf, position.ordinal());
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数printImage异常！ " + e.getMessage());
			}
		}
	}
	

	@Override
	public void printCodeWithGravity(String text, int mode, Gravity position) {
		if(text == null){
			notifyEvent(0, "打印内容为空！ " );
			return;
		}
		
		ensureConnected();
		if (printService != null) {
			try {

				// Forwards to the service's printQrCode with mode unchanged.
				printService.printQrCode(text, mode, position.ordinal());
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数printQrCode异常！ " + e.getMessage());
			}
		}
	}
	

	@Override
	public int getPrinterStatus() {
		ensureConnected();
		if (printService != null) {
			try {
				// 0 is also returned when no service is bound or the call fails.
				return printService.checkPrinterState(null);
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数checkPrinterState异常！ " + e.getMessage());
			}
		}
		return 0;
	}
	

	@Override
	public boolean handleMessage(Message msg) {
		// Runs on the main thread; arg1 carries the event code and obj the message text.
		if(listener != null){
			listener.onEvent(msg.arg1,(String) msg.obj);
		}
		return false;
	}

	@Override
	public void setOnEventListener(IPrint.OnEventListener listener) {
		// The listener is stored before connecting, so locally generated events reach it even when
		// no service is bound.
		this.listener = listener;
		ensureConnected();
		if (printService != null) {
			try {
				// The stub is registered again on every call; without this, service-side events
				// never reach notifyEvent.
				printService.setEventCallback(eventCallback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Runs on a binder thread and routes service events through notifyEvent so the listener is
	 * called on the main thread.
	 */
	public class PrintEventCallback extends cn.zenvavan.service.print.PrintCallback.Stub { // 继承AIDL Stub

			@Override
			public void onEvent(int what, String args) throws RemoteException {
				notifyEvent(what, args);
			}
	}

	public void notifyEvent(int what, String args) {
		if(handler != null){
			Message msg = handler.obtainMessage();
			msg.arg1 = what;
			msg.obj = args;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void destory() {
		if (printService != null) {
			try {
				// Only the service binding is cleared; handler and listener remain, and a later
				// call rebinds and registers again through ensureConnected.
				printService.unregister(deviceEnv.getPkgName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} 
		printService = null;
	}
	
	@Override
	public void cutPaper() {
		ensureConnected();
		if (printService != null) {
			try {
				printService.cutPaper();
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数cutting异常！ " + e.getMessage());
			}
		}
	}
	
	// Reconnects to the service when the binder is missing or dead.
	public void ensureConnected() {
		if(deviceEnv.ensureConnected() == false){
			return;
		}
		
		if (printService != null
				&& printService.asBinder().isBinderAlive()
				&& printService.asBinder().pingBinder()) {
			return;
		}
		printService = null;
		initService();
		if (printService == null) {
			deviceEnv.logServiceNotFound(this.getClass().getName());
		}
	}

	@Override
	public void printBarCode(String content,int barWidth,int barHeight,int hrs) {
		if(content == null){
			notifyEvent(0, "打印内容为空！ " );
			return;
		}
		ensureConnected();
		if (printService != null) {
			try {
				// All four arguments are forwarded unchanged; only content is checked for null.
				printService.printBarCode(content,barWidth,barHeight,hrs);
			} catch (DeadObjectException e){
				e.printStackTrace();
				notifyEvent(0, "服务异常，请稍后调用！ " + e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				notifyEvent(0, "调用函数printQrCode异常！ " + e.getMessage());
			}
		}
	}
}
