/*
 * Mutable holder passing the chosen color model between components. The getter returns null until
 * setColorModel is called.
 */
package decoration.model;

import com.quarinex.decoration.editer.model.ChooseColorModel;

/**
 * 数据传递model 选择的颜色
 * */
public class ColorModelHolder {
    private ChooseColorModel colorModel;

    public ChooseColorModel getColorModel() {
        return colorModel;
    }

    public void setColorModel(ChooseColorModel colorModel) {
        this.colorModel = colorModel;
    }
}
