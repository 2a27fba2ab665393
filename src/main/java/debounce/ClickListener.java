package debounce;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the generated view bindings: ignores a second click in the same frame and
 * hands the click to doClick.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
