package n3;

/**
 * Base class of legacy types; declares nothing.
 */
public class b {
}
