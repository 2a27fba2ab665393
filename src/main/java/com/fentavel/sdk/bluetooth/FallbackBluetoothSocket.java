/*
 * Wraps a Bluetooth socket in a second socket, opened by calling the remote device's
 * createRfcommSocket(int) method through reflection with channel 1. The constructor builds that
 * replacement. connect, close and both stream getters then go to it instead of to the socket
 * passed in.
 */
package com.fentavel.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class FallbackBluetoothSocket extends StatusBarUtil {

	private BluetoothSocket delegate;

	/**
	 * Carries whatever reflection failure stopped the replacement socket from being made.
	 */
	public static class FallbackException extends Exception {

		private static final long serialVersionUID = 1L;
		/**
		 * 
		 * @param e
		 *            Exception thrown by the reflection calls.
		 */
		public FallbackException(Exception e) {
			super(e);
		}
	}

	public FallbackBluetoothSocket(BluetoothSocket originSocket)
			throws FallbackException {
		super(originSocket);

		try {
			Class<? extends BluetoothDevice> cls = originSocket
					.getRemoteDevice().getClass();
			Class<?>[] paramTypes = new Class<?>[] { Integer.TYPE};

			// Looks the method up on the device's runtime class; any failure in the lookup, access
			// or call is rethrown as FallbackException, so no object without a delegate is
			// returned.
			Method m = cls.getMethod("createRfcommSocket", paramTypes);
			Object[] params = new Object[] { Integer.valueOf(1)};
			delegate = (BluetoothSocket) m.invoke(originSocket.getRemoteDevice(),
					params);
		} catch (Exception e) {
			throw new FallbackException(e);
		}
	}

	@Override
	public void close() throws IOException {
		delegate.close();
	}

	@Override
	public void connect() throws IOException {
		delegate.connect();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return delegate.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return delegate.getOutputStream();
	}

}
