/*
 * Decides whether an item matches a filter constraint, which may be null.
 */
package fastadapter.callbacks;

import androidx.annotation.Nullable;

/**
 * 这个predicate给你一个item当为at过滤的时候
 *
 */
public interface ItemPredicate<Model> {
    boolean matches(Model item, @Nullable CharSequence constraint);
}
