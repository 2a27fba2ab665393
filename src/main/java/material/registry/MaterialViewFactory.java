/*
 * Maps integer material types to MaterialView subclasses and builds them by reflection with a
 * Context. Subclasses fill the views map in registerViews, which the constructor calls. Callers
 * may check hasView first, or call createView directly and get a fallback view for unknown types.
 */
package material.registry;

import android.content.Context;
import android.util.SparseArray;

import com.quarinex.material.view.MaterialNoSupportView;
import com.quarinex.material.view.MaterialView;

public abstract class MaterialViewFactory {

    public SparseArray<Class<? extends MaterialView>> views = new SparseArray<>();

    /**
     * registerViews runs before any subclass field initialisers, so implementations may rely only
     * on views, which this class has already created.
     */
    public MaterialViewFactory() {
        registerViews();
    }

    public abstract void registerViews();


    public boolean hasView(int type) {
        return views.get(type) != null;
    }

    public MaterialView createView(Context context, int type) {
        try {
            // An unregistered type makes views.get return null. The resulting
            // NullPointerException, like any reflection failure such as a missing public (Context)
            // constructor, is caught.
            return (MaterialView) views.get(type).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MaterialNoSupportView(context);
    }

}
