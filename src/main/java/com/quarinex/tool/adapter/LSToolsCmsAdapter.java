/*
 * Adapts a list of CmsModel entries to a RecyclerView, taking each view type from the model and
 * letting CmsViewFactoryImpl2 build a CmsView for every type it recognises. Each bind gives the
 * CmsView a new CmsViewListener, which turns clicks into router navigation and loads images with
 * Glide, and then passes it the model. Types the factory does not recognise get a blank spacer
 * sized against the screen height.
 */
package com.quarinex.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import link.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_tool.R;
import com.quarinex.router.Router;
import com.quarinex.template.CmsViewFactoryImpl2;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import cashier.CashierItem;

public class LSToolsCmsAdapter extends AbsAdapter<CmsModel> {
    private CmsViewFactoryImpl2 factory;
    private Context context;


    public LSToolsCmsAdapter(Context context, CmsViewFactoryImpl2 factory) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        final CmsModel model = getDataList().get(position);
        return model.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Object object = getDataList().get(position);
        // Only holders built by the factory are bound, and their itemView is cast to CmsView;
        // spacer holders are skipped.
        if (holder instanceof RecyclerViewHolder) {
            final CmsView view = (CmsView) ((RecyclerViewHolder) holder).itemView;
            final CmsModel model = (CmsModel) object;
            // A new listener is built on each bind, closing over this adapter's context for
            // navigation and image loading.
            view.setCmsViewListener(new CmsViewListener() {
                @Override
                public void onCmsViewClickListener(CmsModel cmsModel, String target, boolean enable) {
                    // 区分H5与CMD跳转
                    Router.getInstance().build(TextUtils.isEmpty(target) || !target.contains("cmd") ? UrlUtils.toRouteUrl(target) : target).navigation(context);
                }

                @Override
                public void onCmsViewDisplayImage(ImageView iv, final String url, ImageSizeType type, int defaultVisibility) {
                    // An empty url sets the visibility the view passes as its default, any other
                    // url makes the image visible; the load runs either way, with the empty-menu
                    // placeholder.
                    if (TextUtils.isEmpty(url)) {
                        iv.setVisibility(defaultVisibility);
                    } else {
                        iv.setVisibility(View.VISIBLE);
                    }
                    Glide.with(context)
                            .load(url)
                            .transform(new CenterCrop())
                            .dontAnimate()
                            .placeholder(R.drawable.ls_empty_menu)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv);
                }

                @Override
                public void onCmsReportEvent(Object obj, int index, String eIndex, String trackType, String tag) {
                }
            });
            view.setData(model, null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recognised types get a factory-built CmsView holder; anything else gets a spacer.
        if (factory.isCmsView(viewType, "")) {
            return factory.createView(context, viewType, "");
        } else {
            View view = new View(parent.getContext());
            // Height is the screen height minus the height of the child at the last adapter
            // position plus 90 dp. If that child is not laid out under the parent yet,
            // its height counts as zero.
            View lastChild = parent.getChildAt(getItemCount() - 1);
            int lastChildHeight = lastChild == null ? 0 : lastChild.getHeight();
            // For example, a 2000 px screen, a 300 px last child and 90 dp at density 2 (180 px)
            // give 2000 - 480 = 1520 px.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(context) - (lastChildHeight + DensityUtil.dip2px(context, 90f))));
            return new ViewHolder(view);
        }
    }

    /**
     * Plain holder for the spacer; its bind does nothing.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(Context context, CashierItem data, int position) {
        }
    }
}
