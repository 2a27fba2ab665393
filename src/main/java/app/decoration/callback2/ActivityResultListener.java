/*
 * Each method has an empty default, so implementers override only the needed result, market or
 * pool-pick callbacks.
 */
package app.decoration.callback2;

public interface ActivityResultListener {

    default void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}

    default void onItemAction(event.ChooseMarketEvent action, String actionLink) {}

    default void onItemSelected(event.ChooseMarketEvent action) {}

    default void onPoolItemPicked(com.quarinex.decoration.editer.model.PoolItem31203Model model) {}
}
