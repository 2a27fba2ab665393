/*
 * Three per-product callbacks; RecommendProductClickListener stubs the cart and exposure ones,
 * leaving only onProductClick to implement.
 */
package recommendservice;

import com.quarinex.component.view.recommend.RecommendModel;

/**
 * Events of a recommendation card.
 */
public interface RecommendListener {
    void onProductClick(RecommendModel model);

    void onAdd2CartClick(RecommendModel model);

    void onPostExposureEvent(RecommendModel model);
}
