/*
 * Holds a title and an ImageListener for an add-image entry. The listener field is public, so it
 * can be set directly as well as through setListener.
 */
package com.quarinex.decoration.editer.model;

import callback.ImageListener;

public class AddImageModel extends BaseEditModel {

    private String title;
    public ImageListener listener;

    public ImageListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
