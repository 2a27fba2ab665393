/*
 * Maps each public API interface to its implementing class and keeps at most one live instance per
 * interface, built by reflection on first request. getOrCreate caches the new object under the
 * interface asked for. Later requests return that same object until removeInstance or
 * clearInstances drops it, after which a fresh one is built. iterateInstances walks the cached
 * objects.
 */
package cn.zenvavan.pos.sdk.impl;

import cn.zenvavan.pos.sdk.BlueBoxApi;
import cn.zenvavan.pos.sdk.LatticePrinter;
import cn.zenvavan.pos.sdk.PosServiceApi;
import cn.zenvavan.pos.sdk.Printer;
import cn.zenvavan.pos.sdk.Ped;
import cn.zenvavan.pos.sdk.PushApi;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 具体实现调用工厂 
 */
final class ManagerFactory {

	private static ManagerFactory instance;
	/**
	 * Cache of created objects, keyed by the interface class requested, not by the implementation
	 * class.
	 */
	private final HashMap<Class<?>, Object> instances;
	/**
	 * Fixed table filled once in the constructor; an interface absent here cannot be created.
	 */
	private final HashMap<Class<?>, Class<?>> implementations;
	
	private ManagerFactory() {
		this.instances = new HashMap<Class<?>, Object>();
		this.implementations = new HashMap<Class<?>, Class<?>>();
		this.implementations.put(ManagerApis.MiniLightApi.class, MiniLightImpl.class);
		this.implementations.put(ManagerApis.PiccApi.class, PiccManagerImp.class);
		this.implementations.put(ManagerApis.AuxiliaryApi.class, AuxiliaryManager.Impl.class);
		this.implementations.put(ManagerApis.InstallService.class, InstallServiceProxy.class);
		this.implementations.put(ManagerApis.Stm32Api.class, Stm32Manager.class);
		this.implementations.put(ManagerApis.EsamApi.class, EsamManagerImpl.class);
		this.implementations.put(ManagerApis.InstallApi.class, InstallManagerImpl.class);
		this.implementations.put(Ped.class, PedImpl.class);
		this.implementations.put(ManagerApis.LogApi.class, LogService.class);
		this.implementations.put(PushApi.class, PushManagerImpl.class);
		this.implementations.put(ManagerApis.SdkLockApi.class, SdkLockManager.class);
		this.implementations.put(PosServiceApi.class, OperationServiceImpl.class);
		this.implementations.put(ManagerApis.DockPictureApi.class, DockPictureManageImpl.class);
		this.implementations.put(BlueBoxApi.class, BlueBoxManagerImpl.class);
		
		this.implementations.put(ManagerApis.RsaApi.class, RsaServiceManager.class);
		
		this.implementations.put(ManagerApis.BizInvokeLiteApi.class, BizInvokeBridge.class);
		this.implementations.put(ManagerApis.BeepApi.class, BeepManager.class);
		this.implementations.put(ManagerApis.LedLightApi.class, LedLightManagerImpl.class);
		this.implementations.put(ManagerApis.AuthorizationApi.class, AuthorizationManager.class);
		this.implementations.put(ManagerApis.SonarApi.class, SonarManager.class);
		this.implementations.put(ManagerApis.BizInvokeApi.class, BizInvokeManager.class);
		this.implementations.put(ManagerApis.BizProviderApi.class, BizProviderManager.class);
		this.implementations.put(ManagerApis.PsamApi.class, PsamManagerImp.class);
		this.implementations.put(ManagerApis.MagneticCardApi.class, MagneticCardReader.class);

		this.implementations.put(LatticePrinter.class, LatticePrinterImpl.class);
		this.implementations.put(Printer.class, PrinterImp.class);
		this.implementations.put(ManagerApis.PhotographManager.class, PhotographImpl.class);
		this.implementations.put(ManagerApis.ScanApi.class, ScanManager.class);
		this.implementations.put(ManagerApis.DataChannel.class, DataChannelImpl.class);
		this.implementations.put(ManagerApis.GasCardApi.class, GasCardManagerImpl.class);
	} 

	/**
	 * Created on first use; clearInstances later empties only the cache, never this table.
	 */
	public final static ManagerFactory getInstance() {
		if (ManagerFactory.instance == null) {
			ManagerFactory.instance = new ManagerFactory();
		}
		return ManagerFactory.instance;
	}

	@SuppressWarnings("unchecked")
	public final <T> T getOrCreate(Class<?> cls) {
		Object obj = this.instances.get(cls);
		if (obj == null) {
			Class<?> clazz = this.implementations.get(cls);
			try {
				obj = ((Class<T>) clazz).newInstance();
				this.instances.put(cls, obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return (T) obj;
	}
	
	/**
	 * Backed by the live cache, so the cache must not change while this iterator is in use;
	 * HashMap iterators fail fast.
	 */
	public final Iterator<Object> iterateInstances() {
		return this.instances.values().iterator();
	}

	public final void clearInstances() {
		this.instances.clear();		
	}

	public void removeInstance(Class<?> classType) {
		this.instances.remove(classType);
	}
	
}
