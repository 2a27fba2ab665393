/*
 * Callbacks of the live decoration editor for market events, goods links and goods views. Each has
 * an empty default, so an implementer overrides only the ones it uses.
 */
package listener;

public interface EditListener {

    default void onMarketEventChosen(event.ChooseMarketEvent event) {}

    default void openGoodsLink(event.ChooseMarketEvent event, String linkUrl) {}

    default void removeGoodsView(com.quarinex.decoration.live.view.GoodsView view) {}

    default void onGoodsRemoved(com.quarinex.decoration.live.view.GoodsView view) {}
}
