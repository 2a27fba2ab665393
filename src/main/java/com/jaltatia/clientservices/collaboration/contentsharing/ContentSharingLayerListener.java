/*
 * Single callback that reports the new content sharing width and height as ints.
 */
package com.jaltatia.clientservices.collaboration.contentsharing;

public interface ContentSharingLayerListener {
    void onContentSharingSizeChanged(int width, int height);


}
