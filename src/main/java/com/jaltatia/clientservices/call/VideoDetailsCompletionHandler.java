package com.jaltatia.clientservices.call;

import java.util.List;

/**
 * Single-method callback that hands back a list of VideoDetails when an operation completes.
 */
public interface VideoDetailsCompletionHandler {
    void onCompleted(List<VideoDetails> list);

}
