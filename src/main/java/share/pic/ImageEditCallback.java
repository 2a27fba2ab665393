package share.pic;

import com.quarinex.decoration.editer.model.EditImageModel;

/**
 * Callback with one method for an edited image model and one for edited text.
 */
public interface ImageEditCallback {

    void onImageEdited(EditImageModel model);

    void onTextEdited(String text);
}
