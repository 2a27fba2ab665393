package n3;

/**
 * Base type of legacy callbacks; declares nothing.
 */
public interface d_2 {
}
