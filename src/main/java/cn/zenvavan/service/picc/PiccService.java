/*
 * Declares a remote interface for power on and off, callback registration, card presence checks
 * and slot-based data exchange, together with its Binder stub and proxy. Each proxy method writes
 * the interface token and its arguments into a pooled Parcel and makes a blocking transact call
 * with a fixed code. It then reads the exception header and any result, and recycles both Parcels.
 * The stub's onTransact reverses that order for the same code: it calls the abstract method, then
 * writes the no-exception header before any result. Both sides must agree on every code and on the
 * order of fields.
 */
package cn.zenvavan.service.picc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PiccService extends IInterface {

	void powerOn() throws RemoteException;

	void powerOff() throws RemoteException;

	void setPiccCallback(PiccCallback cb) throws RemoteException;
	
	boolean isCardExist() throws RemoteException;
	
	boolean waitForCard(long timeout) throws RemoteException;
	
	int transceive(int slot, byte[] sendBuf, int[] psendLen) throws RemoteException;
	
	int writeBlock(int slot, byte[] buff) throws RemoteException;
	
	byte[] readData(int slot, int[] psendLen) throws RemoteException;
	
	abstract class PiccServiceStub extends Binder implements PiccService {
		private static final String DESCRIPTOR = "cn.zenvavan.service.picc.IPiccService";
		public static final int TRANSACTION_powerOn = 1;
		public static final int TRANSACTION_powerOff = 2;
		public static final int TRANSACTION_setPiccCallback = 3;
		public static final int TRANSACTION_isCardExist = 4;
		public static final int TRANSACTION_waitForCard = 5;
		public static final int TRANSACTION_transceive = 6;
		public static final int TRANSACTION_readData = 7;
		/**
		 * Codes are matched by number between proxy and stub, not by declaration order: readData
		 * is 7 and writeBlock 8 although writeBlock is declared first, so renumbering one side
		 * breaks peers built with the other.
		 */
		public static final int TRANSACTION_writeBlock = 8;
		
		public PiccServiceStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static PiccService asInterface(IBinder obj) {
			if(obj == null){
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof PiccService) {
				return (PiccService) iin;
			}
			
			return new PiccServiceProxy(obj);
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			// Answers the system descriptor query with the same string the proxy writes as its
			// interface token.
			case INTERFACE_TRANSACTION:{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_powerOn:{
				// enforceInterface rejects the call with a SecurityException when the caller's
				// token differs from DESCRIPTOR.
				data.enforceInterface(DESCRIPTOR);
				this.powerOn();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_powerOff:{
				data.enforceInterface(DESCRIPTOR);
				this.powerOff();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setPiccCallback:{
				data.enforceInterface(DESCRIPTOR);
				IBinder b = data.readStrongBinder();
				// The binder is wrapped again on this side: a same-process callback comes back as
				// the original object, a remote one as a PiccCallbackProxy, and a null binder
				// yields null.
				this.setPiccCallback(PiccCallback.PiccCallbackStub.asInterface(b));
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isCardExist:{
				data.enforceInterface(DESCRIPTOR);
				boolean exist = this.isCardExist();
				reply.writeNoException();
				// Booleans travel as int 1 or 0, written after the no-exception header that the
				// proxy reads first.
				reply.writeInt(exist ? 1 : 0);
				return true;
			}
			case TRANSACTION_waitForCard:{
				data.enforceInterface(DESCRIPTOR);
				long timeout = data.readLong();
				boolean exist = this.waitForCard(timeout);
				reply.writeNoException();
				reply.writeInt(exist ? 1 : 0);
				return true;
			}
			case TRANSACTION_transceive:{
				data.enforceInterface(DESCRIPTOR);
				int slot = data.readInt();
				byte[] sendBuf = data.createByteArray();
				int[] psendLen = data.createIntArray();
				// Both arrays are written back after the call, so any changes the implementation
				// made to them reach the proxy, which copies them into the caller's arrays.
				int ret = this.transceive(slot, sendBuf, psendLen);
				reply.writeNoException();
				reply.writeInt(ret);
				reply.writeByteArray(sendBuf);
				reply.writeIntArray(psendLen);
				return true;
			}
			case TRANSACTION_readData:{
				data.enforceInterface(DESCRIPTOR);
				int slot = data.readInt();
				int[] psendLen = data.createIntArray();
				// Only the returned byte array goes into the reply; psendLen is read from the
				// request, but its contents are not written back.
				byte[] buff = this.readData(slot, psendLen);
				reply.writeNoException();
				reply.writeByteArray(buff);
				return true;
			}
			case TRANSACTION_writeBlock:{
				data.enforceInterface(DESCRIPTOR);
				int slot = data.readInt();
				byte[] buff = data.createByteArray();
				int ret = this.writeBlock(slot, buff);
				reply.writeNoException();
				reply.writeInt(ret);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}

		public static class PiccServiceProxy implements PiccService {
			private IBinder remote;

			public PiccServiceProxy(IBinder b) {
				remote = b;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void powerOn() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					// Flag 0 makes the call synchronous, so the caller blocks until the service's
					// onTransact has finished.
					remote.transact(PiccServiceStub.TRANSACTION_powerOn, data, reply, 0);
					// readException rethrows an exception recorded by the service side; it must
					// come before reading any result because the stub writes the header first.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void powerOff() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					remote.transact(PiccServiceStub.TRANSACTION_powerOff, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}

			@Override
			public void setPiccCallback(PiccCallback cb) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					// The callback travels as its binder, not as the object, which lets the
					// service call onTagDetected back into this process; null is sent as a null
					// binder.
					data.writeStrongBinder(cb != null ? cb.asBinder() : null);
					remote.transact(PiccServiceStub.TRANSACTION_setPiccCallback, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}				
			}

			@Override
			public boolean isCardExist() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					remote.transact(PiccServiceStub.TRANSACTION_isCardExist, data, reply, 0);
					reply.readException();
					return (0 != reply.readInt());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean waitForCard(long timeout) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeLong(timeout);
					remote.transact(PiccServiceStub.TRANSACTION_waitForCard, data, reply, 0);
					reply.readException();
					return (0 != reply.readInt());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int transceive(int slot, byte[] sendBuf, int[] psendLen) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int ret = -1;
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(slot);
					data.writeByteArray(sendBuf);
					data.writeIntArray(psendLen);
					remote.transact(PiccServiceStub.TRANSACTION_transceive, data, reply, 0);
					reply.readException();
					ret = reply.readInt();
					// readByteArray and readIntArray fill the caller's arrays in place, so sendBuf
					// and psendLen carry the service's output; Parcel throws if the returned
					// lengths differ from the arrays passed in.
					reply.readByteArray(sendBuf);
					reply.readIntArray(psendLen);
					return ret;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int writeBlock(int slot, byte[] buff) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(slot);
					data.writeByteArray(buff);
					remote.transact(PiccServiceStub.TRANSACTION_writeBlock, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public byte[] readData(int slot, int[] psendLen)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(getInterfaceDescriptor());
					data.writeInt(slot);
					data.writeIntArray(psendLen);
					remote.transact(PiccServiceStub.TRANSACTION_readData, data, reply, 0);
					reply.readException();
					// createByteArray allocates a new array of the length the stub wrote, or
					// returns null if the service returned null.
					return reply.createByteArray();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
		
	}
	
}
