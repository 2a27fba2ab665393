/*
 * Gives client code access to the remote authorization service. The service binder is looked up by
 * name through the device SDK's registry, and it is fetched again whenever it has died. Each call
 * is forwarded, and the method returns false or null when the service is missing or the call
 * fails. Results pushed back by the service arrive on a binder thread in the nested stub, are
 * posted to a handler on the main looper, and reach the registered callback in handleMessage.
 */
package cn.zenvavan.pos.sdk.impl;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.authorize.AuthorizeCallback;
import cn.zenvavan.service.authorize.AuthorizeService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class AuthorizationManager  implements ManagerApis.AuthorizationApi, Handler.Callback{

	public static final String tag = "AuthorizationManagerImp";
	private DeviceSdk deviceManager = (DeviceSdk) DeviceSdk.getInstance();
	/**
	 * Null until a binder is found; the stub posts results only while this is set, so destory
	 * stops delivery by clearing it.
	 */
	private Handler handler = null;
	public static final String serviceName = "service_authorize";
	private String dialogAction = "weipos.intent.action.authorize_dialog";
	private AuthorizeService authorizeService;
	/**
	 * Ends in a separator so a file name can be appended directly.
	 */
	private String picturePath="/sdcard/author/";
	private ManagerApis.AuthorizationApi.AuthorizeCallback callback;
	
	/**
	 * One stub instance, registered with the service again on each successful bind in init.
	 */
	private AuthorizeCallbackStub callbackStub = new AuthorizeCallbackStub();
	
	public AuthorizationManager() throws DeviceStatusException{
		super();
		Log.i(tag, "create AuthorizationManagerImp");
		// With no device connection the service stays unbound here; ensureBound retries on the
		// next call.
		if (deviceManager.ensureConnected()) {
			this.init();
		}
	}
	
	private void init(){
		Log.i(tag, "init AuthorizationManagerImp");
		WeiposService weiposService = deviceManager.getWeiposService();
		try {
			IBinder service = weiposService.getService(serviceName);
			if (service != null) {
				authorizeService = AuthorizeService.Stub.asInterface(service);
				handler = null;
				// Made again on each bind; the main looper makes the client callback run on the UI
				// thread, whatever thread calls init.
				handler = new Handler(Looper.getMainLooper(), this);
				// Registered only after the handler exists, so a result sent at once has a handler
				// to post to.
				authorizeService.setAuthorizeCallback(callbackStub);
			} else {
				// When the service is absent, an error naming this manager is reported in a text
				// chosen by locale, and authorizeService stays null.
				if(DeviceSdk.isChineseLocale(deviceManager.getContext())) {
					deviceManager.sendErrorMessage(String.format(
							"\u4e0d\u652f\u6301 %s\u80fd\u529b\uff01", "AuthorizationManager"));
				} else {
					deviceManager.sendErrorMessage(String.format(
							"Does not support the ability to %1$s !", "AuthorizationManager"));
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			deviceManager.sendErrorMessage(e.getMessage());
		}
			
	}
	
	/**
	 * Keeps the cached proxy while its binder is alive and answers a ping; otherwise drops it and
	 * reruns init, logging if the service is still not found. It returns early when the device
	 * connection is down, so callers still test authorizeService for null.
	 */
	private void ensureBound() {
		if(deviceManager.ensureConnected() == false) {
			return ;
		}
		if (this.authorizeService != null) {
			IBinder binder = authorizeService.asBinder();
			if (binder.isBinderAlive() && binder.pingBinder()) {
				return;
			}
		}
		this.authorizeService = null;
		this.init();
		if (this.authorizeService == null) {
			this.deviceManager.logServiceNotFound(AuthorizationManager.class.getName());
		}
	}
	
	public  class AuthorizeCallbackStub extends AuthorizeCallback.Stub{

		@Override
		public void onResult(int result) throws RemoteException {
				// Read once into a local so a concurrent destory cannot null it between the check
				// and the send; the result code travels in arg1 of message 0.
				Handler h = handler;
				if(h!=null){
					Message msg = h.obtainMessage(0);
					msg.arg1=result;
					h.sendMessage(msg);
				}
		}
		
	}
	
	/**
	 * Writes the bitmap as picturePath + bitName + ".png". For example, "abc" becomes
	 * "/sdcard/author/abc.png"; only the last part of a name with separators is used, so the
	 * file stays in that folder. mkdir creates only the last directory level.
	 */
	public  void saveBitmap(String bitName,Bitmap mBitmap){  
		  Log.i(tag,"bitName: "+bitName+"   mBitmap:"+mBitmap);
		  File f = new File(picturePath);  
		  if (!f.exists()) {
		   f.mkdir();
		  }  
		  File fe = new File(picturePath +new File(bitName).getName() + ".png");  
			  try {
				  fe.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}  
			   FileOutputStream fos = null;  
			  try {
					  fos = new FileOutputStream(fe);
			} catch (FileNotFoundException e) {
				  e.printStackTrace(); 
				  return;
			} 
			  mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);  
			  try {
					  fos.flush();
			} catch (IOException e) {
				  e.printStackTrace(); 
			}
			  try {
					  fos.close();
			} catch (IOException e) {
				  e.printStackTrace(); 
			}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// Runs on the main looper; a result that arrives before a callback is set is dropped.
		// Returning false passes the message to the plain Handler's own handling, which does
		// nothing.
		if(callback!=null){
			callback.onResult(msg.arg1);
		}
		return false;
	} 
	@Override
	public  boolean checkPermission(String authorization, String pakageName) {
		// False means either a denial, an unbound service or a failed remote call; callers cannot
		// tell these apart.
		ensureBound();
		if (authorizeService != null) {
			try {
				return authorizeService.checkPermission(authorization, pakageName);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
		return false;
	}


	@Override
	public boolean verifyKey(String aKey) {
		ensureBound();
		if(authorizeService != null) {
			try {
				return authorizeService.verifyKey(aKey);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean isReady() {
		ensureBound();
		if(authorizeService != null) {
			try {
				return authorizeService.isReady();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}


	@Override
	public boolean authenticate(String userId, String userPassword) {
		ensureBound();
		if(authorizeService != null) {
			try {
				return authorizeService.authenticate(userId, userPassword);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public void getStatus(String authorization, String path, String pakageName) {
		ensureBound();
		if(authorizeService != null){
			try {
				authorizeService.getStatus(authorization, path, pakageName);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	@Override
	public  void startSession(String authorization,Bitmap key,int sdkid,List<String> authoritys) {
		ensureBound();
		if(authorizeService != null){
			// The service gets the bitmap keyed by the authorization string, and the same string
			// names the PNG written just before the remote call, so the file exists even if that
			// call fails.
			Map<String,Bitmap> map = new HashMap<String,Bitmap>();
			map.put(authorization, key);
			saveBitmap(authorization,key);
			try {
				authorizeService.startSession(authorization,map,sdkid,authoritys);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
	}

	@Override
	public  void setAuthorizeCallback(ManagerApis.AuthorizationApi.AuthorizeCallback callback){
		this.callback = callback;
	}
	
	@Override
	public JSONObject getEnterStaffInfo() {
		// Stays null when the service is unbound, the remote call fails or the returned text is
		// not valid JSON.
		JSONObject result = null;
		ensureBound();
		if (authorizeService != null) {
			String data;
			try {
				data = authorizeService.getEnterStaffInfo();
				try {
					result = new JSONObject(data);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public void destory() {
		// The stub already registered stays with the service, but its results are dropped from now
		// on because handler is null.
		this.handler = null;
		this.callbackStub = null;
	}
	 
}
