/*
 * Shows wear items in a two-column staggered grid, each cell holding a cover, title, author avatar
 * and name, loaded page by page through the presenter's loadMaterials. The column width is
 * computed once in createAdapter as half of the screen width minus 33 dp. Those 33 dp match the
 * horizontal offsets added by the custom item decoration: 12 dp on each outer edge plus 9 dp split
 * between the columns. Each bound cover is sized to that width, with a height taken from the
 * image's aspect ratio, and the size is cached on the model so later binds reuse it. Tapping a
 * cell opens the article route, and the share icon always sends its bundle to the share board.
 */
package com.daldenia.ralvelix.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ralvelix.api.RalveLixServerUrl;

import com.bumptech.glide.Glide;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixHotWearModel;
import com.daldenia.ralvelix.ui.adapter.RalveLixFragmentAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import org.jetbrains.annotations.NotNull;

public class RalveLixHotWearFragment extends RalveLixItemBaseFragment<RalveLixHotWearModel> {

    @Override
    public KWRecyclerLoadMoreAdapter<RalveLixHotWearModel> createAdapter() {

        // 33 dp in pixels; at density 3 on a 1080 px screen this is 99 px, so width = (1080 - 99)
        // / 2 = 490 px after truncation.
        float spec = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33.0F,
                mContext.getResources().getDisplayMetrics());
        int width = (int) ((DensityUtil.getScreenWidth(mContext) - spec) / 2.0F);

        return new RalveLixFragmentAdapter<RalveLixHotWearModel>(mContext,
                R.layout.sdeer_item_hot_wear) {
            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                RalveLixHotWearModel data = (RalveLixHotWearModel) getData().get(position);
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
                ImageView ivCover = (ImageView) recyclerViewHolder.getView(R.id.iv_cover);
                TextView tvTitle = (TextView) recyclerViewHolder.getView(R.id.tv_title);
                TextView tvName = (TextView) recyclerViewHolder.getView(R.id.tv_name);
                ImageView ivAvatar = (ImageView) recyclerViewHolder.getView(R.id.iv_avatar);
                ImageView ivShare = (ImageView) recyclerViewHolder.getView(R.id.iv_share);

                tvTitle.setText(data.getTitle_text());
                ImageLoader2.loadImage(data.getCover_path(), ivCover);
                // Glide shows def_avatar until the avatar arrives and center-crops the image to
                // the view.
                Glide.with(context).load(data.getAvatar_url())
                        .placeholder(R.drawable.def_avatar)
                        .transform(new CenterCrop())
                        .into(ivAvatar);
                tvName.setText(data.getAuthor_name());

                final String url = String
                        .format(RalveLixServerUrl.ArticleUrl.format, data.getId(),
                                LoginSessionCache.getInstance().getPlatformNum());
                // Listeners are replaced on each bind so a recycled cell acts on its current item.
                holder.itemView.setOnClickListener(v -> {
                    openRoute(url, v);
                });
                ivShare.setOnClickListener(v -> {
                    share(data, v);
                });
                // Sizing sets the cover's layout params, which decide the cell's height in the
                // staggered grid.
                setImageSize(ivCover, data);
            }

            private void openRoute(String url, View v) {
                Router.getInstance().build(url).navigation(context);
            }

            // Builds the same payload as the article share, but always routes to the share board,
            // never the material list, and then passes the JSON article id to trackEvent.
            private void share(RalveLixHotWearModel data, View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("shareType", 2);
                bundle.putString("picUrl", data.getCover_path());
                bundle.putString("desc", data.getTitle_text());
                bundle.putString("headPicUrl", data.getAvatar_url());
                bundle.putString("articleId", String.valueOf(data.getId()));
                bundle.putString("name", data.getAuthor_name());
                if (data.getColumn_info() != null) {
                    bundle.putString("columnId", data.getColumn_info().getId());
                }
                bundle.putString("trackParam", String.format(
                        "{\"artId\":\"%s\"}",
                        data.getId()));
                Router.getInstance().build("shareboard").with(bundle).navigation
                        (context);
                RalveLixHotWearFragment.this.trackEvent("{\"artId\":\"" + data.getId() + "\"}");

            }

