/*
 * Opens the pool picker route with no prior selection, using request code 6 as ChangePoolAction
 * does, so both report through one result code.
 */
package app.decoration.action;

import android.app.Activity;

import com.quarinex.router.Router;

public class SelectPoolAction implements PoolAction {

    private Activity activity;

    public SelectPoolAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Router.getInstance().build("poolView").navigation(activity, 6);
    }

    @Override
    public String getTitle() {
        return "选择商品池";
    }
}
