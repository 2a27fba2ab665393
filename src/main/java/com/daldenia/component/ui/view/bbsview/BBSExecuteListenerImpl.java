package com.daldenia.component.ui.view.bbsview;

/**
 * The list's result listener under the name these callers use; see DefaultBBSExecuteListener.
 */
public class BBSExecuteListenerImpl<T> extends DefaultBBSExecuteListener<T> {

    public BBSExecuteListenerImpl(AbsBBSRecyclerView<T> recyclerView) {
        super(recyclerView);
    }
}
