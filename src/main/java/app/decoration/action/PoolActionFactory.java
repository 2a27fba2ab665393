/*
 * Chooses between paired pool actions by whether an id is present. A null or empty id means start
 * fresh; otherwise the action works on the existing pool.
 */
package app.decoration.action;

import android.app.Activity;
import android.text.TextUtils;

public class PoolActionFactory {

    public static PoolAction createPoolProductAction(Activity activity, String poolId) {
        if (TextUtils.isEmpty(poolId)) {
            return new CreatePoolFromProductsAction(activity);
        }
        return new EditPoolProductAction(activity, poolId);
    }

    /**
     * An empty selectedId gives SelectPoolAction, and selectedName is then dropped.
     */
    public static PoolAction createPoolAction(Activity activity, String selectedId, String selectedName) {
        if (TextUtils.isEmpty(selectedId)) {
            return new SelectPoolAction(activity);
        }
        return new ChangePoolAction(activity, selectedId, selectedName);
    }
}
