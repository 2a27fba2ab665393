package com.daldenia.component.ui.view.bbsview;

/**
 * The list's result listener under the name these callers use; see DefaultBBSExecuteListener.
 */
public class DefaultBbsExecuteListener<T> extends DefaultBBSExecuteListener<T> {

    public DefaultBbsExecuteListener(AbsBBSRecyclerView<T> recyclerView) {
        super(recyclerView);
    }
}
