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

    public void setChooseMarketItemEvent(com.quarinex.common.event.LSChooseMarketItemEvent p0) {
        this.chooseMarketItemEvent = p0;
    }

    public void setPageItemModel(com.quarinex.decoration.live.model.PageItemModel p0) {
        this.pageItemModel = p0;
    }
}
