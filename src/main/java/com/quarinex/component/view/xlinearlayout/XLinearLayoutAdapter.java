package com.quarinex.component.view.xlinearlayout;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * ItemAdapter for XLinearLayout that also exposes its list as dataList; both names refer to the
 * same list, replaced together by setData.
 */
public abstract class XLinearLayoutAdapter<T> extends ItemAdapter<T> {

    public ArrayList<T> dataList;

    public XLinearLayoutAdapter(Context context) {
        this(context, 0, null);
    }

    public XLinearLayoutAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    /**
     * An ArrayList is kept as given; any other list is copied into one.
     */
    public XLinearLayoutAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, toArrayList(data));
        this.dataList = getData();
    }

    private static <T> ArrayList<T> toArrayList(List<T> data) {
        if (data == null || data instanceof ArrayList) {
            return (ArrayList<T>) data;
        }
        return new ArrayList<>(data);
    }

    @Override
    public void setData(ArrayList<T> data, boolean refresh) {
        this.dataList = data;
        super.setData(data, refresh);
    }
}
