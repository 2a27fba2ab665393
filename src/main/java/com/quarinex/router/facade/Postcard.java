package com.quarinex.router.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.quarinex.router.Router;
import com.quarinex.router.enums.RouteType;
import com.quarinex.router.facade.callback.NavigationCallback;
import com.quarinex.router.facade.template.IProvider;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One navigation: the path (a flat command such as "login" or a full url), the extras handed to
 * the destination, and what LogisticsCenter.completion finds for it.
 */
public final class Postcard {

    private String path;
    private final Bundle mBundle;
    private Object tag;                 // Interceptor failure message, set while intercepting.
    private final int flags = -1;       // -1: no flags of the caller's own.
    private final int timeout = 300;    // Seconds the interceptors get before navigation is cancelled.
    private boolean greenChannel;
    private boolean skip;
    private int enterAnim = 0;
    private int exitAnim = 0;

    // Set by LogisticsCenter.completion.
    private String destinationKey;
    private Class<?> destination;
    private RouteType type;
    private IProvider provider;

    public Postcard() {
        this(null);
    }

    public Postcard(String path) {
        this.path = path;
        this.mBundle = new Bundle();
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Object getTag() {
        return tag;
    }

    public Postcard setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Activity options; the router's transitions go through withTransition, so there are none.
     */
    public Bundle getOptionsBundle() {
        return null;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    /**
     * Skip all interceptors.
     */
    public Postcard greenChannel() {
        this.greenChannel = true;
        return this;
    }

    public boolean isSkip() {
        return skip;
    }

    /**
     * Navigation only resolves the destination: an activity route gives its class, a fragment
     * route a new fragment, and nothing is started.
     */
    public Postcard skip() {
        this.skip = true;
        return this;
    }

    public String getDestinationKey() {
        return destinationKey;
    }

    public Postcard setDestinationKey(String destinationKey) {
        this.destinationKey = destinationKey;
        return this;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public Postcard setDestination(Class<?> destination) {
        this.destination = destination;
        return this;
    }

    public RouteType getType() {
        return type;
    }

    public Postcard setType(RouteType type) {
        this.type = type;
        return this;
    }

    public IProvider getProvider() {
        return provider;
    }

    public Postcard setProvider(IProvider provider) {
        this.provider = provider;
        return this;
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return Router.getInstance().navigation(context, this, -1, callback);
    }

    /**
     * Starts the activity for a result with the request code (when it is positive).
     */
    public Object navigation(Activity activity, int requestCode) {
        return Router.getInstance().navigation(activity, this, requestCode, null);
    }

    /**
     * Adds the entries of the bundle to the extras; null adds nothing.
     */
    public Postcard with(Bundle bundle) {
        if (null != bundle) {
            mBundle.putAll(bundle);
        }
        return this;
    }

    /**
     * Enter and exit animation of this one jump (0: none).
     */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withShort(String key, short value) {
        mBundle.putShort(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public Postcard withDouble(String key, double value) {
        mBundle.putDouble(key, value);
        return this;
    }

    public Postcard withByte(String key, byte value) {
        mBundle.putByte(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        mBundle.putFloat(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        mBundle.putParcelableArrayList(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }
}
