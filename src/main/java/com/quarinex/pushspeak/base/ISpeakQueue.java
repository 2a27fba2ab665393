/*
 * Generic queue contract for speak items: interruptible take, poll, front insertion, bulk add and
 * clearing.
 */
package com.quarinex.pushspeak.base;

import java.util.List;

public interface ISpeakQueue<T> {

	List<T> items();

	T take() throws InterruptedException;

	T poll();

	boolean addFirst(T o);

	boolean add(T o);

	boolean addAll(List<T> objects);

	boolean remove(T o);

	int size();

	boolean isEmpty();

	void clean();
}
