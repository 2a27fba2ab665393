package itemfilter;

import java.util.List;

/**
 * Told when a filter run has published its result or the filter text was cleared.
 */
public interface ItemFilterListener<Model> {
    void onFilterCleared();

    void onFilterResult(CharSequence constraint, List<Model> results);
}
