/*
 * Handler given to Slide.getSlideData; it declares no callback methods.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

public interface SlideCompletionHandler {


}
