package com.jaltatia.clientservices.media.capture;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Display;
import android.view.IRotationWatcher;

import com.jaltatia.clientservices.media.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This class informs a {@link RotationEventListener} when the orientation
 * of the local display changes, eg. when a device or projector is rotated by 90 or 180 degrees.
 */
class RotationEventDispatcher
{
    private final static Logger mLog =
            Logger.getInstance(RotationEventDispatcher.class);

    /**
     * The single instance is built when the class loads, so the rotation watcher is registered
     * once per process, before any listener is added.
     */
    private static RotationEventDispatcher s_singleton =
            new RotationEventDispatcher();

    /**
     * Guarded by this object's lock: add, remove and dispatch are all synchronized.
     */
    private List<RotationEventListener> m_listeners =
            new ArrayList<RotationEventListener>();

    // Display rotation enum values
    private final static int ROTATION_0_ENUM = 0;
    private final static int ROTATION_90_ENUM = 1;
    private final static int ROTATION_180_ENUM = 2;
    private final static int ROTATION_270_ENUM = 3;

    /**
     * Holds the last known rotation enum. It stays at 0 if registering the watcher fails, so
     * listeners then start at 0 degrees.
     */
    private int m_displayRotationEnum = ROTATION_0_ENUM;

    public static RotationEventDispatcher getSharedInstance()
    {
        return s_singleton;
    }

    /**
     * Gets the window manager service through reflection and registers a rotation watcher whose
     * callbacks go to dispatchRotationChanged. Any failure is logged and swallowed, leaving the
     * dispatcher with no rotation updates.
     */
    private RotationEventDispatcher()
    {
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            if (cl == null) {
                throw new NullPointerException("ClassLoader is null.");
            }

            // Access static function getService in class ServiceManager to get window service
            Class<?> svmc = cl.loadClass("android.os.ServiceManager");
            Method getServiceMethod = svmc.getDeclaredMethod("getService", String.class);
            // Passes null as the receiver because getService is static.
            final IBinder b = (IBinder)getServiceMethod.invoke(null, "window");

            // Access static function asInterface in class IWindowManager.Stub to get IWindowManager instance
            Class<?> wmStubC = cl.loadClass("android.view.IWindowManager$Stub");
            Method wmsAsInterface = wmStubC.getDeclaredMethod("asInterface", IBinder.class);
            IInterface wmInstance = (IInterface)wmsAsInterface.invoke(null, b);

            IRotationWatcher.Stub watcher;
            // The callback can arrive on a binder thread, so dispatchRotationChanged is
            // synchronized.
            watcher = new IRotationWatcher.Stub() {
                @Override
                public void onRotationChanged(int newRotationValue) throws RemoteException {
                    dispatchRotationChanged(newRotationValue);
                }
            };

            // Use reflection to find two different watchRotation methods.
            try {
                // Tries the one-argument watchRotation first. If it is not found, the two-argument
                // form with a display id is used instead, so either method signature works.
                Method watchRotationMethod = wmInstance.getClass().getMethod(
                        "watchRotation", new Class[]{IRotationWatcher.class});
                // watchRotation returns the current rotation, which seeds m_displayRotationEnum
                // before any change event arrives.
                m_displayRotationEnum = (Integer) watchRotationMethod.invoke(wmInstance, watcher);
                mLog.logW("RotationEventDispatcher", "watchRotation(listener) = enum: {0}", m_displayRotationEnum);
            } catch (NoSuchMethodException e) {
                Method watchRotationMethod = wmInstance.getClass().getMethod(
                        "watchRotation", new Class[]{IRotationWatcher.class, int.class});
                m_displayRotationEnum = (Integer) watchRotationMethod.invoke(
                        wmInstance, watcher, Display.DEFAULT_DISPLAY);
                mLog.logW("RotationEventDispatcher", "watchRotation(listener, DEFAULT_DISPLAY) = enum: {0}", m_displayRotationEnum);
            }

            mLog.logW("RotationEventDispatcher", "{0} degrees", getRotationDegrees(m_displayRotationEnum));
        } catch (Exception e) {
            mLog.logE("RotationEventDispatcher", "Exception", e);
        }
    }

    /** Add a RotationEventListener to be notified of this device's rotation. */
    public synchronized void addListener(RotationEventListener listener)
    {
        // The listener is added and then called while the lock is held, so it cannot miss or
        // interleave with a dispatch.
        m_listeners.add(listener);
        // Send saved value so new listener can start in correct orientation
        listener.onRotationChanged(m_displayRotationEnum);
    }

    /** Called if the display's orientation changes.
     * @param rotationEnum currently 0, 1, 2, or 3. */
    public synchronized void dispatchRotationChanged(int rotationEnum) {
        mLog.logW("dispatchRotationChanged", "{0} degrees", getRotationDegrees(rotationEnum));

        // The value is stored before notifying, so a listener added later gets this latest
        // rotation.
        m_displayRotationEnum = rotationEnum;
        // Listeners run under the lock. A listener that calls addListener or removeListener from
        // this callback would change the list while it is being iterated.
        for (RotationEventListener listener : m_listeners) {
            listener.onRotationChanged(rotationEnum);
        }
    }

    /** Remove a previously added listener */
    public synchronized void removeListener(RotationEventListener listener)
    {
        m_listeners.remove(listener);
    }

    /** Convert from enum to number of degrees */
    public static int getRotationDegrees(int rotationEnum)
    {
        // Maps 0..3 to 0, 90, 180 and 270. For example, 2 gives 180. Any other value gives 0.
        switch (rotationEnum)
        {
            case ROTATION_0_ENUM:
                return 0;
            case ROTATION_90_ENUM:
                return 90;
            case ROTATION_180_ENUM:
                return 180;
            case ROTATION_270_ENUM:
                return 270;
            default:
                return 0;
        }
    }
}
