/*
 * Callback interface for an action on an item, an item selection and the attaching of a GoodsView.
 */
package app.live.callback;

import com.quarinex.decoration.live.view.GoodsView;

import event.ChooseMarketEvent;

public interface EditListener {
    void onItemAction(ChooseMarketEvent event, String item);
    void onItemSelected(ChooseMarketEvent event);

    void onGoodsViewAttached(GoodsView goodsView);
}
