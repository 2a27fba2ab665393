/*
 * Builds the material home screen as one RecyclerView list of node objects: banner, channel row,
 * notice marquee, help images, a title row and material template cards. getItemViewType maps each
 * node class to a private type id, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills the holder and, between two consecutive home nodes, sets a top gap
 * based on their shadows. Link clicks pass through LinkClickListener, which checks each link's
 * status before the router opens it. Subclasses override the empty onMaterialClick,
 * onChannelItemClick and onHelpItemClick hooks to observe clicks.
 */
package com.quarinex.material.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.material.R;
import com.quarinex.material.activity.MaterialMainActivity;
import com.quarinex.material.api.MaterialApi;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.home.MaterialHomeBannerNode;
import com.quarinex.material.model.home.MaterialHomeChannelNode;
import com.quarinex.material.model.home.MaterialHomeHelpNode;
import com.quarinex.material.model.home.MaterialHomeImageLink;
import com.quarinex.material.model.home.MaterialHomeNode;
import com.quarinex.material.model.home.MaterialHomeNoticeNode;
import com.quarinex.material.model.home.MaterialHomeRecommendTempTitleNode;
import com.quarinex.material.view.home.MaterialHomeBannerView;
import com.quarinex.router.Router;
import com.quarinex.template.view.CmsViewFake;
import com.daldenia.component.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import listener.ConfirmDialogListener;
import app.material.MaterialConstants;

