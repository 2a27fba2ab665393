/*
 * Concrete factory that maps three material type codes to their view classes. The base constructor
 * fills the map by calling registerViews, so a new instance is ready to use.
 */
package material.registry;

import com.quarinex.material.view.MaterialPicView;
import com.quarinex.material.view.MaterialPosterView;
import com.quarinex.material.view.MaterialProductView;

public class DefaultMaterialViewFactory extends MaterialViewFactory {

    private DefaultMaterialViewFactory() {
    }

    /**
     * Returns a new factory on every call, and each one rebuilds its own map, so separate callers
     * never share an instance.
     */
    public static DefaultMaterialViewFactory getInstance() {
        return new DefaultMaterialViewFactory();
    }

    @Override
    public void registerViews() {
        views.put(10001, MaterialPicView.class);  // 图文素材

        views.put(30001, MaterialPosterView.class); // 海报素材

        views.put(20001, MaterialProductView.class);  // 商品素材列表

    }


}
