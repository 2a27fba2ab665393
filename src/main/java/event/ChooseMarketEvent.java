/*
 * Bundles an LSChooseMarketItemEvent and a PageItemModel into one object. Each is set on its own,
 * starts null and is returned exactly as stored, so a receiver gets null for either one the sender
 * left unset.
 */
package event;

public class ChooseMarketEvent {
    private com.quarinex.common.event.LSChooseMarketItemEvent chooseMarketItemEvent;
    private com.quarinex.decoration.live.model.PageItemModel pageItemModel;

    public com.quarinex.common.event.LSChooseMarketItemEvent getChooseMarketItemEvent() {
        return chooseMarketItemEvent;
    }

    public com.quarinex.decoration.live.model.PageItemModel getPageItemModel() {
        return pageItemModel;
    }

    public void setChooseMarketItemEvent(com.quarinex.common.event.LSChooseMarketItemEvent chooseMarketItemEvent) {
        this.chooseMarketItemEvent = chooseMarketItemEvent;
    }

    public void setPageItemModel(com.quarinex.decoration.live.model.PageItemModel pageItemModel) {
        this.pageItemModel = pageItemModel;
    }
}
