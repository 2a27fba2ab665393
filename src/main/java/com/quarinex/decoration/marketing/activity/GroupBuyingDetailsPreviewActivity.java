/*
 * Shows a list of images for a group-buying detail preview, driven by DetailsPreviewPresenter
 * through the DetailsPreviewContract.View callbacks. onCreate styles the title bar, gives the
 * launching intent's extras to the presenter and wires the state layout's retry button to reload
 * the preview. The callbacks setAdapter, getAdapter, refreshAdapter and getStateLayout expose the
 * list and the state layout to the presenter. EditAdapter gives each EditImageModel item an
 * ImageViewHolder, which loads the picture with Glide.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.basic.view.empty.StateLayout;
import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.marketing.presenter.DetailsPreviewContract;
import com.quarinex.decoration.marketing.presenter.DetailsPreviewPresenter;
import com.quarinex.monitor.Monitor;

import java.util.List;

import annotations.Route;

/**
 * Registers the screen under this path so a router can open it by path rather than by class.
 */
@Route(path = "decoration_pintuan_details_preview")
public class GroupBuyingDetailsPreviewActivity extends BSBaseActivity<DetailsPreviewContract.View, DetailsPreviewPresenter> implements DetailsPreviewContract.View {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.st_state_layout)
    public StateLayout stStateLayout;
    private LinearLayoutManager layoutManager;

    /**
     * Null until setAdapter runs, so getAdapter returns null and refreshAdapter cannot be used
     * before the first setAdapter call.
     */
    private EditAdapter adapter;

    @Override
    public DetailsPreviewPresenter createPresenter() {
        return new DetailsPreviewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_edit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, this.titleBarLayout,R.color.white,255,true);
        TitleBarUtils.setupTitleBar(titleBarLayout,this,"图文详情",null,true);
        // getExtras returns null when the intent carries no extras, so the presenter has to accept
        // a null bundle here.
        mPresenter.setBundle(getIntent().getExtras());

        // StateLayout is returned as StateLayout2 by getStateLayout, and its retry button reloads
        // the preview through the presenter.
        stStateLayout.setOnRetryClickListener(this::onRetry);

    }

    private void onRetry(View view) {
        mPresenter.loadPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // referUrl stays null when there is no intent or no key_refer_url extra, and in either
        // case it is passed on as the last monitor argument.
        String referUrl = null;
        Intent intent = this.getIntent();
        if(intent!=null){
            referUrl = intent.getStringExtra("key_refer_url");
        }
        // reports the page entry to the monitor
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.GroupBuyingDetailsPreviewActivity",
                "com.quarinex.decoration.marketing.activity.GroupBuyingDetailsPreviewActivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void setAdapter(List<Object> datas) {
        // Each call builds a new layout manager and a new adapter and replaces the earlier ones
        // rather than updating them.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EditAdapter(this);
        adapter.setData(datas);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public EditAdapter getAdapter() {
        return adapter;
    }

    @Override
    public StateLayout2 getStateLayout() {
        return stStateLayout;
    }

    /**
     * Assumes setAdapter has already created the adapter and only redraws the list that the
     * adapter already holds.
     */
    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-static so that setData can reach the activity's getBaseContext for Glide.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private EditImageModel imageModel;
        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);

        }

        public void setData(EditImageModel data) {
            this.imageModel = data;

            // The Glide request is scoped to the activity's base context, and
            // DiskCacheStrategy.ALL keeps both the source data and the transformed image in the
            // disk cache.
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(getBaseContext())
                    .load(data.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // handleImage receives the prepared builder and returns the one that is finally loaded
            // into iv_img, so the model can change the request before it starts.
            data.handleImage(requestBuilder).into(imageView);


        }

    }

    /**
     * Maps list positions to holders. Only EditImageModel items get the image view type and are
     * bound; items of other classes get the superclass's view type.
     */
    public class EditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * A final int with a constant initializer is a compile-time constant, which is what lets
         * it serve as a case label in onCreateViewHolder.
         */
        public final int imageViewType = 2;
        private LayoutInflater inflater;
        public List<Object> datas;

        public EditAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setData(List<Object> newDatas) {
            datas = newDatas;
            notifyDataSetChanged();
        }

        public List<Object> getDatas() {
            return datas;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before any data is set.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (datas.get(position) instanceof EditImageModel) {
                return imageViewType;
            } else {
                // Any other item class falls back to RecyclerView's default type, 0, which never
                // equals imageViewType.
                return super.getItemViewType(position);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast below holds because onCreateViewHolder builds an ImageViewHolder for
            // exactly this type; for example, an EditImageModel at position 3 yields type 2 and is
            // bound here.
            int type = getItemViewType(position);
            if (type == imageViewType) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                imageViewHolder.setData((EditImageModel) datas.get(position));
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;

            switch (viewType) {
                case imageViewType:
                    // Inflates into the parent without attaching, because RecyclerView adds the
                    // item view itself.
                    viewHolder = new ImageViewHolder(inflater.inflate(R.layout.decoration_yingxiao_details_preview_item, parent, false));
                    break;
            }
            return viewHolder;
        }
    }

}
