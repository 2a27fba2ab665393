/*
 * Base RecyclerView adapter for CMS pages that holds the current CmsData, creates item views by
 * view type through CmsViewFactoryImpl2 and binds each view with its model. It registers itself as
 * the listener on every bound view and forwards those callbacks to the listener supplied at
 * construction. Anchor clicks, float-button refreshes and RecyclerView attachment go to a
 * Cms4AdapterDelegate built in the constructor. Subclasses supply item storage through getItem and
 * onDataChanged, which setCmsData calls before notifying the delegate.
 */
package com.quarinex.template.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.activity.CmsData;
import com.quarinex.template.activity.CmsViewFactory;
import com.quarinex.template.activity.CmsViewFactoryImpl2;
import com.quarinex.template.activity.core.Cms4AdapterDelegate;
import com.quarinex.template.activity.core.auchor.IAnchorClickListener;
import com.quarinex.template.activity.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.activity.view.CmsView;
import com.quarinex.template.activity.view.CmsViewFake;
import com.quarinex.template.activity.view.CmsViewListener;
import com.quarinex.template.activity.view.ImageSizeType;
import com.quarinex.template.model.CmsModel;

import pageurl.PageUrlHelper;

public abstract class AbstractCms4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IAnchorClickListener, ICms4Adapter {

    private CmsData cmsData;
    public Context context;
    private CmsViewFactoryImpl2 cmsViewFactory;
    private CmsViewListener cmsViewListener;
    private Cms4AdapterDelegate delegate;

    public AbstractCms4Adapter(Context context, CmsViewListener listener, ViewGroup rootView) {
        this(context, listener, rootView, 0);
    }

    /**
     * offsetY is used only by the delegate, and the shorter constructor passes 0. The factory and
     * delegate are created once here and kept for the adapter's lifetime.
     */
    public AbstractCms4Adapter(Context context, CmsViewListener listener, ViewGroup rootView, int offsetY) {
        this.context = context;
        cmsViewFactory = new CmsViewFactoryImpl2();
        this.cmsViewListener = listener;
        this.delegate = new Cms4AdapterDelegate(context, listener, rootView, offsetY);
    }

    /**
     * Both onBindCmsViewHolder and isStickyItem read models through this method, so each subclass
     * decides how positions map to models.
     */
    abstract public CmsModel getItem(int position);

    @Override
    public boolean isHasStickyItem() {
        return true;
    }

    /**
     * Float-view callbacks reach the outer listener only when it also implements
     * CmsFloatViewClickListener; otherwise they are ignored.
     */
    @Override
    public void closeFloatView(View view, CmsModel cmsModel) {
        if (cmsViewListener instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) cmsViewListener).closeFloatView(view, cmsModel);
        }
    }

    /**
     * Subclasses use this for both normal and sticky binding. The view's listener is set to this
     * adapter rather than the outer listener, so every view callback passes through the forwarding
     * methods below.
     */
    public void onBindCmsViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CmsModel model = getItem(position);
        if (holder instanceof RecyclerViewHolder) {
            final CmsView view = ((CmsView) ((RecyclerViewHolder) holder).itemView);
            view.setCmsViewListener(this);
            view.setData(model, null);
        }
    }

    /**
     * A view type that the factory recognizes gets a real CMS view from it. Any other type gets a
     * CmsViewFake wrapped in a RecyclerViewHolder, so an unknown type in the data still yields a
     * holder.
     */
    public RecyclerView.ViewHolder onCreateCmsViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (cmsViewFactory.isCmsView(viewType, null)) {
            return cmsViewFactory.createView(context, viewType, null);
        }
        return RecyclerViewHolder.fromView(context, new CmsViewFake(context));
    }

    @Override
    public CmsData getCmsData() {
        return cmsData;
    }

    @Override
    public CmsViewFactory getCmsViewFactory() {
        return cmsViewFactory;
    }

    @Override
    public CmsViewListener getCmsViewListener() {
        return cmsViewListener;
    }

    @Override
    public boolean isStickyItem(int position) {
        CmsModel item = getItem(position);
        // type 9 marks a sticky item
        return item.getType() == 9;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        delegate.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void setRefreshFloatButton(boolean isTrue) {
        delegate.setRefreshFloatButton(isTrue);
    }

    /**
     * The field is stored before onDataChanged so that subclasses and getCmsData already see the
     * new data. The delegate is then notified with true. refreshFloatButton sends data with false
     * instead and skips onDataChanged, so it leaves the list contents as they are.
     */
    public void setCmsData(CmsData cmsData) {
        this.cmsData = cmsData;
        onDataChanged(cmsData);
        delegate.notifyDataSetChanged(cmsData, true);
    }

    public abstract void onDataChanged(CmsData cmsData);

    @Override
    public void onAnchorClick(String anchor) {
        delegate.onAnchorClick(anchor);
    }

    @Override
    public String onCmsGetPageUrl() {
        return PageUrlHelper.getPageUrl(this);
    }


    @Override
    public void onCmsFloatViewReportEvent(Object obj, int type, String code, String traceId) {
        if (cmsViewListener instanceof CmsFloatViewClickListener) {
            ((CmsFloatViewClickListener) cmsViewListener).onCmsFloatViewReportEvent(obj, type, code, traceId);
        }
    }

    @Override
    public ViewGroup onCmsGetFixedTabAnchorView() {
        // Because of the null checks in this and the following forwarders, the adapter works
        // without a listener: the callbacks do nothing, and this one returns null.
        if (cmsViewListener != null) {
            return cmsViewListener.onCmsGetFixedTabAnchorView();
        }
        return null;
    }

    @Override
    public void onCmsFixedTabClick(String tag) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsFixedTabClick(tag);
        }
    }

    @Override
    public void onCmsReportEvent(Object obj, int type, String code, String traceId, String dotType) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsReportEvent(obj, type, code, traceId, dotType);
        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String areaCode, boolean isNative) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewClickListener(cmsModel, areaCode, isNative);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType type, int placeImage) {
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(imageView, url, type, placeImage);
        }
    }

    public void refreshFloatButton(CmsData cmsData) {
        delegate.notifyDataSetChanged(cmsData, false);
    }

}