public class MaterialHomeAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final Context context;

    /**
     * Private view-type ids, one per node class; onCreateViewHolder maps each to its layout, so
     * they only need to differ from each other and from 0.
     */
    private final int TYPE_BANNER = 0x200001f;
    private final int TYPE_CHANNEL = 0x200002f;
    private final int TYPE_NOTICE = 0x200003f;
    private final int TYPE_HELP = 0x200004f;
    private final int TYPE_RECOMMEND_TITLE = 0x200005f;
    private final int TYPE_MATERIAL = 0x200006f;
    public List<Object> items;

    public MaterialHomeAdapter(Context context, List<Object> items) {
        // A null list becomes a new empty ArrayList; a non-null list is kept as given, so later
        // edits here write into the caller's list.
        this.items = nullToEmpty(items);
        this.context = context;
    }

    private List<Object> nullToEmpty(List lists) {
        return lists == null ? new ArrayList<>() : lists;
    }

    public void addAll(List<? extends Object> list) {
        items.addAll(nullToEmpty(list));
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list without notifying RecyclerView; replaceAll gets its notification from
        // addAll.
        items.clear();
    }

    public void replaceAll(List<? extends Object> list) {
        clear();
        addAll(list);
    }

    public List<Object> getDatas() {
        return nullToEmpty(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The order of instanceof checks decides the type for an object that matches several classes.
     * Unmatched objects get 0 from the base adapter and are shown as an empty CmsViewFake.
     */
    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if (obj instanceof MaterialHomeBannerNode) {
            return TYPE_BANNER;
        } else if (obj instanceof MaterialHomeChannelNode) {
            return TYPE_CHANNEL;
        } else if (obj instanceof MaterialHomeNoticeNode) {
            return TYPE_NOTICE;
        } else if (obj instanceof MaterialHomeHelpNode) {
            return TYPE_HELP;
        } else if (obj instanceof MaterialHomeRecommendTempTitleNode) {
            return TYPE_RECOMMEND_TITLE;
        } else if (obj instanceof Material) {
            return TYPE_MATERIAL;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Object obj =  items.get(position);

        // These are separate ifs, not a chain. The margin step at the end runs after any
        // type-specific binding.
        if (obj instanceof Material){
            bindMaterial(holder, (Material) obj);
        }

        if (obj instanceof MaterialHomeChannelNode){
            bindChannel((MaterialHomeChannelNode) obj,holder);
        }

        if (obj instanceof MaterialHomeBannerNode) {
            // Height is the screen width minus 9dp on each side, divided by 2.5. At density 3 with
            // a 1080px screen, the margin is 27px and the height is (1080 - 54) / 2.5 = 410.4,
            // truncated to 410px; the width -1 is MATCH_PARENT.
            int margin = DensityUtil.dp2px(context, 9);
            int screenWidth = com.quarinex.component.util.DensityUtil.getScreenWidth(context);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, (int)((screenWidth - margin * 2) / 2.5f));
            marginLayoutParams.rightMargin = marginLayoutParams.leftMargin = DensityUtil.dp2px(context, 10);
            // The banner gets fresh MarginLayoutParams on every bind, which also clears its top
            // margin. applyTopMargin runs after this and sets that margin again when it applies.
            holder.itemView.setLayoutParams(marginLayoutParams);
            MaterialHomeBannerView bannerView = holder.findView(R.id.material_home_banner);
            bannerView.setData((MaterialHomeBannerNode) obj);
        }

        if (obj instanceof MaterialHomeNoticeNode) {
            bindNotice((MaterialHomeNoticeNode) obj, holder);
        }

        if (obj instanceof MaterialHomeHelpNode) {
            bindHelp((MaterialHomeHelpNode) obj, holder);
        }

        // Spacing is set only between two consecutive MaterialHomeNode items. The first row, and a
        // row after an item of another type, keep whatever top margin they already have.
        if(obj instanceof MaterialHomeNode && position > 0 &&  items.get(position-1) instanceof  MaterialHomeNode){
            applyTopMargin((MaterialHomeNode)obj,(MaterialHomeNode)items.get(position-1),holder);
        }

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each known type inflates its own layout without attaching it to the parent; any other
        // type, including 0, gets an empty CmsViewFake.
        switch (viewType) {
            case TYPE_BANNER:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_home_banner_item, parent, false));
            case TYPE_CHANNEL:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_main_channel_item, parent, false));
            case TYPE_NOTICE:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_main_notice_item, parent, false));
            case TYPE_HELP:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_main_help_item, parent, false));
            case TYPE_RECOMMEND_TITLE:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_main_temp_item_title, parent, false));
            case TYPE_MATERIAL:
                return RecyclerViewHolder.fromView(context, LayoutInflater.from(context).inflate(R.layout.material_main_temp_item, parent, false));
        }
        return RecyclerViewHolder.fromView(context, new CmsViewFake(context));
    }


    /**
     * Fills one template card: cover image, name and intro (empty text when blank), the browse and
     * use counts as plain numbers, and a type badge chosen by showtap.
     */
    private void bindMaterial(@NonNull RecyclerViewHolder holder, Material material ) {

        ImageLoader2.loadCover(material.cover,(ImageView) holder.findView(R.id.img_cover));

        ((TextView) holder.findView(R.id.tv_name)).setText(TextUtils.isEmpty(material.name) ? "" : material.name);
        ((TextView) holder.findView(R.id.tv_desc)).setText(TextUtils.isEmpty(material.intro) ? "" : material.intro);

        ((TextView) holder.findView(R.id.tv_preview_times)).setText("" + material.browse_count);
        ((TextView) holder.findView(R.id.tv_use_times)).setText("" + material.use_count);

        TextView tvType = (TextView) holder.findView(R.id.tv_type);
        // showtap values 1, 2 and 3 each show the badge with its own background and fixed label.
        // Any other value hides it with GONE, so it takes no space.
        switch (material.showtap) {
            case 1:
                tvType.setBackgroundResource(MaterialConstants.MaterialTypes.homeDecorationBgRes);
                tvType.setText("装修");
                tvType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvType.setBackgroundResource(MaterialConstants.MaterialTypes.homeSellBgRes);
                tvType.setText("卖货");
                tvType.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvType.setBackgroundResource(MaterialConstants.MaterialTypes.homePosterBgRes);
                tvType.setText("海报");
                tvType.setVisibility(View.VISIBLE);
                break;
            default:
                tvType.setVisibility(View.GONE);
        }

        // A click first reports product_id to the hook, then opens a screen by showtap. Value 2
        // calls MaterialApi.startPreviewActivity, 1 routes to decoration_home with the product id
        // as templateid, and 3 routes to posterpreview with the cover. Any other value only calls
        // the hook.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onMaterialClick(material.product_id);

                if (material.showtap == 2) {
                    MaterialApi.startPreviewActivity(context, material,null);
                } else if (material.showtap == 1) {
                    Bundle extras = new Bundle();
                    extras.putString("templateid", material.product_id);
                    Router.getInstance().build("decoration_home").with(extras).navigation(context);
                } else if (material.showtap == 3) {
                    Bundle extras = new Bundle();
                    extras.putString("cover", material.cover);
                    Router.getInstance().build("posterpreview").with(extras).navigation(context);
                }
            }
        });

    }

    /**
     * Empty hook for subclasses, called on each material card click before any navigation.
     */
    public void onMaterialClick(String productId) {
    }

    /**
     * Channel entries fill the five fixed slots in list order, and entries past the fifth are not
     * shown.
     */
    private void bindChannel(MaterialHomeChannelNode channel, RecyclerViewHolder holder) {
        List<MaterialHomeImageLink> list = channel.getList();
        List<View> views = new ArrayList(5);
        views.add(holder.findView(R.id.item_sub0));
        views.add(holder.findView(R.id.item_sub1));
        views.add(holder.findView(R.id.item_sub2));
        views.add(holder.findView(R.id.item_sub3));
        views.add(holder.findView(R.id.item_sub4));
        int min = Math.min(views.size(), list.size());
        int i = 0;
        for (i = 0; i < min; i++) {
            View view = views.get(i);
            view.setVisibility(View.VISIBLE);
            ImageView img_icon = view.findViewById(R.id.image);
            TextView tv_title = view.findViewById(R.id.tv_title);
            ImageLoader2.loadImage(list.get(i).getImage(), img_icon);
            tv_title.setText(list.get(i).getText());
            MaterialHomeImageLink link = list.get(i);
            // LinkClickListener applies the status checks first. Only when they pass does
            // onLinkClick report the entry text and open the link through the router.
            view.setOnClickListener(new LinkClickListener(context, link) {
                @Override
                public void onLinkClick(Context context, MaterialHomeImageLink link2) {
                    onChannelItemClick(link.getText());
                    Internal.getInstance().getRouter().kwOpenRouter(context, link2.getLink());
                }
            });
        }
        // With more than three entries, the unused slots are GONE; with three or fewer they are
        // INVISIBLE and keep their space. For example, 4 entries hide slot index 4 with GONE,
        // while 2 entries leave slot indexes 2 to 4 as blank space.
        for (; i < views.size(); i++) {
            views.get(i).setVisibility(list.size() > 3 ? View.GONE : View.INVISIBLE);
        }
    }

    /**
     * Empty hook for subclasses, called with the entry text before a channel link is opened.
     */
    public void onChannelItemClick( String text) {

    }

    /**
     * The marquee shows the text of each link in list order, so the click handler can map the
     * marquee's current index back to the link at that index.
     */
    private void bindNotice(MaterialHomeNoticeNode node, RecyclerViewHolder holder) {
        UpMarqueeView marquee = holder.findView(R.id.marquee);
        ArrayList<String> list = new ArrayList<>();
        for (MaterialHomeImageLink link : node.getList()) {
            list.add(link.getText());
        }
        marquee.setMarqueeText(list);
        marquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentIndex = marquee.getCurrentIndex();
                // Returns without action when the index is not below the list size, for example
                // when the list is empty.
                if (currentIndex >= node.getList().size()) {
                    return;
                }
                // A LinkClickListener is built on each click and invoked directly, so notice links
                // pass the same status and privilege checks as the other links.
                new LinkClickListener(context, node.getList().get(currentIndex)) {
                    @Override
                    public void onLinkClick(Context context, MaterialHomeImageLink link) {
                        Internal.getInstance().getRouter().kwOpenRouter(context, link.getLink());
                    }
                }.onClick(v);
            }
        });
    }

    /**
     * The more icon shows only when helpNode.more is non-empty, and its click opens that value as
     * a route.
     */
    private void bindHelp(MaterialHomeHelpNode helpNode, RecyclerViewHolder holder) {

        if (TextUtils.isEmpty(helpNode.more)) {
            holder.findView(R.id.img_more).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.img_more).setVisibility(View.VISIBLE);
            holder.findView(R.id.img_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Internal.getInstance().getRouter().kwOpenRouter(context, helpNode.more);
                }
            });
        }

        List<MaterialHomeImageLink> list = helpNode.getList();

        List<ImageView> imageViews = new ArrayList<>(3);
        imageViews.add(holder.findView(R.id.image0));
        imageViews.add(holder.findView(R.id.image1));
        imageViews.add(holder.findView(R.id.image2));
        // Up to three help images fill their slots in order and extra entries are ignored. Empty
        // slots go INVISIBLE, so the row keeps its layout.
        int min = Math.min(imageViews.size(), list.size());
        int i = 0;
        for (i = 0; i < min; i++) {
            ImageView view = imageViews.get(i);
            view.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(list.get(i).getImage(), view);
            MaterialHomeImageLink link = list.get(i);
            view.setOnClickListener(new LinkClickListener(context, link) {
                @Override
                public void onLinkClick(Context context, MaterialHomeImageLink link2) {
                    onHelpItemClick(link.getText());
                    Internal.getInstance().getRouter().kwOpenRouter(context, link2.getLink());
                }
            });
        }
        for (; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty hook for subclasses, called with the entry text before a help link is opened.
     */
    public void onHelpItemClick(String text) {

    }

    /**
     * For example, when both nodes have a shadow the gap is 3.3dp (about 10px at density 3). When
     * only one has a shadow it is 6.7dp, and when neither has one it is 10dp.
     */
    private void applyTopMargin(MaterialHomeNode node ,MaterialHomeNode lastNode , RecyclerViewHolder holder) {
        // gap to the previous node depends on which of the two nodes draw a shadow
        int top ;
        if(node.hasShadow() && lastNode.hasShadow()){
            top = DensityUtil.dip2px(holder.itemView.getContext(),3.3f);
        }else if (node.hasShadow() || lastNode.hasShadow()){
            top = DensityUtil.dip2px(holder.itemView.getContext(),6.7f);
        }else if (!node.hasShadow() && !lastNode.hasShadow()){
            top = DensityUtil.dip2px(holder.itemView.getContext(),10) ;
        }else{
            top = 0;
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if(layoutParams instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Writes only when the value changes, so a holder that already has the right margin
            // does not request a new layout.
            if (marginLayoutParams.topMargin != top) {
                marginLayoutParams.topMargin = top;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
    }



    /**
     * Wraps a link click with access checks based on the link's status; subclasses supply the
     * action in onLinkClick, which runs only when those checks let it through.
     */
    public abstract static class LinkClickListener implements View.OnClickListener {

        private MaterialHomeImageLink link;
        private Context context;

        public LinkClickListener(Context context, MaterialHomeImageLink link) {
            this.context = context;
            this.link = link;
        }

        public abstract void onLinkClick(Context context, MaterialHomeImageLink link);

        @Override
        public void onClick(View v) {
            // A null link makes the click a no-op.
            if (link == null) {
                return;
            }

            // Inside MaterialMainActivity, the activity's privilegeList is set on the link before
            // getStatus is read.
            if (context instanceof MaterialMainActivity) {
                link.setPrivilegeList(((MaterialMainActivity) context).privilegeList);
            }

            // Status 2 in MaterialMainActivity hands this listener's own onClick to
            // loadWithClickListener as the callback. Status 2 in any other context falls through
            // to onLinkClick.
            if (link.getStatus() == 2 && context instanceof MaterialMainActivity) {
                ((MaterialMainActivity) context).loadWithClickListener(true, this::onClick);
            } else if (link.getStatus() == 3) {
                // Status 3 shows a non-cancelable confirm dialog with empty callbacks and never
                // runs onLinkClick; outside a BSBaseActivity it does nothing.
                if (context instanceof BSBaseActivity) {
                    new BaseConfirmDialog.Builder().title("提示")
                            .message("您没有权限访问该功能哦  ，可以向相关管理员申请权限")
                            .confirmText("知道了").cancelable(false)
                            .listener(new ConfirmDialogListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {

                                }
                            }).build().show(((BSBaseActivity) context).getSupportFragmentManager(), null);
                }
            } else {
                onLinkClick(context, link);
            }
        }
    }
}
