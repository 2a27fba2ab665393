/*
 * Shows a paged list of store comments in a RecyclerView. Each row binds the commenter's avatar
 * and nickname, a line naming the evaluated item, the time, the comment text, its replies, an
 * image grid and a star rating. Row buttons open a reply dialog whose submitted text goes to the
 * attached SdeerStoreCommentView, open a call dialog for the commenter's phone, or route to a
 * member-info page. The dialogs are shown only when the adapter's context is a FragmentActivity,
 * because they need its support FragmentManager. Load-more paging comes from the base adapter;
 * this class only sets the footer's end-of-data text.
 */
package com.telvivio.businessbase;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.view.squareview.SquareImageView;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;

import java.util.List;

import app.money.DateUtils;

import widget.GridImageAdapter;

import toast.ToastUtils2;

import util.DensityUtil;

public class LTStoreCommentAdapter extends KWRecyclerLoadMoreAdapter<com.telvivio.businessbase.StoreCommentModel> {
    /**
     * Receives submitted replies. It may be null, in which case the reply dialog still opens but
     * the entered text is dropped.
     */
    public com.telvivio.businessbase.SdeerStoreCommentView commentView;

    public LTStoreCommentAdapter(Context context, com.telvivio.businessbase.SdeerStoreCommentView commentView) {
        super(context);
        this.commentView = commentView;
    }

