/*
 * Square-image model whose constructors only pass the image, link and edit flag on to
 * EditImageSquareModel.
 */
package com.quarinex.decoration.editer.model;

public class CMS31001CornerImageModel extends EditImageSquareModel {

    public CMS31001CornerImageModel() {

    }



    public CMS31001CornerImageModel(String image) {
        super(image);
    }

    public CMS31001CornerImageModel(String image, String link) {
        super(image, link);
    }

    public CMS31001CornerImageModel(String image, String link, boolean _allow_edit) {
        super(image, link, _allow_edit);
    }

}
