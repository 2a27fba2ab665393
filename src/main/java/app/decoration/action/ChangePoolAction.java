/*
 * Reopens the pool picker route with the current pool's id and name passed along, under request
 * code 6. SelectPoolAction uses the same route and code for a first pick.
 */
package app.decoration.action;

import android.app.Activity;

import com.quarinex.router.Router;

public class ChangePoolAction implements PoolAction {

    private Activity activity;
    private String selectedId;
    private String selectedName;

    public ChangePoolAction(Activity activity, String selectedId, String selectedName) {
        this.activity = activity;
        this.selectedId = selectedId;
        this.selectedName = selectedName;
    }

    @Override
    public void execute() {
        Router.getInstance().build("poolView")
                .withString("selected", selectedId)
                .withString("selectedName", selectedName)
                .navigation(activity, 6);
    }

    @Override
    public String getTitle() {
        return "更换商品池";
    }
}