    /**
     * These six static accessors all return the same adapter context; the click listeners below
     * call them rather than reading the field directly.
     */
    public static Context getReplyHostContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getReplyDialogContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getContactHostContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getContactDialogContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getContactToastContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    public static Context getRouterContext(LTStoreCommentAdapter adapter) {
        return adapter.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Every data row inflates the same item layout into the base RecyclerViewHolder, which
        // looks up child views by id.
        return new RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_store_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a footer holder, the end-of-data text is set before super runs its binding for every
        // view type.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setLoadFinishText(R.string.order_to_shop_no_data);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindDataViewHolder(holder, position);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // The position indexes getData() directly. A missing user, or an empty photo or
            // nickname, falls back to an empty string, so no null is passed on. created_at is
            // treated as seconds and multiplied by 1000L, which makes the arithmetic long, so a
            // value such as 1,700,000,000 does not overflow int before formatting.
            com.telvivio.businessbase.StoreCommentModel model = getData().get(position);
            String avatar = model.user != null && !TextUtils.isEmpty(model.user.photo) ? model.user.photo : "";
            String shopName = model.user != null && !TextUtils.isEmpty(model.user.nickname) ? model.user.nickname : "";
            ImageLoader2.display(avatar, viewHolder.findView(R.id.iv_head_pic), null);//头像
            ((TextView) viewHolder.findView(R.id.tv_name)).setText(shopName);
            com.telvivio.businessbase.StoreCommentModel.StoreCommentExtend extend = model.getExtend();
            // Builds the line "对<name>的服务评价" with only the name colored black. When there is no
            // name the view is set to INVISIBLE rather than GONE, so the row keeps its space.
            if (extend != null && !TextUtils.isEmpty(extend.getName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("对");
                SpannableString spStoreName = new SpannableString(extend.getName());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                // The span covers the whole name, from 0 to its length, and is exclusive at both
                // ends.
                spStoreName.setSpan(colorSpan, 0, spStoreName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spStoreName);
                builder.append("的服务评价");
                ((TextView) viewHolder.findView(R.id.tv_comment_target)).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.findView(R.id.tv_comment_target)).setText(builder);//服务项目
            } else {
                ((TextView) viewHolder.findView(R.id.tv_comment_target)).setVisibility(View.INVISIBLE);//服务项目
            }
            ((TextView) viewHolder.findView(R.id.tv_time)).setText(DateUtils.formatTime(model.created_at * 1000L));
            ((TextView) viewHolder.findView(R.id.tv_content)).setText(model.content);//评论内容
            bindReplies(viewHolder, model);//回复
            bindImages(viewHolder, model);
            bindStars(viewHolder, model);

            // Listeners are reassigned on every bind, so a recycled row always acts on the model
            // at its current position, which the anonymous classes capture.
            viewHolder.findView(R.id.iv_replay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check and the cast use the same context; if it is not a
                    // FragmentActivity, the tap does nothing.
                    if (getReplyHostContext(LTStoreCommentAdapter.this) instanceof FragmentActivity) {
                        com.telvivio.businessbase.SdeerReplayDialog.newInstance(new com.telvivio.businessbase.SdeerReplayDialog.ReplySubmitListener() {
                            @Override
                            public void submit(String content) {
                                if (commentView != null) {
                                    // Sends the comment's object_id and id along with the text
                                    // typed in the dialog.
                                    commentView.submitReply(model.object_id, model.id, content);//评论id，回复内容
                                }
                            }
                        }).show(((FragmentActivity) getReplyDialogContext(LTStoreCommentAdapter.this)).getSupportFragmentManager(), null);
                    }
                }
            });
            List<com.telvivio.businessbase.StoreCommentReplay> replies = model.replies;
            // The reply button is hidden as soon as a comment has at least one reply and shown
            // again on rows without replies.
            if (replies != null && !replies.isEmpty()) {
                viewHolder.findView(R.id.iv_replay).setVisibility(View.GONE);
            } else {
                viewHolder.findView(R.id.iv_replay).setVisibility(View.VISIBLE);
            }

            viewHolder.findView(R.id.iv_contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContactHostContext(LTStoreCommentAdapter.this) instanceof FragmentActivity) {
                        // Without a phone number, a toast is shown instead of the call dialog.
                        if (model.user != null && !TextUtils.isEmpty(model.user.mobile)) {
                            com.quarinex.common.dialog.SdeerCallPhoneDialog.newInstance(model.user.mobile).show(((FragmentActivity) getContactDialogContext(LTStoreCommentAdapter.this)).getSupportFragmentManager(), null);
                        } else {
                            ToastUtils2.show(getContactToastContext(LTStoreCommentAdapter.this), "客户电话号码为空");
                        }
                    }
                }
            });
            viewHolder.findView(R.id.iv_member_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the member-info URL format with the comment's uid and an empty string
                    // as its second argument, then navigates there through the router using the
                    // adapter context.
                    Router.getInstance().build(String.format(ServiceUrls.urlAccessor.getURL_H5_MEMBER_INFO(), model.uid, "")).navigation(getRouterContext(LTStoreCommentAdapter.this));
                }
            });
        }
    }

    /**
     * Halves the score with integer division and selects the first score/2 star children; for
     * example, score 7 lights 3 stars and score 10 lights 5. The number of stars available depends
     * on how many children ll_star has.
     */
    private void bindStars(RecyclerViewHolder viewHolder, com.telvivio.businessbase.StoreCommentModel model) {
        ViewGroup llStars = viewHolder.findView(R.id.ll_star);
        int score = model.score / 2;
        for (int i = 0; i < llStars.getChildCount(); i++) {
            llStars.getChildAt(i).setSelected(i < score);
        }
    }

    /**
     * Shows the grid only when there are image URLs. The grid adapter is installed once per view
     * and marked with a tag under R.string.key_adapter, so a recycled row reuses it and only the
     * image data changes.
     */
    private void bindImages(RecyclerViewHolder viewHolder, com.telvivio.businessbase.StoreCommentModel model) {
        NineGridImageView imageView = viewHolder.findView(R.id.nine_grid_image);
        List<String> image_urls = model.image_urls;
        if (image_urls != null && !image_urls.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            if (imageView.getTag(R.string.key_adapter) == null) {
                imageView.setAdapter(new GridImageAdapter<String>() {
                    @Override
                    public ImageView createImageView(Context context) {
                        SquareImageView imageView = new SquareImageView(context);
                        // Converts a 4dp corner radius to pixels; CENTER_CROP fills the square
                        // cell without distortion.
                        imageView.setRadius(DensityUtil.dp2px(4));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public void displayImage(Context context, ImageView imageView, String o) {
                        ImageLoader2.display(o, imageView, null);
                    }
                });
                imageView.setTag(R.string.key_adapter, true);
            }
            imageView.setImagesData(model.image_urls);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the reply list on every bind, and removeAllViews clears views left from the row's
     * previous use. Each reply with non-empty content becomes one TextView reading
     * "nickname回复：content"; the nickname is left out when missing, and replies without content are
     * skipped.
     */
    private void bindReplies(RecyclerViewHolder viewHolder, com.telvivio.businessbase.StoreCommentModel model) {
        LinearLayout llReplies = viewHolder.findView(R.id.tv_replay_content);
        List<com.telvivio.businessbase.StoreCommentReplay> replies = model.replies;
        if (replies != null && !replies.isEmpty()) {
            llReplies.setVisibility(View.VISIBLE);
            llReplies.removeAllViews();
            for (com.telvivio.businessbase.StoreCommentReplay replay : model.replies) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_comment_replay_item, llReplies, false);
                if (!TextUtils.isEmpty(replay.content)) {
                    StringBuffer builder = new StringBuffer();
                    if (replay.user != null && !TextUtils.isEmpty(replay.user.nickname)) {
                        builder.append(replay.user.nickname);
                    }
                    builder.append("回复：");
                    builder.append(replay.content);
                    textView.setText(builder.toString());
                    llReplies.addView(textView);
                }
            }
        } else {
            // With no replies the container is only hidden; its old children stay until a later
            // bind that has replies clears them.
            llReplies.setVisibility(View.GONE);
        }
    }
}
