/*
 * Callback for a tap on one banner page, given its view, position and image item.
 */
package com.quarinex.component.view.banner;

import android.view.View;
import android.view.ViewGroup;

import image.ImageSource;

public interface BannerItemClickListener<T extends ImageSource> {

    void onItemClick(ViewGroup container, View view, int position, T item);

}
