/*
 * Static fan-out of MotionEvents: dispatchTouch hands each event first to the single delegate, if
 * set, then to every listener added through addDelegate, in the order they were added.
 */
package com.quarinex.component.function.kwim;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwImTouchHelper {
    public static TouchListener delegate;
    /**
     * Copy-on-write list: dispatch iterates a snapshot, so a listener may add or remove delegates
     * inside onTouch without a ConcurrentModificationException, and the change applies from the
     * next event.
     */
    public static List<TouchListener> delegates = new CopyOnWriteArrayList();

    public static void dispatchTouch(MotionEvent ev) {
        if (delegate != null) {
            delegate.onTouch(ev);
        }
        if (delegates != null) {
            Iterator<TouchListener> it = delegates.iterator();
            while (it.hasNext()) {
                it.next().onTouch(ev);
            }
        }
    }

    public static void addDelegate(TouchListener touchListener) {
        // Skips a listener already in the list (compared by equals), so each one gets an event
        // once through the list.
        if (!delegates.contains(touchListener)) {
            delegates.add(touchListener);
        }
    }

    public static void removeDelegate(TouchListener touchListener) {
        if (delegates != null && touchListener != null) {
            delegates.remove(touchListener);
        }
    }
}
