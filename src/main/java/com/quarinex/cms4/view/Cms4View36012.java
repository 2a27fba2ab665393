/*
 * Renders a vertical list of rows, one for each item in the model, reusing the child views already
 * in this layout. setData first hides surplus children. Then, for each item, it either reuses the
 * child at the same index, finding its ItemHolder through the view tag, or inflates and appends a
 * new row. Each bound row is restyled from the model's style sections (container, image, text,
 * accessory and divider), with fixed fallbacks when a section or value is missing. It also gets a
 * click handler that sends the item's link and a report event to mCmsViewListener.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.cms4.R;
import com.quarinex.cms4.model.Cms4Model36012;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import java.util.List;

import module.ModuleInfo;

import transform.RoundCornerTransformation;

@ModuleInfo(moduleId = "36012")
public class Cms4View36012 extends LinearLayout implements CmsView, IAnchorListener {


    /**
     * Read at click time, so clicks are ignored while it is null.
     */
    public CmsViewListener mCmsViewListener;

    /**
     * The last bound model. The click handler reads the module id, _id and index from it for the
     * report.
     */
    private Cms4Model36012 cms4Model36012;


    public Cms4View36012(Context context) {
        this(context, null);
    }

    public Cms4View36012(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View36012(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Takes the full width with a height that wraps the rows, and stacks the rows vertically.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model36012 != null && cms4Model36012.getSetting() != null) {
            return cms4Model36012.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.mCmsViewListener = listener;

    }


    @Override
    public void setData(CmsModel cmsModel, DataChangeListener tListener) {
        // Any other model type, including null, removes every row, so nothing is kept for reuse on
        // this path.
        if (!(cmsModel instanceof Cms4Model36012)) {
            removeAllViews();
            return;
        }
        final Cms4Model36012 model = (Cms4Model36012) cmsModel;
        cms4Model36012 = model;
        final List<Cms4Model36012.ListItem> list = model.getData();

        // A null list counts as zero items, so every existing row is hidden below.
        int newCount = 0;
        if (list != null) {
            newCount = list.size();
        }
        int oldCount = getChildCount();

        // Hides children from the end down to index newCount. With 5 old rows and 3 items, indexes
        // 4 and 3 become GONE and stay attached for later reuse.
        for (int j = oldCount - 1; j > newCount - 1; j--) {
            View convertView = getChildAt(j);
            convertView.setVisibility(GONE);
        }

        for (int i = 0; i < newCount; i++) {
            final int position = i;
            final Cms4Model36012.ListItem item = list.get(position);
            // A null item is skipped; a reused row at its position is hidden.
            if (item == null) {
                if (oldCount > i) {
                    getChildAt(i).setVisibility(GONE);
                }
                continue;
            }
            View view;
            ItemHolder holder;
            // A row already at this index is reused and made visible again, since an earlier bind
            // may have hidden it.
            if (oldCount > i) {
                view = getChildAt(i);
                view.setVisibility(View.VISIBLE);
                holder = (ItemHolder) view.getTag();
            } else {
                // The new row is inflated with no parent, so its root's XML layout params are not
                // applied, and addView then gives it default params.
                view = inflate(getContext(), R.layout.cms_template_36012, null);
                addView(view);
                holder = new ItemHolder(view);
                view.setTag(holder);
            }

            // A reused child without a tag gets a fresh holder. That holder is not stored as the
            // tag, so the lookups run again on the next bind.
            if (holder == null) {
                holder = new ItemHolder(view);
            }

            // Each bind replaces the listener, so the captured item and position match the data
            // just bound.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCmsViewListener != null) {

                        mCmsViewListener.onCmsViewClickListener(model,item.getLink(), false);
                        // The position in the report string is 1-based: the first row gives "1-1"
                        // and the third gives "1-3".
                        String itemPosition = "1-"+(position+1);
                        // The module id, _id and index come from the field at click time, which
                        // holds the model from the latest setData. The link comes from the
                        // captured model and item.
                        String traceInfo = CmsUtil.getReportParams(String.valueOf(cms4Model36012.getModuleId()), cms4Model36012.get_id(), String.valueOf(cms4Model36012.getIndex()),
                                itemPosition, item.getTitle(), null);
                        mCmsViewListener.onCmsReportEvent(cms4Model36012,position + 1, item.getTitle(), item.getLink(),traceInfo);
                    }
                }
            });
            int totalHeight = 0;
            int topPadding = 0;
            int botomPadding = 0;
            int paddingLeft = 0;
            int paddingRight = 0;
            String backgroundColor = null;
            // The container values stay 0 or null when the style or its container is missing. A
            // height of 0 falls back to 90 further down.
            if (model.getStyle() != null && model.getStyle().getContainer() != null) {
                totalHeight = model.getStyle().getContainer().getHeight();
                paddingLeft = model.getStyle().getContainer().getPaddingLeft();
                paddingRight = model.getStyle().getContainer().getPaddingRight();
                topPadding = model.getStyle().getContainer().getMarginTop();
                botomPadding = model.getStyle().getContainer().getMarginBottom();
                backgroundColor = model.getStyle().getContainer().getBackgroundColor();

            }
            // The cast needs rootView's params to be LinearLayout.LayoutParams. The container's
            // top and bottom values are applied here as margins, converted with CmsUtil.convertPx.
            LayoutParams layoutParams = (LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), topPadding);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), botomPadding);
            holder.rootView.setLayoutParams(layoutParams);
            // CmsUtil.convertColor is given white, "#FFFFFF", as the fallback for a missing
            // background color.
            holder.rootView.setBackgroundColor(CmsUtil.convertColor(backgroundColor, "#FFFFFF"));


            LayoutParams lpTitlelLayout = (LayoutParams) holder.titleLayout.getLayoutParams();
            // A configured height of 0 uses 90 instead, before conversion. The left and right
            // padding come from the container.
            lpTitlelLayout.height = CmsUtil.convertPx(getContext(), (totalHeight == 0 ? 90 : totalHeight));
            holder.titleLayout.setPadding(CmsUtil.convertPx(getContext(), paddingLeft), 0,
                    CmsUtil.convertPx(getContext(), paddingRight), 0);
            holder.titleLayout.setLayoutParams(lpTitlelLayout);

            int imageWidth = 0, imageHeight = 0;
            int cornerRadius = 0;
            if (model.getStyle() != null && model.getStyle().getImage() != null) {
                imageWidth = model.getStyle().getImage().getWidth();
                imageHeight = model.getStyle().getImage().getHeight();
                cornerRadius = model.getStyle().getImage().getCornerRadius();
            }
            // If either image dimension is 0, the size follows the item's content: an image gets
            // 40 by 40, a left color bar gets 10 wide by 40 high, and an item with neither gets 0
            // by 0.
            if (imageWidth == 0 || imageHeight == 0) {

                if (!TextUtils.isEmpty(item.getImage())) {
                    imageHeight = imageWidth = 40;
                } else if (!TextUtils.isEmpty(item.getLeftLineColor())) {
                    imageHeight = 40;
                    imageWidth = 10;
                } else {
                    imageHeight = imageWidth = 0;
                }

            }

            LayoutParams imageParams = (LayoutParams) holder.leftIcon.getLayoutParams();
            imageParams.height = CmsUtil.convertPx(getContext(), imageHeight);
            imageParams.width = CmsUtil.convertPx(getContext(), imageWidth);
            holder.leftIcon.setLayoutParams(imageParams);
            // Clearing the bitmap and background first keeps a reused row from showing the
            // previous item's picture or color bar while the new image loads. The corner radius
            // goes to RoundCornerTransformation.
            if (!TextUtils.isEmpty(item.getImage())) {
                holder.leftIcon.setVisibility(View.VISIBLE);
                holder.leftIcon.setImageBitmap(null);
                holder.leftIcon.setBackground(null);
                Glide.with(getContext())
                        .load(item.getImage())
                        .fitCenter()
                        .dontAnimate()
                        .transform(new RoundCornerTransformation(getContext(), cornerRadius))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.leftIcon);
            }  else if (!TextUtils.isEmpty(list.get(position).getLeftLineColor())) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // The bar's corner radius is used as is, without convertPx, unlike the sizes
                // above. Its color falls back to "#FF8A00".
                drawable.setCornerRadius(cornerRadius);
                drawable.setColor(CmsUtil.convertColor(item.getLeftLineColor(),"#FF8A00"));
                // Loading null into the view clears any Glide request still pending on this reused
                // view, so a late image can't replace the bar.
                Glide.with(getContext()).load((String) null).into(holder.leftIcon);
                holder.leftIcon.setImageBitmap(null);
                holder.leftIcon.setBackground(null);
                holder.leftIcon.setBackground(drawable);

                holder.leftIcon.setVisibility(View.VISIBLE);
            }  else {
                // The same clearing happens before hiding, so an earlier load can't finish on the
                // hidden, reused view.
                Glide.with(getContext()).load((String) null).into(holder.leftIcon);
                holder.leftIcon.setVisibility(View.GONE);


            }

            int textPadingLeft = 0;
            // These defaults apply when the text style is missing, and convertColor is given the
            // same values as fallbacks.
            int titleColor = Color.parseColor("#333333");
            int subTitleColor = Color.parseColor("#999999");
            int font = 0, subFont = 0;
            if (model.getStyle() != null && model.getStyle().getText() != null) {
                textPadingLeft = model.getStyle().getText().getPaddingLeft();
                titleColor = CmsUtil.convertColor(model.getStyle().getText().getTextColor(), "#333333");
                subTitleColor = CmsUtil.convertColor(model.getStyle().getText().getSubTextColor(), "#999999");
                font = model.getStyle().getText().getFont();
                subFont = model.getStyle().getText().getSubFont();
            }

            // A font of 0 means unset, so titles use 28 and subtitles use 26 before
            // CmsUtil.convertSp. Only the title's left padding is overridden; its other paddings
            // are kept.
            holder.titleView.setTextSize(CmsUtil.convertSp(font == 0 ? 28 : font));
            holder.titleView.setTextColor(titleColor);
            holder.titleView.setPadding(CmsUtil.convertPx(getContext(), textPadingLeft), holder.titleView.getPaddingTop(),
                    holder.titleView.getPaddingRight(), holder.titleView.getPaddingBottom());
            holder.titleView.setText(item.getTitle());

            holder.subTitleView.setTextSize(CmsUtil.convertSp(subFont == 0 ? 26 : subFont));
            holder.subTitleView.setTextColor(subTitleColor);
            holder.subTitleView.setText(item.getSubTitle());

            // The accessory shows only when accessoryHidden is exactly "0". Null or any other
            // value hides it.
            if (TextUtils.equals("0", item.getAccessoryHidden())) {

                int accessoryIconWidth = 0;
                int accessoryIconHeight = 0;
                int accessoryPaddingRight = 0;
                if (model.getStyle() != null && model.getStyle().getAccessory() != null) {
                    accessoryIconWidth = model.getStyle().getAccessory().getWidth();
                    accessoryIconHeight = model.getStyle().getAccessory().getHeight();
                    accessoryPaddingRight = model.getStyle().getAccessory().getPaddingLeft();
                }

                final LayoutParams accessoryImageParams = (LayoutParams) holder.rightIcon.getLayoutParams();
                // Without an accessory image, the view wraps whatever drawable it ends up showing.
                // With an image but no configured size, it gets 40 by 40.
                if (TextUtils.isEmpty(item.getAccessoryImage())) {
                    accessoryImageParams.height = LayoutParams.WRAP_CONTENT;
                    accessoryImageParams.width = LayoutParams.WRAP_CONTENT;

                } else if (accessoryIconWidth == 0 || accessoryIconHeight == 0) {
                    accessoryImageParams.height = CmsUtil.convertPx(getContext(), 40);
                    accessoryImageParams.width = CmsUtil.convertPx(getContext(), 40);
                } else {
                    accessoryImageParams.height = CmsUtil.convertPx(getContext(), accessoryIconHeight);
                    accessoryImageParams.width = CmsUtil.convertPx(getContext(), accessoryIconWidth);
                }
                // The accessory's left margin is taken from the left padding in the accessory
                // style.
                accessoryImageParams.leftMargin = CmsUtil.convertPx(getContext(), accessoryPaddingRight);
                holder.rightIcon.setLayoutParams(accessoryImageParams);
                Glide.with(getContext())
                        .load(item.getAccessoryImage())
                        .fitCenter()
                        .dontAnimate()
                        .placeholder(R.drawable.title_right_arrow)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.rightIcon);
                holder.rightIcon.setVisibility(VISIBLE);
            } else {
                holder.rightIcon.setVisibility(GONE);
            }


            int dividerHorizontalPadding = 0;
            String dividerColor = null;
            if (model.getStyle() != null && model.getStyle().getDivider() != null) {
                dividerHorizontalPadding = model.getStyle().getDivider().getLeft();
                dividerColor = model.getStyle().getDivider().getColor();
            }
            // The divider shows only when a color is configured. convertColor gets "#dbdbdb" as
            // the fallback, and the divider's left value becomes its left margin.
            if (!TextUtils.isEmpty(dividerColor)) {
                holder.divider.setVisibility(VISIBLE);
                LayoutParams params = (LayoutParams) holder.divider.getLayoutParams();
                holder.divider.setBackgroundColor(CmsUtil.convertColor(dividerColor, "#dbdbdb"));
                params.leftMargin = CmsUtil.convertPx(getContext(), dividerHorizontalPadding);
                holder.divider.setLayoutParams(params);
            } else {
                holder.divider.setVisibility(GONE);
            }

        }

    }


    /**
     * Caches a row's sub-views once for each inflated row. It is stored as the row's tag, so reuse
     * skips the lookups.
     */
    public class ItemHolder {

        public View itemView;

        public LinearLayout rootView;
        public LinearLayout titleLayout;
        public ImageView leftIcon;
        public TextView titleView;
        public TextView subTitleView;
        public ImageView rightIcon;
        public View divider;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
            rootView = itemView.findViewById(R.id.ll_root_view);
            titleLayout = itemView.findViewById(R.id.ll_title_layout);
            leftIcon = itemView.findViewById(R.id.iv_left_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            subTitleView = itemView.findViewById(R.id.tv_sub_title);
            rightIcon = itemView.findViewById(R.id.iv_right_icon);
            divider = itemView.findViewById(R.id.v_line);
        }
    }


}
