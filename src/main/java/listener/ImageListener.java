package listener;

import com.quarinex.decoration.editer.model.EditImageModel;

/**
 * Told when an image row is deleted or an image has been picked for it; an image added through
 * an "add image" row counts as picked.
 */
public interface ImageListener extends callback.ImageListener {

    void onDelete(EditImageModel model);

    void onImageSelected(String url);

    @Override
    default void onImageAdded(String url) {
        onImageSelected(url);
    }
}
