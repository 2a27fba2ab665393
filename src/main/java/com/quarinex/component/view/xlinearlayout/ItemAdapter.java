/*
 * Supplies a container with items and with the views that show them, keeping a list that may be
 * null and a single change listener. Containers read the count and items, and subclasses build or
 * fill each item's view in getView. Replacing the data or calling notifyDataSetChanged tells the
 * registered listener to rebind.
 */
package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ItemAdapter<T> {

    public ItemAdapter(Context context){
        // A layout id of 0 means XLinearLayout inflates nothing, so getView must create and return
        // each new view itself.
        this(context, 0, null);
    }

    public ItemAdapter(Context context,int layoutId){
        this(context, layoutId, null);
    }

    public ItemAdapter(Context context, int layoutId, ArrayList<T> data) {
        this.context = context;
        itemLayoutId = layoutId;
        this.data = data;
    }

    public Context context;
    public ArrayList<T> data;
    private int itemLayoutId;

    public void setDataChangeListener(DataChangeListener listener){
        this.changeListener = listener;
    }

    public int getCount(){
        return getDataSize();
    }

    public ArrayList<T> getData() {
        return data;
    }

    /**
     * A null list counts as empty, so a container binds no items instead of failing.
     */
    public int getDataSize(){
        if(data != null){
            return data.size();
        } else {
            return 0;
        }
    }

    public T getItem(int position){
        if(data != null){
            // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
            return data.get(position);
        } else {
            return null;
        }
    }

    public int getItemLayoutId(){
        return itemLayoutId;
    }

    /**
     * Only one listener is held, and each setDataChangeListener call replaces it; with none set,
     * this does nothing.
     */
    public void notifyDataSetChanged(){
        if(changeListener != null){
            changeListener.onChanged();
        }
    }

    public void setData(ArrayList<T> data) {
        setData(data, true);
    }

    /**
     * Passing refresh as false stores the list without rebinding, so the caller must call
     * notifyDataSetChanged later for the views to match.
     */
    public void setData(ArrayList<T> data, boolean refresh) {
        this.data = data;
        if(refresh){
            notifyDataSetChanged();
        }
    }

    private DataChangeListener changeListener;

    /**
     * isNew is true when the view was just created for this position, and false when an existing
     * child is being refilled.
     */
    public abstract View getView(final int position, final View convertView, final ViewGroup parent, boolean isNew);

    public void recycleView(final View convertView, final ViewGroup parent){

    }

    public interface DataChangeListener{
        void onChanged();
    }


}
