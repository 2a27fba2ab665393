/*
 * Deprecated factory that finds a view class by name through reflection and instantiates it with
 * its Context constructor. Lookup first tries a class under the caller's schema package, then a
 * class named after CmsView. Creation falls back to CmsViewFake when neither class loads or
 * construction fails, so createView always yields a holder.
 */
package com.quarinex.template;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewFake;

import java.lang.reflect.Constructor;

@Deprecated
public class CmsViewFactoryImpl extends CmsViewFactory {


    /**
     * E.g. viewType 12 with schema "com.x" tries "com.x.CmsView12", then CmsView's canonical name
     * with 12 appended; null means neither class could be loaded.
     */
    private static Class<? extends View> loadViewClass(int viewType, String schema) {
        try {
            if (schema != null) {
                String className = schema + ".CmsView" + viewType;
                try {
                    return (Class<? extends View>) Class.forName(className);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // fall back to the built-in view classes
            String className = CmsView.class.getCanonicalName() + viewType;
            return (Class<? extends View>) Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static View createRealView(Context context, int viewType, String schema) {
        View view = null;
        try {
            Class<? extends View> klass = loadViewClass(viewType, schema);
            // A null klass throws NullPointerException here, which the catch absorbs so the
            // CmsViewFake fallback below is used.
            Constructor<? extends View> constructor = klass.getConstructor(Context.class);
            view = constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view == null) {
            view = new CmsViewFake(context);
        }
        return view;
    }

    @Override
    public RecyclerView.ViewHolder createView(Context context, int viewType, String schema) {
        return RecyclerViewHolder.fromView(context, createRealView(context, viewType, schema));
    }

    @Override
    public boolean isCmsView(int viewType, String schema) {
        // True only when a class loads; the constructor is not checked, so createView can still
        // fall back to CmsViewFake.
        return loadViewClass(viewType, schema) != null;
    }
}
