/*
 * Starts the product picker route used to build a new pool from chosen products, with request code
 * 4 for the activity's result.
 */
package app.decoration.action;

import android.app.Activity;

import com.quarinex.router.Router;

public class CreatePoolFromProductsAction implements PoolAction {

    private Activity activity;

    public CreatePoolFromProductsAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Router.getInstance().build("decoration_add_product2").navigation(activity, 4);
    }

    @Override
    public String getTitle() {
        return "选择商品并创建新商品池";
    }
}
