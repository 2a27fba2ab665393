package cardmodel;

import com.quarinex.cms4.model.Cms4Model52001;

/**
 * Target board card: the sales targets, in the CMS 52001 model.
 */
public class TargetBoardModel extends WorkBenchCardModel {

    private final Cms4Model52001 data;

    public TargetBoardModel(Cms4Model52001 data) {
        this.data = data;
    }

    public Cms4Model52001 getData() {
        return data;
    }

    @Override
    public int getType() {
        return 9;
    }
}
