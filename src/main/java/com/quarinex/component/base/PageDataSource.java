/*
 * Fetches a range of items and reports the outcome through the given LoadCallback.
 */
package com.quarinex.component.base;

public abstract class PageDataSource<T> {

    public abstract void getPageData(int start, int limit, LoadCallback<T> loadCallback);

}
