/*
 * Binds pending comments into a paged, load-more list in which every data row uses one comment
 * layout. Each row shows the commenter's avatar, name, time, text, an optional picture grid and a
 * star rating derived from the score. Tapping the avatar or name opens a member page through the
 * app router. The reply icon opens a reply dialog through ReplyClickListener, and the contact icon
 * opens a call dialog for the commenter's mobile number. Reply text travels back through
 * ReplySubmitCallback to the listView passed to the constructor, which is why the adapter keeps
 * that field.
 */
package com.telvivio.businessbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.quarinex.common.dialog.SdeerCallPhoneDialog;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.view.squareview.SquareImageView;
import com.daldenia.component.util.image.ImageLoader2;

import java.util.List;

import widget.GridImageAdapter;

public class PendingReplyListAdapter extends KWRecyclerLoadMoreAdapter<PendingReplyList.ContentListBean> {



    /**
     * Shows the grid only for a non-null, non-empty picture list and sets it to GONE otherwise, so
     * a recycled row never keeps pictures from an earlier item.
     */
    private void bindImages(RecyclerViewHolder holder, PendingReplyList.ContentListBean bean) {
        NineGridImageView nineGridImageView = holder.findView(R.id.nine_grid_image);
        List<String> imgs = bean.getContentPic();
        if (imgs != null && !imgs.isEmpty()) {
            nineGridImageView.setVisibility(View.VISIBLE);
            // The key_adapter tag marks a grid that already has its adapter, so a reused row view
            // gets the adapter only once and later binds just swap the image data.
            if (nineGridImageView.getTag(R.string.key_adapter) == null) {
                nineGridImageView.setAdapter(new GridImageAdapter<String>() {
                    @Override
                    public ImageView createImageView(Context context) {
                        // Square tiles with 4dp rounded corners, center-cropped so pictures of any
                        // aspect ratio fill the cell.
                        SquareImageView imageView = new SquareImageView(context);
                        imageView.setRadius(util.DensityUtil.dp2px(4.0f));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public void displayImage(Context context, ImageView imageView, String o) {
                        // Loads each picture URL into its tile, with no completion callback.
                        ImageLoader2.loadImage((String) o, imageView, null);
                    }
                });
                nineGridImageView.setTag(R.string.key_adapter, true);
            }
            nineGridImageView.setImagesData(imgs);
        } else {
            nineGridImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Score 0 and score 10 set only the selected state of the star container itself. Any other
     * score sets each child star one by one, using half the score cast to int as the count of lit
     * stars.
     */
    private void bindStars(RecyclerViewHolder holder, PendingReplyList.ContentListBean bean) {
        ViewGroup starLayout = holder.findView(R.id.ll_star);
        if (bean.getScore() == 0) {
            starLayout.setSelected(false);
        } else if (bean.getScore() == 10) {
            starLayout.setSelected(true);
        } else {
            // Integer division then "i < selected" marks selected stars; for example score 5
            // gives selected 2 and lights stars 0 and 1.
            int selected = (int) (bean.getScore() / 2);
            for (int i = 0; i < starLayout.getChildCount(); i++) {
                starLayout.getChildAt(i).setSelected(i < selected);
            }
        }
    }

    /**
     * Footer rows get the no-data string as their load-finished text before the base class binds
     * them; every row, footer or not, then goes through the superclass binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setLoadFinishText(R.string.order_to_shop_no_data);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Runs the base binding first, then fills the row from getData() at rawPosition; only
     * RecyclerViewHolder rows are filled.
     */
    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int rawPosition) {
        super.onBindDataViewHolder(holder, rawPosition);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            final PendingReplyList.ContentListBean bean = getData().get(rawPosition);
            ImageLoader2.loadImage(bean.getHeadPic(), viewHolder.findView(R.id.iv_head_pic), null);
            // The comment-target and reply-content views are hidden on every row this adapter
            // binds.
            viewHolder.findView(R.id.tv_comment_target).setVisibility(View.GONE);
            ((TextView) viewHolder.findView(R.id.tv_name)).setText(bean.getNickName());
            ((TextView) viewHolder.findView(R.id.tv_time)).setText(bean.getContentTime());
            ((TextView) viewHolder.findView(R.id.tv_content)).setText(bean.getContent());
            viewHolder.findView(R.id.tv_replay_content).setVisibility(View.GONE);
            bindImages(viewHolder, bean);
            bindStars(viewHolder, bean);
            // Avatar and name taps do the same thing: they format the member-info URL template
            // with the commenter's uid and an empty second argument, then open it. The tap does
            // nothing when the Internal instance or its router is missing.
            viewHolder.findView(R.id.iv_head_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Internal.getInstance() != null && Internal.getInstance().getRouter() != null) {
                        Internal.getInstance().getRouter().kwOpenRouter(context, String.format(ServiceUrls.urlAccessor.getURL_H5_MEMBER_INFO(), bean.getUid(), ""));
                    }
                }
            });
            viewHolder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Internal.getInstance() != null && Internal.getInstance().getRouter() != null) {
                        Internal.getInstance().getRouter().kwOpenRouter(context, String.format(ServiceUrls.urlAccessor.getURL_H5_MEMBER_INFO(), bean.getUid(), ""));
                    }
                }
            });

            //回复内容
            ((RecyclerViewHolder) holder).findView(R.id.iv_replay).setOnClickListener(new ReplyClickListener(this, bean));
            //打电话
            ((RecyclerViewHolder) holder).findView(R.id.iv_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call dialog needs a support fragment manager, so the tap is ignored
                    // unless the adapter's context is a FragmentActivity.
                    if (context instanceof FragmentActivity) {
                        SdeerCallPhoneDialog.newInstance(bean.getMobile()).show(((FragmentActivity) context).getSupportFragmentManager(), null);
                    }
                }
            });
        }
    }


    /**
     * Every data row inflates the same comment layout, whatever the view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int type) {
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_store_comment_item, parent, false));
        return viewHolder;
    }

    /**
     * View callback that receives submitted replies; ReplySubmitCallback checks it for null before
     * using it.
     */
    public PendingReplyListView listView;

    public PendingReplyListAdapter(Context context, PendingReplyListView listView) {
        super(context);
        this.listView = listView;
    }

    // Let ReplyClickListener reach the inherited context field
    public static Context getReplyContext(PendingReplyListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the same context as getReplyContext; ReplyClickListener checks the type with one and
     * casts with the other.
     */
    public static Context getReplyHostContext(PendingReplyListAdapter adapter) {
        return adapter.context;
    }
}
