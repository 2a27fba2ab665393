package itemfilter;

/**
 * Decides whether an item matches the filter text.
 */
public interface ItemFilter<Model> {
    boolean accept(Model item, CharSequence constraint);
}
