/*
 * Routes log calls and log-archive requests to a remote log service when one is attached, and
 * writes log lines to a local file otherwise. attachService stores the binder-backed interface and
 * destory clears it. The level methods forward to that interface when isBound() reports true and
 * fall back to FileLogger otherwise. The archive methods look up a second remote interface,
 * LogWalker, through the attached service on every call instead of caching it.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.service.logs.LogWalker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;

/**
 * LOG服务类
 */
public class LogService extends BaseService implements SdkApi.Logger {

	/**
	 * 服务名称
	 */
	public static final String SERVICE_NAME = "service_logs";

	/**
	 * Key passed to the attached service's getService to obtain the LogWalker binder used by the
	 * archive methods.
	 */
	private static final String LOG_SERVICE_UUID = "{DFBA0CDE-B7D6-49E6-BCF1-3336AF115E24}";
	private static final String TAG = "Logger";
	
	private cn.zenvavan.service.logs.LogService service;
	
	/**
	 * Created together with this object, so the log directory is prepared even if a remote service
	 * is attached later; it is written to only while the service is not bound.
	 */
	private FileLogger fallbackLogger = new FileLogger();

	@Override
	public void reset() {
	}
	/**
	 * 查询zip文件
	 */
	@Override
	public List<String> queryZipLogFileNames(){
		// Returns null when not bound, when no LogWalker binder exists for the key, or on a
		// RemoteException, and callers cannot tell these cases apart.
		if(isBound()){
			try {
				IBinder binder = service.getService(LOG_SERVICE_UUID);
				if(binder == null)return null;
				LogWalker binary = LogWalker.LogWalkerStub.asInterface(binder);
				if(binary == null)return null;
				return binary.listLogs();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.w(TAG, "can not invoke queryZipLogFileNames");
		}
		return null;
	}

	@Override
	public void destory() {
		service = null;
	}

	@Override
	public IInterface getService() {
		return service;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public void attachService(IBinder service) {
		// Cleared first so that attaching a null binder leaves the logger detached instead of
		// keeping a stale interface.
		this.service = null;
		if(service!= null){
			this.service = cn.zenvavan.service.logs.LogService.LogServiceStub
					.asInterface(service);
		}
	}
	/**
	 * 压缩日志文件并删除原文件
	 */
	@Override
	public void zipLogFileAndDelOrg2(String path) {
		if(isBound()){
			try {
				IBinder binder = service.getService(LOG_SERVICE_UUID);
				if(binder == null)return;
				LogWalker binary = LogWalker.LogWalkerStub.asInterface(binder);
				if(binary == null)return;
				// Only hands the path to the remote uploadLog call; no compression or deletion
				// happens in this process.
				binary.uploadLog(path);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.w(TAG, "can not invoke zipLogFileAndDelOrg("+ path + ")");
		}
	}
	/**
	 * 压缩缓存的日志
	 */
	@Override
	public void zipLogCached() {
		if(isBound()){
			try {
				IBinder binder = service.getService(LOG_SERVICE_UUID);
				if(binder == null)return;
				LogWalker binary = LogWalker.LogWalkerStub.asInterface(binder);
				if(binary == null)return;
				binary.flush();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			Log.w(TAG, "can not invoke zipLogCached");
		}
	}

	public class FileLogger {
		private File logFile;

		public FileLogger() {
			createLogDir();
		}

		public void log(String tag, String msg) {
			// Each record is one line of milliseconds, tag and message separated by commas, e.g.
			// "12345,Pay,ok\n"; the level is not recorded, and commas or newlines inside msg are
			// written as they are.
			writeLine(String.format("%d,%s,%s\n", System.currentTimeMillis(),
					tag, msg));
		}

		/**
		 * Synchronized on this FileLogger so threads in one process do not interleave lines; the
		 * file is reopened in append mode for each line.
		 */
		private synchronized void writeLine(String line){
			// 日志目录创建失败时无处可写
			if(logFile == null)
				return;
			FileOutputStream fos = null;
			FileChannel channel = null;
			FileLock lock  = null;
			try {
				fos = new FileOutputStream(logFile,true);
				channel = fos.getChannel();
				if(channel != null)
					lock = channel.tryLock();
				fos.write(line.getBytes("UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				// Lock, channel and stream are released in that order, each in its own try, so a
				// failure closing one does not skip the rest.
				try {
					if(lock != null)
						lock.release();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if(channel != null)
						channel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if(fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		private void createLogDir() {
			// Class-level lock because every FileLogger instance runs this and they all target the
			// same directory.
			synchronized (FileLogger.class) {
				File directory = new File(
						Environment.getExternalStorageDirectory()
								.getAbsolutePath() + "/Android/log");
				if (!directory.exists()) {
					directory.mkdirs();
				}
				// Checked again instead of trusting the return value of mkdirs, so a directory
				// created concurrently still counts; if it is absent, logFile stays null and
				// writeLine drops every line.
				if (directory.exists()) {
					logFile = new File(directory, "otherlog");
				}else{
					Log.i("warning", "log file create failure!");
				}
			}
		}
	}

	@Override
	public void e(String tag, String msg) {
		// Same pattern for every level: unbound calls go to the file, while a RemoteException
		// during a bound call loses the message and only prints a stack trace.
		if (isBound()) {
			try {
				service.e(tag, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			if(fallbackLogger != null){
				fallbackLogger.log(tag, msg);
			}
		}
	}

	@Override
	public void i(String tag, String msg) {
		if (isBound()) {
			try {
				service.i(tag, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			if(fallbackLogger != null){
				fallbackLogger.log(tag, msg);
			}
		}
	}

	@Override
	public void v(String tag, String msg) {
		if (isBound()) {
			try {
				service.v(tag, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			if(fallbackLogger != null){
				fallbackLogger.log(tag, msg);
			}
		}
	}

	@Override
	public void w(String tag, String msg) {
		if (isBound()) {
			try {
				service.w(tag, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			if(fallbackLogger != null){
				fallbackLogger.log(tag, msg);
			}
		}
	}

	@Override
	public void d(String tag, String msg) {
		if (isBound()) {
			try {
				service.d(tag, msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}else{
			if(fallbackLogger != null){
				fallbackLogger.log(tag, msg);
			}
		}
	}

}
