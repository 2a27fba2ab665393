/*
 * Receives lists of slider slides as they are added or removed.
 */
package com.jaltatia.clientservices.collaboration.slider;

import java.util.List;

public interface SliderListener {
    void onSlidesAdded(List<SliderSlide> list);
    void onSlidesRemoved(List<SliderSlide> list);

}
