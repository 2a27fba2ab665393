package mvvm;

import android.util.SparseArray;

/**
 * Layout of a data-binding screen and the variables set on its binding (variable id -> value).
 */
public class BindingConfig {

    private final int layout;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public BindingConfig(int layout) {
        this.layout = layout;
    }

    public int getLayout() {
        return layout;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public BindingConfig addBindingParam(int variableId, Object value) {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, value);
        }
        return this;
    }
}
