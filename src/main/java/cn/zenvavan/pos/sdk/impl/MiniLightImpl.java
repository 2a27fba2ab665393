/*
 * Controls the camera's red and white lights through a remote light service that is looked up by
 * name from the SDK. Each public operation first calls ensureConnected, which keeps the current
 * binder if it is alive and answers a ping and otherwise looks the service up again. The operation
 * then forwards the call, or logs that the service is not ready. Remote failures are only printed,
 * so switch calls report nothing back and status getters return -1.
 */
package cn.zenvavan.pos.sdk.impl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import cn.zenvavan.pos.sdk.execption.DeviceStatusException;
import cn.zenvavan.service.WeiposService;
import cn.zenvavan.service.light.MiniLightService;

/**
 * 
 * 摄像头灯光
 * 
 */
final class MiniLightImpl implements SdkApi.MiniLightManager {

	/**
	 * 服务名称
	 */
	public static final String SERVICE_NAME = "service_mini_camera_light";

	private DeviceSdk sdk;

	private MiniLightService lightService;

	/**
	 * The lookup happens only when the SDK reports a connection; otherwise lightService stays null
	 * until the first call triggers ensureConnected.
	 */
	public MiniLightImpl() {
		sdk = (DeviceSdk) DeviceSdk.getInstance();
		if (sdk.ensureConnected())
			bindService();
	}

	/**
	 * bindService registers nothing with the light service, so there is nothing to undo here.
	 */
	@Override
	public void destory() {
	}

	/**
	 * 绑定服务
	 * 
	 * @throws DeviceStatusException
	 */
	private void bindService() throws DeviceStatusException {
		WeiposService service = sdk.getWeiposService();
		try {
			IBinder binder = service
					.getService(SERVICE_NAME);
			// A missing binder means the device does not offer this service; the error text
			// follows the device locale and lightService stays null.
			if (binder != null) {
				lightService = MiniLightService.Stub.asInterface(binder);
			} else if (DeviceSdk.isChineseLocale(sdk.getContext())) {
				sdk.sendErrorMessage(String.format("不支持 %s能力！", "MiniLightManager"));
			} else {
				sdk.sendErrorMessage(String.format("Does not support the ability to %1$s !", "MiniLightManager"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			sdk.sendErrorMessage(e.getMessage());
		}
	}

	@Override
	public void turnOnRedLight() {
		// 判断服务是否正常,如果异常,尝试重启服务
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.turnOnRed();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}

	}

	/**
	 * 判断服务是否正常,如果异常,尝试重启服务
	 */
	private void ensureConnected() {
		if (!sdk.ensureConnected())
			return;
		// A null lightService fails instanceof and goes straight to a fresh lookup; if the SDK is
		// not connected, the old reference is kept untouched.
		if (lightService instanceof IInterface) {
			IBinder b = ((IInterface) lightService).asBinder();
			if (b.isBinderAlive() && b.pingBinder())
				return;
		}
		
		lightService = null;
		bindService();
		if(lightService == null){
			sdk.logServiceNotFound(this.getClass().getName());
		}
	}

	@Override
	public void turnOffRedLight() {
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.turnOffRed();
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}

	}

	@Override
	public void turnOnWhiteLight() {
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.turnOnWhite();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}
	}

	@Override
	public int getRedStutas() {
		ensureConnected();
		if (lightService != null) {
			try {
				return lightService.getRedStutas();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}
		return -1;
	}

	@Override
	public int getWhiteStutas() {

		ensureConnected();
		if (lightService != null) {
			try {
				return lightService.getWhiteStutas();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}
		return -1;
	}

	/**
	 * The value is forwarded without any range check; its meaning is defined by the service.
	 */
	@Override
	public void setRedStutas(int stutas) {
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.setRedStutas(stutas);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}
	}

	@Override
	public void setWhiteStutas(int stutas) {
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.setWhiteStutas(stutas);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}
	}

	@Override
	public void turnOffWhiteLight() {
		ensureConnected();
		if (lightService != null) {
			try {
				lightService.turnOffWhite();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else {
			Log.e("Weipos_SDK", "摄像头灯光服务未准备好，请稍后再试！");
		}

	}

}
