/*
 * Shows a three-column grid of poster templates passed in through the fragment arguments, and
 * opens the "posteredit" route with the tapped template. The factory methods pack the list and
 * three strings into a Bundle, and onActivityCreated unpacks them into fields before building the
 * grid. The inner adapter reads templateList and the three strings straight from the fragment at
 * bind and click time, so it and the view holder share the fragment's state. Item size comes from
 * the screen width, and spacing comes from the item decoration.
 */
package com.quarinex.decoration.poster.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.poster.model.TemplateInfo;
import com.quarinex.router.Router;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PosterCategoryFragment extends BSBaseFragment {
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;
    private PosterCategoryAdapter adapter;
    /**
     * Starts empty so the adapter has a list before arguments are read; the argument value
     * replaces it, and that value may be null.
     */
    private ArrayList<TemplateInfo> templateList = new ArrayList<>();
    private String tagName;
    private String miniCodeUrl;
    private String storeName;

    public static PosterCategoryFragment newInstance(String tagname, ArrayList<TemplateInfo> list) {
        // Passes empty strings for the mini code URL and store name, so the edit screen gets these
        // keys with empty values.
        return newInstanceWithDetails(tagname, list, "", "");
    }

    public static PosterCategoryFragment newInstanceWithDetails(String tagname, ArrayList<TemplateInfo> list, String minicodeurl, String storename) {
        Bundle bd = new Bundle();
        // The list is stored as a Serializable, so the TemplateInfo elements must be serializable
        // for the Bundle to carry them.
        bd.putSerializable("list", list);
        bd.putString("minicodeurl", minicodeurl);
        bd.putString("storename", storename);
        bd.putString("tagname", tagname);
        PosterCategoryFragment fragment = new PosterCategoryFragment();
        fragment.setArguments(bd);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_poster_category;
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast of the stored list; if the "list" key is absent this is null, and
            // getItemCount then reports zero.
            templateList = (ArrayList<TemplateInfo>) getArguments().getSerializable("list");
            miniCodeUrl = getArguments().getString("minicodeurl");
            storeName = getArguments().getString("storename");
            tagName = getArguments().getString("tagname");
        }
        // Runs after the arguments are read and relies on recyclerView having already been bound
        // to the layout view.
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        adapter = new PosterCategoryAdapter(mContext);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(3));
        recyclerView.setAdapter(adapter);
    }

    public class PosterCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public PosterCategoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TemplateViewHolder(inflater.inflate(R.layout.decoration_category_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The list is read at bind time, not copied into the adapter, so the adapter always
            // sees the fragment's current templateList; a null entry leaves the holder unbound.
            final TemplateInfo template = templateList.get(position);
            if (template == null)
                return;
            TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
            ViewGroup.LayoutParams lp = templateViewHolder.layoutContainer.getLayoutParams();
            // Splits the screen width, less 40dp, into three columns; on a 1080px screen at
            // density 3 that is (1080 - 120) / 3 = 320px.
            lp.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40f)) / 3;
            // Keeps a 223:366 width-to-height ratio, multiplying before dividing so integer
            // division loses less; 366 * 320 / 223 = 525px.
            lp.height = 366 * lp.width / 223;
            // The same drawable serves as placeholder and error image, and only the decoded
            // resource is cached on disk.
            Glide.with(getActivity())
                    .load(template.getImageUrl())
                    .placeholder(R.drawable.im_hzwmall)
                    .error(R.drawable.im_hzwmall)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(templateViewHolder.pictureView);
            templateViewHolder.nameView.setText(template.getName());
            templateViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the tapped template together with the strings taken from the
                    // arguments, so the edit screen gets the same context this list was opened
                    // with.
                    Router.getInstance().build("posteredit")
                            .withSerializable("info", template)
                            .withString("minicodeurl", miniCodeUrl)
                            .withString("storename", storeName)
                            .withString("tagname", tagName)
                            .navigation(mContext);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list both give zero items, so onBindViewHolder is never called in
            // those cases.
            return (templateList == null || templateList.isEmpty()) ? 0 : templateList.size();
        }
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutContainer;
        public RoundedImageView pictureView;
        public TextView nameView;


        public TemplateViewHolder(View view) {
            super(view);
            layoutContainer = view.findViewById(R.id.poster_temp_layout);
            pictureView = view.findViewById(R.id.poster_temp_pic);
            nameView = view.findViewById(R.id.poster_temp_name);
        }
    }

    public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;

        public RecyclerItemDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view , @NonNull RecyclerView parent , @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect , view , parent , state);
            // Every cell gets 25dp below it and 5dp on each side, whatever its column.
            outRect.bottom = DensityUtil.dip2px(mContext, 25f);
            outRect.right = DensityUtil.dip2px(mContext, 5f);

            outRect.left = DensityUtil.dip2px(mContext, 5f);
        }
    }

}
