/*
 * Starts the device service and waits for it to come up before initialising the SDK. start
 * registers a broadcast receiver for progress and service-started broadcasts, fires the service
 * intent and can run a timeout thread. The receiver and the thread both post to one main-looper
 * handler, so handleMessage runs on the main thread. The shared finished flag settles the race:
 * the first progress or started message sets it and cancels the timeout, while the timeout path
 * initialises the SDK only if it wins compareAndSet. release unregisters the receiver, so it must
 * follow a start.
 */
package cn.zenvavan.pos.sdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.shellinfo.wall.remote.ParamMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class InstallManager implements Handler.Callback {

	public static final String ACTION_INSTALL_SYS_PACKAGE = "wangpos.action.install_sys_package";
	public static final String ACTION_SERVICE_STARTED = "wangpos.action.WEIPOS_SERVICE_STARTED";

	private static final String SERVICE_ACTION = "cn.zenvavan.action.wangposservice";

	public static final int MSG_PROGRESS = 1;
	public static final int MSG_SERVICE_STARTED = 2;
	public static final int MSG_TIMEOUT = 3;
	public static final int MSG_ERROR = 4;
	public static final int MSG_DONE = 5;

	private Context context;
	private InstallProgressListener progressListener;
	private cn.zenvavan.pos.sdk.Weipos.InstallListener installListener;
	private Thread timeoutThread;
	private long timeoutMillis;

	/**
	 * Written on the main thread and polled by the timeout thread, hence atomic.
	 */
	private AtomicBoolean finished = new AtomicBoolean(false);
	private Handler handler = null;

	/**
	 * Registered without a handler, so onReceive runs on the main thread; it only turns broadcasts
	 * into handler messages.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The started broadcast is posted with code 0, which case 0 in handleMessage matches;
			// the progress branch copies the extras into a ParamMap, and the maximum defaults to
			// 100.
			if (ACTION_SERVICE_STARTED.equals(action)) {
				// 服务已启动
				handler.sendEmptyMessage(0);
			} else if (ACTION_INSTALL_SYS_PACKAGE.equals(action)) {
				int type = intent.getIntExtra("progressType", 0);
				int progress = intent.getIntExtra("progress", 0);
				int maxProgress = intent.getIntExtra("maxProgress", 100);
				String msg = intent.getStringExtra("message");
				ParamMap params = new ParamMap();
				params.put("progressType", type);
				params.put("progress", progress);
				params.put("maxProgress", maxProgress);
				params.put("message", msg);
				handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, params));
			}
		}
	};

	/**
	 * A null context fails fast; the handler uses the main looper whichever thread constructs the
	 * object.
	 */
	public InstallManager(Context context) {
		if (context == null) {
			throw new RuntimeException("Context can not null!");
		}
		this.context = context;
		handler = new Handler(Looper.getMainLooper(), this);
	}

	/**
	 * Polls every 200 ms instead of sleeping the whole span, so it stops soon after finished is
	 * set; for example 5000 ms means about 25 checks. An interrupt from stopTimeout lands in the
	 * catch and ends the thread without posting.
	 */
	private void startTimeout() {
		timeoutThread = new Thread(new Runnable() {

			@Override
			public void run() {
				long endTime = System.currentTimeMillis() + timeoutMillis;
				try {
					while (System.currentTimeMillis() < endTime
							&& !finished.get()) {
						Thread.sleep(200);
					}

					// 超时仍未收到广播, 直接初始化
					if (!finished.get()) {
						handler.sendEmptyMessage(MSG_TIMEOUT);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		timeoutThread.start();
	}

	/**
	 * Clears the flag before cancelling, so a new start begins undecided.
	 */
	private void resetFinished() {
		finished.set(false);
		stopTimeout();
	}

	/**
	 * Also removes a timeout message already queued in case the thread posted one just before it
	 * was stopped.
	 */
	private void stopTimeout() {
		if (timeoutThread != null) {
			timeoutThread.interrupt();
		}
		timeoutThread = null;
		handler.removeMessages(MSG_TIMEOUT);
	}

	/**
	 * Android requires service intents to be explicit, hence the package.
	 */
	private void startWposService() {
		Intent it = new Intent(SERVICE_ACTION);
		it.setPackage("cn.zenvavan.service");
		context.startService(it);
	}

	/**
	 * Clears the listeners before cancelling, so messages still queued see null listeners.
	 */
	public void release() {
		progressListener = null;
		installListener = null;
		context.unregisterReceiver(receiver);
		resetFinished();
	}

	public void start(InstallProgressListener progressListener,
			cn.zenvavan.pos.sdk.Weipos.InstallListener installListener) {
		start(progressListener, installListener, 5000);
	}

	public void start(InstallProgressListener progressListener,
			cn.zenvavan.pos.sdk.Weipos.InstallListener installListener,
			long timeoutMillis) {
		// Resets any earlier run before the receiver is registered again.
		resetFinished();
		this.progressListener = progressListener;
		this.installListener = installListener;

		// Each action is added only if its listener is given; with neither listener the receiver
		// hears nothing and only the timeout can start init.
		IntentFilter filter = new IntentFilter();
		if (this.progressListener != null)
			filter.addAction(ACTION_INSTALL_SYS_PACKAGE);
		if (this.installListener != null)
			filter.addAction(ACTION_SERVICE_STARTED);
		context.registerReceiver(receiver, filter);

		startWposService();
		this.timeoutMillis = timeoutMillis;
		// A timeout of zero or less turns the fallback off, leaving init to the started broadcast
		// alone.
		if (timeoutMillis > 0) {
			startTimeout();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Any progress broadcast counts as an outcome and cancels the timeout, so init then
		// depends on the started broadcast.
		case MSG_PROGRESS: {
			finished.set(true);
			stopTimeout();
			ParamMap data = (ParamMap) msg.obj;
			int type = data.getInt("progressType", 0);
			int progress = data.getInt("progress", 0);
			int maxProgress = data.getInt("maxProgress", 100);
			String message = null;
			if (data.containsKey("message")) {
				message = data.getString("message");
			}
			if (progressListener != null) {
				progressListener.onProgress(type, progress, maxProgress,
						message);
			}
			break;
		}
		case 0: {
			// 服务已启动
			finished.set(true);
			stopTimeout();
			// An already initialised SDK is destroyed and initialised again with the install
			// listener.
			DeviceSdk sdk = (DeviceSdk) DeviceSdk.getInstance();
			if (sdk.isInit()) {
				sdk.destroy();
			}
			sdk.init(context.getApplicationContext(), installListener);
			break;
		}
		case MSG_TIMEOUT: {
			// 超时仍未收到广播, 直接初始化
			if (finished.compareAndSet(false, true)) {
				DeviceSdk.getInstance().init(
						context.getApplicationContext(),
						installListener);
			}
			break;
		}
		default:
			break;
		}
		return false;
	}

	public interface InstallProgressListener {

		/**
		 * 接收安装进度
		 * 
		 * @param type
		 *            进度类型
		 * @param progress
		 *            当前进度
		 * @param maxProgress
		 *            最大进度
		 * @param message
		 *            附带信息
		 */
		public void onProgress(int type, int progress, int maxProgress,
				String message);

	}

}
