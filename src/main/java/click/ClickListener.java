package click;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the generated view bindings: a click reaches doClick only once per frame, so a
 * double tap does not run the handler twice.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
