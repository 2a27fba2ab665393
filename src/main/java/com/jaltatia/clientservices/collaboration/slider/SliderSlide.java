package com.jaltatia.clientservices.collaboration.slider;

import java.util.Date;

/**
 * The SliderSlide provides a slide from the slider.
 */
public interface SliderSlide {
    /**
     * Cancels fetching slide image.
     * If there is no ongoing fetching process, does nothing.
     */
    void cancelContentFetching();

    /**
     * Cancels fetching slide thumbnail.
     * If there is no ongoing fetching process, does nothing.
     */
    void cancelThumbnailFetching();

    /**
     * Fetches slide image from the server.
     * It may only be called once the slide is downloaded.
     * @param handler receives fetched slide image
     *                when the asynchronous operation has finished successfully
     *                or it will be notified when something goes wrong during fetching.
     */
    void fetchContent(FetchImageCompletionHandler handler);

    /**
     * Fetches slide thumbnail from the server.
     * It may only be called when the slide is downloaded.
     * @param handler receives fetched slide image
     *                when the asynchronous operation has finished successfully
     *                or it will be notified when something goes wrong during fetching.
     */
    void fetchThumbnail(FetchImageCompletionHandler handler);

    /**
     * Retrieves creation date for slide which has previously been downloaded.
     * @return creation date.
     */
    Date getCreationDate();

    /**
     * Retrieves slide number.
     * @return slide number.
     */
    int getNumber();
}
