/*
 * Mutable holder passing one selected salable marketing item. The field stays null until setInfo
 * is called.
 */
package decoration.model;

import com.quarinex.decoration.marketing.model.SalableMarketingListItem;

/**
 * 营销活动商品选择库 已选中的商品类
 * */
public class MarketingItemHolder {
    private SalableMarketingListItem info;

    public SalableMarketingListItem getInfo() {
        return info;
    }

    public void setInfo(SalableMarketingListItem info) {
        this.info = info;
    }
}