            // A size already stored on the model is reused; otherwise one is derived, and in both
            // cases it is written back and applied to the view.
            private void setImageSize(ImageView ivCover, RalveLixHotWearModel data) {
                int imageWidth = data.getMeasureWidth();
                int imageHeight = data.getMeasureHeight();

                // A zero in either stored dimension means no size has been cached yet.
                if (imageWidth == 0 || imageHeight == 0) {
                    //尚未缓存尺寸时按原图宽高比计算，比例最大为3
                    int originWidth = data.getCover_path_width();
                    int originHeight = data.getCover_path_height();
                    if (originWidth > 0 && originHeight > 0) {
                        // Height is the column width times height/width, capped at 3; e.g. at
                        // width 490 a 600x1200 cover gives scale 2.0 and height 980, while a
                        // 300x1500 cover gives 5.0, capped to 3, so height 1470.
                        float scale = (float) originHeight * 1f / originWidth;
                        scale = scale > 3 ? 3 : scale;
                        imageWidth = width;
                        imageHeight = (int) (imageWidth * scale);
                    } else {
                        // Without usable original dimensions the cover falls back to a square of
                        // the column width.
                        imageWidth = width;
                        imageHeight = width;
                    }
                }
                data.setMeasureWidth(imageWidth);
                data.setMeasureHeight(imageHeight);
                ViewGroup.LayoutParams ivCoverLayoutParams = ivCover.getLayoutParams();
                ivCoverLayoutParams.width = imageWidth;
                ivCoverLayoutParams.height = imageHeight;
                ivCover.setLayoutParams(ivCoverLayoutParams);
            }


        };
    }

    public void trackEvent(String trackParam) {

    }

    @Override
    public String getItemFragmentType() {
        return "3";
    }

    /**
     * Gives the left column a large left offset and half the small spacing on its right, and the
     * mirror of that to the right column, so outer edges get the large gap and the gap between
     * columns equals the small spacing; every cell also gets the small spacing below it.
     */
    public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
        private int smallSpacing;
        private int largeSpacing;

        /**
         * Both arguments are in dp and are converted once to pixels, truncated to whole pixels.
         */
        public StaggeredDividerItemDecoration(Context context, int spacing,
                int smallSpacing) {
            this.smallSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    smallSpacing, context.getResources().getDisplayMetrics());
            this.largeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    spacing, context.getResources().getDisplayMetrics());

        }

        @Override
        public void getItemOffsets(@NotNull Rect outRect,
                View view,
                @NotNull RecyclerView parent,
                @NotNull RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            // 偶数列在左侧
            boolean left = params.getSpanIndex() % 2 == 0;

            outRect.left = left ? largeSpacing : smallSpacing / 2;
            // At density 3 with 12 dp and 9 dp, large is 36 px and small is 27 px, so each inner
            // side gets 27 / 2 = 13 px and the columns end up 26 px apart.
            outRect.right = left ? smallSpacing / 2 : largeSpacing;
            outRect.bottom = smallSpacing;//底部间距
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // 12 dp at the outer edges and 9 dp between columns add up to the 33 dp subtracted when
        // computing the column width.
        return new StaggeredDividerItemDecoration(mContext, 12, 9);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the manager from moving items between spans to close gaps, so
        // cells stay in the column they were laid out in.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return staggeredGridLayoutManager;
    }

    @Override
    public void sendRequestData(boolean isSilence, int action) {
        // A refresh always asks for page 1 of materials.
        getPresenter().loadMaterials(1);
    }

    @Override
    public void onLoadMore(int currentPage) {
        getPresenter().loadMaterials(recyclerView.getCurrentPage());
    }
}
