/*
 * Connects the app to a system-side IWeiposService binder, hands out device managers through
 * ManagerFactory, and reports setup success or errors to an InstallListener on the main thread.
 * init first asks ServiceManager for the binder by reflection. If it gets none, it binds by
 * intent, and onServiceConnected starts a thread that polls until the "service_lattice_print"
 * sub-service answers. bindWeiposService then links a death recipient, sets STATE_CONNECTED and
 * posts message 1. connectionState moves IDLE → CONNECTING → CONNECTED and is written under the
 * instance monitor, and errors travel as message 0 through sendErrorMessage to handleMessage.
 * Failed binds are retried with growing delays, binder death or disconnection resets state, and
 * destroy tears everything down.
 */
package cn.zenvavan.pos.sdk.impl;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.AuthorizeManager;
import cn.zenvavan.pos.sdk.AuxiliaryApi;
import cn.zenvavan.pos.sdk.BizApi;
import cn.zenvavan.pos.sdk.BizInvokeApi;
import cn.zenvavan.pos.sdk.BizInvokeLiteApi;
import cn.zenvavan.pos.sdk.BizProviderApi;
import cn.zenvavan.pos.sdk.Destroyable;
import cn.zenvavan.pos.sdk.ExtensionApi;
import cn.zenvavan.pos.sdk.LedManager;
import cn.zenvavan.pos.sdk.MagneticReader;
import cn.zenvavan.pos.sdk.MiniCameraLightApi;
import cn.zenvavan.pos.sdk.NetworkAddressManager;
import cn.zenvavan.pos.sdk.PhotographManager;
import cn.zenvavan.pos.sdk.PiccManager;
import cn.zenvavan.pos.sdk.PsamManager;
import cn.zenvavan.pos.sdk.Scanner;
import cn.zenvavan.pos.sdk.SonarApi;
import cn.zenvavan.pos.sdk.LatticePrinter;
import cn.zenvavan.pos.sdk.Ped;
import cn.zenvavan.pos.sdk.PosServiceApi;
import cn.zenvavan.pos.sdk.Printer;
import cn.zenvavan.pos.sdk.Weipos;
import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.IWeiposService;
import cn.zenvavan.service.window.IWindowService;
import constants.ServiceNames;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DeviceSdk implements Weipos,
		Handler.Callback {

    /**
     * Compared with the "ro.product.name" system property in isPos3.
     */
    private static String posModel = "WPOS-3";
    /**
     * Reflective handle to SystemProperties.get(String), looked up on the first getSystemProperty
     * call and reused after that.
     */
    private static Method systemPropertiesGetMethod;
    private static String productNameProperty = "ro.product.name";

	/**
	 * Created lazily by getInstance; manager implementations cast it back to DeviceSdk to reach
	 * the connection.
	 */
	private static DeviceSdk instance;
	/**
	 * Receives onInitSuccess/onError through handleMessage and onDestroy from releaseService,
	 * which then clears it; a message handled after that point is dropped.
	 */
	private Weipos.InstallListener initListener;
	private Context context;
	private String pkgName;
	private IWeiposService weiposService;
	private Handler handler = null;
	/**
	 * Volatile because the poll thread and the main thread read it without the lock, while writes
	 * happen under the instance monitor.
	 */
	private volatile int connectionState = STATE_IDLE;
	/**
	 * Set by init: true only when ServiceManager had no binder and the intent-binding path is
	 * used; bindWeiposServiceIntent returns at once and destroy skips unbindService when it is
	 * false.
	 */
	private boolean usesBinding = false;
	/**
	 * Counts scheduled reconnects for scheduleRetry; only destroy resets it.
	 */
	private int retryCount = 0;

	private static final String wuiServiceName = "WeiposService";
	private static final String windowServiceName = "WangposWindowService";
	private static final String bizServiceAction = "cn.zenvavan.action.bizservice";
	public static final String servicePackageName = "cn.zenvavan.service";
	private static final int MAX_RETRY_COUNT = 5;
	public static final String logTag = "Weipos_SDK";
	private static final String serviceNotFoundFormat = "can not found %s Service!";
	public static final String unsupportedAbilityFormat = "不支持 %s能力！";
	public static final String serviceNotReadyMessageZh = "旺UI服务未完成初始化，请稍后重试！";
	public static final String serviceNotCompleteMessage = "Wang UI service is not complete initialization, please try again later!";
	private static final String connectFailedMessageZh = "连接旺UI服务失败，请重启设备后重试，如果还不行则请联系技术支持！";
	private static final String connectFailedMessageEn = "Connection Wang UI service failure, please restart the device and try again, if not, please contact technical support!";
	
	public static final String doesNotSupportAbilityMessage = "Does not support the ability to %1$s !";
	
	public static final int STATE_IDLE = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;
	
	/**
	 * Posted by scheduleRetry; it re-runs init only while still idle, so a connection made in the
	 * meantime is left alone.
	 */
	private Runnable reconnectRunnable = new Runnable() {
		
		@Override
		public void run() {
			if (connectionState == STATE_IDLE) {
				init(context, initListener);
			}
		}
	};
	
	public static final boolean isPosDevice() {
		return DeviceSdk.isPos2() || isPos3();
	}

	/**
	 * True only when both device nodes exist.
	 */
	public static final boolean isPos2() {
        File androidTty = new File("/dev/ttyS3");
        File ipsMcu = new File("/dev/isp_mcu");

        if (androidTty.exists() && ipsMcu.exists()) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * A null property (reflection failure) gives false, because equals is called on the non-null
	 * posModel.
	 */
	public static final boolean isPos3() {
	    String productName = getSystemProperty(productNameProperty);
	    
	    if (posModel.equals(productName)) {
	        return true;
	    } else {
	        return false;
	    }
	}
	
	public static final Weipos getInstance() {
		return instance != null ? instance : (instance = new DeviceSdk());
	}
	
	/**
	 * Bound to the main looper so listener callbacks run on the main thread whichever thread
	 * posted them.
	 */
	private DeviceSdk() {
		handler = new Handler(Looper.getMainLooper(), this);
	}
	
	private ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.d(logTag, "onServiceConnected:" + service);
			// This callback runs on the main thread, so the blocking readiness poll is moved to
			// its own thread.
			waitForPrintService(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.d(logTag, "onServiceDisconnected:" + name);
			// Resets state to idle and fires onDestroy, but does not rebind; only the death
			// recipient re-runs init.
			releaseService();
		}
		
	};
	
	/**
	 * The listener is kept before releaseService clears it, so this rebind reports its outcome
	 * to the same listener.
	 */
	private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
		
		@Override
		public void binderDied() {
			Log.e(logTag, "binderDied!restart bind Service!");
			Weipos.InstallListener listener = initListener;
			releaseService();
			init(context, listener);
		}
	};

	/**
	 * Polls once per second for up to 5*60*1000 = 300000 ms, about 300 attempts, until the lattice
	 * print sub-service is alive and answers a ping, then hands the binder to bindWeiposService.
	 * weiposService is assigned on every pass even before the sub-service is ready.
	 */
	private void waitForPrintService(final IBinder binder) {
		new Thread() {
			@Override
			public void run() {
				long nextHour = System.currentTimeMillis() + 5 * 60 * 1000;
				while (System.currentTimeMillis() < nextHour) {
					weiposService = IWeiposService.WeiposServiceStub.asInterface(binder);
					if (weiposService != null && weiposService.asBinder().pingBinder()) {
						try {
							IBinder ibinder = weiposService
									.getService("service_lattice_print");
							if (ibinder != null && ibinder.isBinderAlive()
									&& ibinder.pingBinder()) {
								// 服务已经启动
								bindWeiposService(binder);
								break;
							}
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// 连接超时
				if (connectionState != STATE_CONNECTED) {
					// Timeout path: state is re-checked under the lock because bindWeiposService
					// or releaseService may have changed it. Only a still-CONNECTING state is
					// reset and unbound, so a later init can bind again.
					synchronized (DeviceSdk.this) {
						if (connectionState == STATE_CONNECTING) {
							connectionState = STATE_IDLE;
							try {
								context.unbindService(serviceConnection);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// The failure message is posted whenever the loop ended without a connection,
					// even if the state had already been reset.
					if (isChineseLocale(getContext())) {
						sendErrorMessage(connectFailedMessageZh);
					} else {
						sendErrorMessage(connectFailedMessageEn);
					}
					
				}
			}
		}.start();
	}

	/**
	 * The state check under the lock keeps a second call, from the poll thread or init, from
	 * relinking the death recipient or posting success twice. A linkToDeath failure is only
	 * logged.
	 */
	private void bindWeiposService(IBinder binder) {
		synchronized (this) {
			Log.d(logTag, "connectedWeiposService:" + connectionState);
			if (connectionState != STATE_CONNECTED) {
				try {
					binder.linkToDeath(deathRecipient, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 发送回调
				weiposService = IWeiposService.WeiposServiceStub.asInterface(binder);
				synchronized (this) {
					// CONNECTED only if asInterface produced a proxy; message 1 is then posted and
					// handleMessage turns it into onInitSuccess.
					connectionState = weiposService == null ? STATE_IDLE
							: STATE_CONNECTED;
				}
				handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Any reflection or invocation exception is logged and yields null, so callers must accept
	 * null.
	 */
	public static final String getSystemProperty(String property) {
    	String ret = null;
        try {
        	if (systemPropertiesGetMethod == null) {
        		Class<?> clazz = Class.forName("android.os.SystemProperties");
        		systemPropertiesGetMethod = clazz.getMethod("get", new Class[] { String.class });
        	}
            ret = (String) systemPropertiesGetMethod.invoke(null, property);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return ret;
    }
	
	/**
	 * Reflective ServiceManager.getService(name); returns null when the name is not registered or
	 * reflection fails. init uses it for the main service, and setSuspendViewVisibility uses it
	 * for the window service.
	 */
	private IBinder getServiceBinder(String name) {
		Class<?> classType = null;
		IBinder windowBinder = null;
        try {
			classType = Class.forName("android.os.ServiceManager");
			Method method = classType.getMethod("getService", String.class);
			windowBinder = (IBinder) method.invoke(null, name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
        return windowBinder;
	}
	
	/**
	 * The listener is told onDestroy before it is cleared, and the state returns to IDLE so the
	 * next init starts a fresh connection.
	 */
	private void releaseService() {
		weiposService = null;
		if (initListener != null) {
			initListener.onDestroy();
		}
		initListener = null;
		synchronized (this) {
			connectionState = STATE_IDLE;
		}
	}
	
	/**
	 * Matches on the language code ending in "zh"; any exception, such as a null context before
	 * init, gives false and so selects English messages.
	 */
	public static boolean isChineseLocale(Context context) {
		boolean ret = false;
		try {
			Locale locale = context.getResources().getConfiguration().locale;
			String language = locale.getLanguage();
			ret = language.endsWith("zh");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Delays grow linearly: the nth retry waits n*30 s, so 30, 60, 90, 120 and 150 s for five
	 * retries. The call after the fifth posts the localized connection failure instead of
	 * retrying.
	 */
	private void scheduleRetry() {
		if (retryCount < MAX_RETRY_COUNT) {
			retryCount++;
			handler.postDelayed(reconnectRunnable, retryCount * 1000 * 30);
		} else {
			if (isChineseLocale(getContext())) {
				sendErrorMessage(connectFailedMessageZh);
			} else {
				sendErrorMessage(connectFailedMessageEn);
			}
		}
	}
	
	/**
	 * Acts only when idle. A true bindService result moves to CONNECTING and waits for
	 * onServiceConnected, a false one schedules a retry, and any Throwable thrown here is reported
	 * through sendErrorMessage.
	 */
	private void bindWeiposServiceIntent() {
		if (!usesBinding) {
			return;
		}
		try {
			// 检测连接状态
			if (connectionState == STATE_IDLE) {
				Intent intent = new Intent(bizServiceAction);
				// An explicit package is needed because Android since 5.0 rejects implicit intents
				// passed to bindService.
				intent.setPackage(servicePackageName);
				
				boolean isWill = context.bindService(intent,
						serviceConnection, Context.BIND_AUTO_CREATE);
				Log.d(logTag, "willBind:" + isWill);
				if (isWill) {
					synchronized (this) {
						connectionState = STATE_CONNECTING;
					}
				} else {
					scheduleRetry();
				}
			}
		} catch (Throwable e1) {
			e1.printStackTrace();
			sendErrorMessage(e1.getMessage());
		}
	}

	@Override
	public void showNotification(int id, Notification noty)
			throws DeviceStatusException {
		// A null notification is reported asynchronously to the listener instead of being thrown.
		if (noty == null) {
			sendErrorMessage("通知不能为null！");
			return;
		}
		if (ensureConnected()) {
			try {
				weiposService.showNotification(id, noty);
			} catch (RemoteException e) {
				e.printStackTrace();
				sendErrorMessage(e.getMessage());
			}
		}
	}

	@Override
	public void sendText(String text) {
		if (!ensureConnected()) {
			return;
		}
		// Checked after ensureConnected, so a blank text can still trigger a reconnect attempt.
		if (text == null || text.trim().length() <= 0) {
			return;
		}
		try {
			weiposService.sendText(text);
		} catch (RemoteException e) {
			e.printStackTrace();
			sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public PiccManager openPiccManager() {
		return (PiccManager) getManager(PiccManager.class);
	}

	@Override
	public <T> T getServiceApi(Class<?> c) {
		// Components come from the PosServiceApi manager; the result is cast unchecked to the
		// caller's type, and null is returned if there is no manager.
		PosServiceApi serviceApi = (PosServiceApi) getManager(PosServiceApi.class);
		if (serviceApi != null) {
			return (T) serviceApi.getComponent(c);
		}
		return null;
	}

	@Override
	public Scanner openScanner()
			throws DeviceStatusException {
		return (Scanner) getManager(Scanner.class);
	}

	@Override
	public Printer openPrinter() throws DeviceStatusException {
		return (Printer) getManager(Printer.class);
	}

    @Override
    public BizProviderApi openBizProviderApi() throws DeviceStatusException {
        return (BizProviderApi) getManager(BizProviderApi.class);
    }

    @Override
	public Object openService(String name) {
		Log.i(logTag, "openService :" + name);
		// Maps a service-name string to the matching open method; null, empty or unknown names
		// return null.
		if (name != null && name.length() > 0) {
			if (name.equals("service_authorize")) {
				return openAuthorizeManager();
			}
			if (name.equals("service_biz_invoke")) {
				return openBizInvokeApi();
			}
			if (name.equals("service_biz_invoke")) {
				return openBizInvokeLiteApi();
			}
			if (name.equals("service_biz")) {
				return openBizApi();
			}
			if (name.equals("service_lattice_print")) {
				return openLatticePrinter();
			}
			if (name.equals("service_leds")) {
				return openLedManager();
			}
			if (name.equals("service_magnetic")) {
				return openMagneticReader();
			}
			if (name.equals("service_photograph")) {
				return openPhotographManager();
			}
			if (name.equals("service_print")) {
				return openPrinter();
			}
			if (name.equals("service_psam")) {
				return openPsamManager();
			}
			if (name.equals("service_scan")) {
				return openScanner();
			}
			if (name.equals("service_biz_provider")) {
				return openBizProviderApi();
			}
			if (name.equals("service_sonar")) {
				return openSonarApi();
			}
			if (name.equals("service_ped")) {
				return openPed();
			}
			if (name.equals(ServiceNames.EXTENSION_SERVICE)) {
				return openExtensionApi();
			}
			if (name.equals("service_picc")) {
				return openPiccManager();
			}
			if (name.equals("service_mini_camera_light")) {
				return openMiniCameraLightApi();
			}
		}
		return null;
	}

	@Override
	public PhotographManager openPhotographManager()
            throws DeviceStatusException {
		PhotographManager manager = (PhotographManager) getManager(PhotographManager.class);
		return manager;
	}

	@Override
	public AuthorizeManager openAuthorizeManager() throws DeviceStatusException {
		return (AuthorizeManager) getManager(AuthorizeManager.class);
	}

	@Override
	public MiniCameraLightApi openMiniCameraLightApi() throws DeviceStatusException {
		return (MiniCameraLightApi) getManager(MiniCameraLightApi.class);
	}

	@Override
	public ExtensionApi openExtensionApi() {
		return (ExtensionApi) getManager(ExtensionApi.class);
	}

	@Override
	public LatticePrinter openLatticePrinter() throws DeviceStatusException {
		return (LatticePrinter) getManager(LatticePrinter.class);
	}

	@Override
	public LedManager openLedManager()
			throws DeviceStatusException {
		return (LedManager) getManager(LedManager.class);
	}

	@Override
	public void init(Context ctx, Weipos.InstallListener installListener) {
		Log.d(logTag, "init:" + ctx);
		// Stored before the null check so the error about a missing context still reaches this
		// listener through handleMessage.
		this.initListener = installListener;
		if (ctx == null) {
			sendErrorMessage("Context 不能为空，请传入正确的参数！");
			return;
		}
		// The application context is kept rather than the caller's.
		this.context = ctx.getApplicationContext();
		Log.d(logTag, "current state:" + connectionState);
		// 检测状态，确保只被调用一次
		if (connectionState == STATE_CONNECTED) {
			Log.w(logTag, "旺UI服务已经启动！");
			handler.sendEmptyMessage(1);
			return;
		}
		if (connectionState == STATE_CONNECTING) {
			Log.w(logTag, "正在连接旺UI服务，请等待！");
			return;
		}
		this.pkgName = this.context.getPackageName();
		IBinder binder = getServiceBinder(wuiServiceName);
		Log.d(logTag, "find WUI service:" + binder);
		usesBinding = binder == null;
		// Direct path: the binder is usable at once, so the connection is set synchronously.
		// Otherwise the intent-binding path is asynchronous.
		if (binder != null) {
			bindWeiposService(binder);
		} else {
			bindWeiposServiceIntent();
		}
	}

	@Override
	public BizInvokeLiteApi openBizInvokeLiteApi() throws DeviceStatusException {
		return (BizInvokeLiteApi) getManager(BizInvokeLiteApi.class);
	}

	@Override
	public BizApi openBizApi() throws DeviceStatusException {
		return (BizApi) getManager(BizApi.class);
	}

	@Override
	public void destroy() {
		Log.d(logTag, "Weipos Destroy!");
		// Calls destory on every created instance that implements Destroyable; an exception ends
		// the loop early, but teardown continues.
		Iterator<Object> iterator = ManagerFactory.getInstance().iterateInstances();
		try  {
			while(iterator.hasNext()) {
				Object obj = iterator.next();
				if(obj instanceof Destroyable) {
					((Destroyable) obj).destory();
				}
			}
		} catch (Exception e) {
			Log.d(logTag, "Weipos Destroy! Exception : " + e.getMessage());
		}
		
		
		ManagerFactory.getInstance().clearInstances();
		retryCount = 0;
		// Pending reconnects are cancelled first so one cannot restart init after teardown.
		handler.removeCallbacks(reconnectRunnable);
		if (connectionState != STATE_IDLE) {
			try {
				if (usesBinding) {
					context.unbindService(serviceConnection);
				}
				if (weiposService != null) {
					// Unlinking keeps a later binder death from triggering the rebind in
					// deathRecipient.
					weiposService.asBinder().unlinkToDeath(deathRecipient, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		releaseService();
		synchronized (this) {
			connectionState = STATE_IDLE;
		}
	}

	@Override
	public List<String> getSupportServiceList() {
		List<String> ret = null;
		if(ensureConnected()) {
			try {
				ret  = weiposService.getSupportServiceList();
			} catch (Error e) {
				e.printStackTrace();
				sendErrorMessage(e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				sendErrorMessage(e.getMessage());
			}
		}
		
		return ret;
	}

	@Override
	public void setOnInitListener(Weipos.InstallListener listener) {
		this.initListener = listener;
	}

    @Override
    public AuxiliaryApi openAuxiliaryApi() {
        return (AuxiliaryApi) getManager(AuxiliaryApi.class);
    }

    @Override
    public NetworkAddressManager openNetworkAddressManager() {
        return (NetworkAddressManager) getManager(NetworkAddressManager.class);
    }

    @Override
    public BizInvokeApi openBizInvokeApi() throws DeviceStatusException {
        return (BizInvokeApi) getManager(BizInvokeApi.class);
    }

    @Override
    public MagneticReader openMagneticReader() throws DeviceStatusException {
        return (MagneticReader) getManager(MagneticReader.class);
    }

    @Override
    public PsamManager openPsamManager() throws DeviceStatusException {
        return (PsamManager) getManager(PsamManager.class);
    }

    @Override
    public <T> T getManager(Class<?> clazz) {
        return ManagerFactory.getInstance().getOrCreate(clazz);
    }

    @Override
    public String getDeviceInfo() throws DeviceStatusException {
        if (weiposService != null) {
            try {
                return weiposService.getDeviceInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
                throw new DeviceStatusException(e.getMessage());
            }
        }
        return null;
    }

    @Override
    public void setSuspendViewVisibility(boolean isShow) {
        IBinder windowBinder = getServiceBinder(windowServiceName);
        if (windowBinder != null) {
            try {
                IWindowService windowService = IWindowService.WindowServiceStub.asInterface(windowBinder);
                windowService.setSuspendViewVisibility(isShow);
            } catch (RemoteException e) {
                Log.e(logTag, e.getMessage());
            }
        } else {
            if (isChineseLocale(getContext())) {
                Log.w(logTag, String.format(unsupportedAbilityFormat, "setSuspendViewVisibility"));
            } else {
                Log.w(logTag, String.format(doesNotSupportAbilityMessage, "setSuspendViewVisibility"));
            }
            
        }
        
    }

    @Override
    public Ped openPed() {
        return (Ped) getManager(Ped.class);
    }

    @Override
    public SonarApi openSonarApi() throws DeviceStatusException {
        return (SonarApi) getManager(SonarApi.class);
    }

    /**
     * If the binder is dead, a connection in progress returns false at once; otherwise state is
     * forced to IDLE and init runs synchronously. On the direct path init can connect before the
     * second isInit check, so the call returns true; on the binding path it stays false and the
     * "not ready" message is posted.
     */
    public boolean ensureConnected() {
		if (!isInit()) {
			if (connectionState == STATE_CONNECTING) {
				Log.d(logTag, "SDK CONNECTTING");
				// 已经在连接
				return false;
			} else {
				synchronized (this) {
					connectionState = STATE_IDLE;
				}
				init(context, initListener);
			}
			boolean ret = isInit();
			if (!ret) {
				Log.e(logTag, "can not found wui service!");
				if (isChineseLocale(getContext())) {
					sendErrorMessage(serviceNotReadyMessageZh);
				} else {
					sendErrorMessage(serviceNotCompleteMessage);
				}
				
			}
			return ret;
		}
		return true;
	}

	/**
	 * Requires a proxy whose binder is both alive and answering a ping.
	 */
	public boolean isInit() {
		return weiposService != null && weiposService.asBinder() != null
				&& weiposService.asBinder().isBinderAlive()
				&& weiposService.asBinder().pingBinder();
	}

	public void logServiceNotFound(String serviceName) {
		Log.e(logTag, String.format(serviceNotFoundFormat, serviceName));
	}

	public void sendErrorMessage(String msg) {
		// Message 0 carries the text and is delivered on the main thread by handleMessage.
		handler.sendMessage(handler.obtainMessage(0, msg));
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (initListener != null) {
			switch (msg.what) {
			case 0:
				initListener.onError((String) msg.obj);
				break;
			case 1:
				initListener.onInitSuccess();
				break;
			default:
				break;
			}
		}
		return false;
	}

	public Context getContext() {
		return context;
	}
	
	public String getPkgName() {
		return pkgName;
	}
	
	public IWeiposService getWeiposService() {
		return weiposService;
	}

	@Override
	public int getServiceStatus(int i) {
		return 0;
	}

}
