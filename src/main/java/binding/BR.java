package binding;

/**
 * Variable ids of the data-binding layouts, as the binding compiler generates them (BR).
 */
public class BR {
    public static final int _all = 0;

    public static final int click = 1;

    public static final int name = 4;

    public static final int viewModel = 2;

    public static final int vm = 3;
}
