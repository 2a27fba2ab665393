/*
 * Workbench card of type 13 that holds the banner contents as a list. The list stays null until
 * setBanners is called.
 */
package cardmodel;

import com.quarinex.workbench.model.Content;

import java.util.List;

/**
 * Banner card.
 */
public class BannerModel extends WorkBenchCardModel {

    private List<Content> banners;

    public List<Content> getBanners() {
        return banners;
    }

    public void setBanners(List<Content> banners) {
        this.banners = banners;
    }

    @Override
    public int getType() {
        return 13;
    }
}
