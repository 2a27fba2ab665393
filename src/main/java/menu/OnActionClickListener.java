package menu;

import com.eltalor.mricheditor.ActionType;

/**
 * Told which editor action a menu item asks for, with its value (a colour, a size ...) if any.
 */
public interface OnActionClickListener {

    void onActionClick(ActionType type, Object... args);
}
