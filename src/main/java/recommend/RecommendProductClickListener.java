package recommend;

import com.quarinex.component.view.recommend.RecommendModel;

import recommendservice.RecommendListener;

/**
 * A RecommendListener for lists that only react to a click on the product: the cart and exposure
 * events are ignored.
 */
public abstract class RecommendProductClickListener implements RecommendListener {

    @Override
    public void onAdd2CartClick(RecommendModel model) {
    }

    @Override
    public void onPostExposureEvent(RecommendModel model) {
    }
}
