package listener;

/**
 * Common type of the dialog callback interfaces.
 */
public interface BaseDialogListener {
}
