/*
 * Single-method callback receiving the ChooseColorModel of a color change.
 */
package app.decoration.callback2;

public interface ColorChangeListener {

    void onColorChanged(com.quarinex.decoration.editer.model.ChooseColorModel model);
}
