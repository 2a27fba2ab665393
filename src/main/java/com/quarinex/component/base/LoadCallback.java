/*
 * Receives one load's start, then either its page of results with current and total page numbers,
 * or its failure.
 */
package com.quarinex.component.base;

import com.quarinex.component.function.net.KidException;

import java.util.List;

public interface LoadCallback<T> {

    void onStart();

    void onSuccess(int currentPage, int totalPage, List<T> list);

    void onFail(KidException exception);

}
