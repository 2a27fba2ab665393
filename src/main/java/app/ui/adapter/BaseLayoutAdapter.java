/*
 * Base for list adapters in which every row inflates the same layout resource and a subclass fills
 * it in bindView. Rows come from the data list of BaseListAdapter, which the constructors and
 * setList fill. getView supplies a view, either recycled or newly inflated, and passes it to
 * bindView with that row's item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 简化adapter: 每一行用 {@link #layoutRes} 对应的 layout,
 *           由 {@link #bindView(ViewGroup, View, Object, int)} 实现显示ui 逻辑.
 */
public abstract class BaseLayoutAdapter<T> extends BaseListAdapter<T> {

    public Context context;
    public LayoutInflater inflater;
    public int layoutRes;

    public BaseLayoutAdapter(Context context, int layoutRes) {
        this(context, layoutRes, null);
    }

    public BaseLayoutAdapter(Context context, int layoutRes, List<T> list) {
        super();
        this.context = context;
        this.layoutRes = layoutRes;
        inflater = LayoutInflater.from(context);
        // A null list is replaced with an empty one, so the adapter starts with no rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        appendAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps the values of its previous row, so bindView must set every field
        // it uses.
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            convertView = inflater.inflate(layoutRes, null, false);
        }
        T data = getItem(position);
        bindView(parent, convertView, data, position);
        return convertView;
    }

    public abstract void bindView(ViewGroup parent, View convertView, T data, int position);

    /**
     * A null list empties the adapter, while any other list replaces the contents. This method
     * does not call notifyDataSetChanged, so callers must call it to refresh the view.
     */
    public void setList(List<T> list) {
        if (list == null) {
            getDataList().clear();
        } else {
            getDataList().clear();
            appendAll(list);
        }
    }
}
