package m7;

/**
 * Marker of the POS dialogs' result listeners.
 */
public interface PosDialogListener {
}
