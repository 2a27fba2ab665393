package com.daldenia.component.ui.view.bbsview;

/**
 * The list's result listener under the name these callers use; see DefaultBBSExecuteListener.
 */
public class BBSRecyclerBinder<T> extends DefaultBBSExecuteListener<T> {

    public BBSRecyclerBinder(AbsBBSRecyclerView<T> recyclerView) {
        super(recyclerView);
    }
}
