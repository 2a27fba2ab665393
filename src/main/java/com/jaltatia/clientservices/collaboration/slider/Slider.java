package com.jaltatia.clientservices.collaboration.slider;

import java.util.List;

/**
 * Slider instance used to get slides available for sharing.
 * <p>
 * To get instance of this interface, {@link CollaborationSession#getSlider()} should
 * be invoked.
 * </p>
 */
public interface Slider {
    /**
     * Registers listener for Slider events.
     *
     * @param listener - listener {@link SliderListener} that will receive Slider events.
     */
    void addListener(SliderListener listener);

    /**
     * Returns a list of slides.
     * @return a list of {@link SliderSlide}.
     */
    List<SliderSlide> getSlides();

    /**
     * Removes listener for Slider events.
     *
     * @param listener - listener {@link SliderListener} that will stop
     *                 receiving Slider events.
     */
    void removeListener(SliderListener listener);
}
