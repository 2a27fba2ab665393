/*
 * Wraps an unbounded LinkedBlockingDeque as the speak queue shared by the loop thread and the
 * speech callbacks. Items are normally added at the tail and polled from the head, while addFirst
 * puts a retried item back at the head. Every method checks deque for null and returns an empty
 * result or false instead of touching it.
 */
package com.quarinex.pushspeak.base;

import com.quarinex.pushspeak.model.PushSpeakModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class SpeakQueue implements ISpeakQueue<PushSpeakModel> {

    private LinkedBlockingDeque<PushSpeakModel> deque = new LinkedBlockingDeque<>();

    public SpeakQueue() {
        deque.toArray();
    }

    @Override
    public boolean addAll(List<PushSpeakModel> datas) {
        // A null or empty list returns false without changing the queue.
        if (datas != null && !datas.isEmpty()) {
            if (deque != null) {
                return deque.addAll(datas);
            }
        }
        return false;
    }

    @Override
    public void clean() {
        if (deque == null) {
            return;
        }
        deque.clear();
    }

    @Override
    public boolean isEmpty() {
        if (deque == null) {
            return true;
        }
        return deque.isEmpty();
    }

    @Override
    public List<PushSpeakModel> items() {
        // Builds a snapshot list, so later changes to the queue do not show up in the returned
        // list.
        List<PushSpeakModel> list = new ArrayList<>();
        if (deque == null) {
            return list;
        }
        Object[] models = deque.toArray();
        for (Object object : models) {
            if (object instanceof PushSpeakModel) {
                list.add((PushSpeakModel) object);
            }
        }
        return list;
    }

    @Override
    public int size() {
        if (deque == null) {
            return 0;
        }
        return deque.size();
    }

    @Override
    public boolean add(PushSpeakModel data) {
        if (data != null && deque != null) {
            // On this unbounded deque offer returns true for any non-null item.
            return deque.offer(data);
        }
        return false;
    }

    @Override
    public boolean addFirst(PushSpeakModel data) {
        if (data != null && deque != null) {
            //如果有相同的 先移除
            deque.remove(data);
            //添加到队首
            deque.offerFirst(data);
            return true;
        }
        return false;
    }

    @Override
    public PushSpeakModel poll() {
        if (deque == null) {
            return null;
        }
        // Returns null immediately when empty, unlike take below.
        return deque.poll();
    }

    @Override
    public boolean remove(PushSpeakModel data) {
        if (data != null && deque != null) {
            return deque.remove(data);
        }
        return false;
    }

    @Override
    public PushSpeakModel take() throws InterruptedException {
        if (deque == null) {
            return null;
        }
        // Blocks the calling thread until an element is available.
        return deque.take();
    }
}
