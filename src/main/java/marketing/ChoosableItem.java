/*
 * Base for pool actions that can be selected, holding a chosen flag that starts false.
 */
package marketing;

import app.decoration.action.PoolAction;

public abstract class ChoosableItem implements PoolAction {

    private boolean chosen = false;

    public boolean isChoose() {
        return chosen;
    }

    public void setChoose(boolean chosen) {
        this.chosen = chosen;
    }
}
