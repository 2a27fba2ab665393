package event

/**
 * What the sort panel reports when it closes: which group was confirmed or cancelled, and whether
 * a choice is now selected in it.
 */
sealed class SortChangeEvent(val selected: Boolean) {

    class MultipleSortChangeEvent(selected: Boolean) : SortChangeEvent(selected)

    class PicVideoSortChangeEvent(selected: Boolean) : SortChangeEvent(selected)
}
