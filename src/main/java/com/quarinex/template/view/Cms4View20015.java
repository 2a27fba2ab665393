/*
 * Renders one row-style CMS module. The row has a container with margins and a background, and a
 * title row holding an optional left icon or colored bar, a title, a subtitle, an optional label
 * and an optional right arrow image, with an optional divider line below. The constructor inflates
 * the layout and caches child views in a ViewHolder. setData then reads the Cms4Model20015 info
 * and its optional style blocks, uses built-in defaults where style values are missing or zero,
 * and sizes and colors each child. Image loading, clicks and reporting go through the
 * CmsViewListener, so it should be set before setData if images are to be requested.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.model.Cms4Model20015;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "20015")
public class Cms4View20015 extends LinearLayout implements CmsView {

    /**
     * Listener for image loading at bind time and for the click and report callbacks at click
     * time; while it is null, none of the three happen.
     */
    public CmsViewListener mCmsViewListener;
    /**
     * Cached child views, created in the three-argument constructor that every constructor chains
     * to, so it is non-null by the time setData runs.
     */
    private ViewHolder viewHolder;

    public Cms4View20015(Context context) {
        this(context, null);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.mCmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(final CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // Any input that cannot be drawn (wrong model type, an invalid model, or no info) hides
        // this view instead of leaving stale children behind; a later valid bind shows it again.
        if (!(cmsModel instanceof Cms4Model20015)) {
            setVisibility(View.GONE);
            return;
        }
        final Cms4Model20015 model = (Cms4Model20015) cmsModel;
        if (!model.isValid()) {
            setVisibility(View.GONE);
            return;
        }
        final Cms4Model20015.DataEntity.InfoEntity info = model.getData().getInfo();
        if(info == null){
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        //事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCmsViewListener != null){
                    mCmsViewListener.onCmsViewClickListener(cmsModel, info.getLink(), false);
                    // Report parameters come from the module id, record id and index turned into
                    // strings, the fixed position "1-1" and the title. The click callback fires
                    // before the report event.
                    String params = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), model.get_id(), String.valueOf(model.getIndex()), "1-1", info.getTitle(), null);
                    mCmsViewListener.onCmsReportEvent(model, 1, info.getTitle(), info.getLink(), params);
                }
            }
        });

        //样式
        int marginBottom = 0;
        int marginTop = 0;
        int paddingLeft = 0;
        int paddingRight = 0;
        String background = null;
        int height = 0;
        int leftIconSize = 0;
        int leftIconH = 0;
        int leftIconRadius = 0;
        int titleSize = 0;
        int titleColor = Color.parseColor("#333333");
        boolean isBold = false;
        int subTitleSize = 0;
        int subTitleColor = Color.parseColor("#999999");
        int labelSize = 0;
        int labelColor = Color.parseColor("#999999");
        int rightIconSize = 0;
        int rightIconH = 0;
        int borderLeft = 0;
        int borderRight = 0;
        String colorBorder = null;
        boolean isShowBorder = true;

        // Each style block is read only when both the style and that block exist; a missing block
        // leaves the starting values above.
        if(model.getStyle() != null && model.getStyle().getContainer() != null) {
            marginTop = model.getStyle().getContainer().getMarginTop();
            marginBottom = model.getStyle().getContainer().getMarginBottom();
            background = model.getStyle().getContainer().getBackgroundColor();
            height = model.getStyle().getContainer().getHeight();
            paddingLeft = model.getStyle().getContainer().getPaddingLeft();
            paddingRight = model.getStyle().getContainer().getPaddingRight();
        }
        //根布局
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rootLayout.getLayoutParams();
        params.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        params.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        viewHolder.rootLayout.setLayoutParams(params);
        viewHolder.rootLayout.setBackgroundColor(CmsUtil.convertColor(background, "#FFFFFF"));
        //标题布局
        LinearLayout.LayoutParams paramsTitle =  (LinearLayout.LayoutParams) viewHolder.titleLayout.getLayoutParams();
        // A missing or zero container height becomes 90 units before conversion.
        paramsTitle.height = CmsUtil.convertPx(getContext(), height == 0 ? 90 : height);
        viewHolder.titleLayout.setPadding(CmsUtil.convertPx(getContext(), paddingLeft), 0, CmsUtil.convertPx(getContext(),paddingRight), 0);
        viewHolder.titleLayout.setLayoutParams(paramsTitle );

        if(model.getStyle() != null && model.getStyle().getIcon() != null) {
            leftIconSize = model.getStyle().getIcon().getWidth();
            leftIconH = model.getStyle().getIcon().getHeight();
            leftIconRadius = model.getStyle().getIcon().getBorderRadius();
        }
        //默认值
        if(leftIconSize == 0 || leftIconH == 0) {
            if(!TextUtils.isEmpty(info.getIcon())) {
                leftIconSize = leftIconH = 40;
            } else if(!TextUtils.isEmpty(info.getLineColor())) {
                leftIconH = 40;
                leftIconSize = 10;
            } else {
                leftIconH = 0;
                leftIconSize = 0;
            }
        }
        //大小
        LinearLayout.LayoutParams paramsIcon =  (LinearLayout.LayoutParams) viewHolder.leftIcon.getLayoutParams();
        paramsIcon.height = CmsUtil.convertPx(getContext(), leftIconH);
        paramsIcon.width = CmsUtil.convertPx(getContext(),leftIconSize);
        viewHolder.leftIcon.setLayoutParams(paramsIcon);
        //icon
        if(!TextUtils.isEmpty(info.getIcon())) {
            viewHolder.leftIcon.setVisibility(VISIBLE);
            // Clearing the bitmap and background first keeps an earlier row's image or bar
            // drawable from showing while the new image loads. The load is requested only if the
            // listener was set before this call.
            viewHolder.leftIcon.setImageBitmap(null);
            viewHolder.leftIcon.setBackground(null);
            //加载
            if(mCmsViewListener != null){
                mCmsViewListener.onCmsViewDisplayImage(viewHolder.leftIcon, info.getIcon(), ImageSizeType.LARGE, 0);
            }

        } else {
            if(!TextUtils.isEmpty(info.getLineColor())) { //竖线
                // Without an icon URL, a line color draws a rectangle as the view background,
                // using the icon style's border radius. The bitmap is cleared so that only the bar
                // shows.
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(leftIconRadius);
                gd.setColor(CmsUtil.convertColor(info.getLineColor(), "#FF8A00"));
                viewHolder.leftIcon.setImageBitmap(null);
                viewHolder.leftIcon.setBackground(gd);
                viewHolder.leftIcon.setVisibility(VISIBLE);
            } else {
                viewHolder.leftIcon.setVisibility(GONE);
            }
        }

        //主标题
        if(model.getStyle() != null && model.getStyle().getTitle() != null) {
            titleColor = CmsUtil.convertColor(model.getStyle().getTitle().getColor(), "#333333");
            titleSize = model.getStyle().getTitle().getFontSize();
            isBold = model.getStyle().getTitle().isBold();
        }
        // A zero font size becomes 28 for the title, 26 for the subtitle and 24 for the label,
        // each passed through CmsUtil.convertSp.
        viewHolder.titleText.setTextSize(CmsUtil.convertSp(titleSize == 0 ? 28 : titleSize));
        viewHolder.titleText.setTextColor(titleColor);
        viewHolder.titleText.setText(info.getTitle());
        viewHolder.titleText.setTypeface(isBold ? Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        //副标题
        if(model.getStyle() != null && model.getStyle().getSubTitle() != null){
            subTitleColor = CmsUtil.convertColor(model.getStyle().getSubTitle().getColor(), "#999999");
            subTitleSize = model.getStyle().getSubTitle().getFontSize();
        }
        viewHolder.subTitleText.setTextSize(CmsUtil.convertSp(subTitleSize == 0 ? 26 : subTitleSize));
        viewHolder.subTitleText.setTextColor(subTitleColor);
        viewHolder.subTitleText.setText(info.getSubTitle());
        //标签
        if(TextUtils.isEmpty(info.getLabel())) {
            viewHolder.labelText.setVisibility(GONE);
        } else {
            viewHolder.labelText.setVisibility(VISIBLE);
            // Label style is read only when label text exists, so with no label the size and color
            // keep their starting values and the view stays hidden.
            if(model.getStyle() != null && model.getStyle().getLabel() != null){
                labelColor = CmsUtil.convertColor(model.getStyle().getLabel().getColor(), "#999999");
                labelSize = model.getStyle().getLabel().getFontSize();
            }
            viewHolder.labelText.setTextSize(CmsUtil.convertSp(labelSize == 0 ? 24 : labelSize));
            viewHolder.labelText.setTextColor(labelColor);
            viewHolder.labelText.setText(info.getLabel());
            //间距
            LinearLayout.LayoutParams paramsLabel =  (LinearLayout.LayoutParams) viewHolder.labelText.getLayoutParams();
            // The left margin moves the label past the icon: icon width plus 18 plus the left
            // padding when the icon is shown, otherwise the padding alone. Example: icon width 40
            // and padding 24 give 82 units before conversion. The right margin is the right
            // padding plus 60.
            if(viewHolder.leftIcon.getVisibility() == VISIBLE) {
                paramsLabel.leftMargin = CmsUtil.convertPx(getContext(), leftIconSize + 18 + paddingLeft);
            } else {
                paramsLabel.leftMargin = CmsUtil.convertPx(getContext(), paddingLeft);
            }
            paramsLabel.rightMargin = CmsUtil.convertPx(getContext(), paddingRight + 60);
            viewHolder.labelText.setLayoutParams(paramsLabel);
        }

        //icon
        if(TextUtils.isEmpty(info.getArrow())) {
            viewHolder.rightIcon.setVisibility(GONE);
        } else {
            viewHolder.rightIcon.setVisibility(VISIBLE);
            if(model.getStyle() != null && model.getStyle().getArrow() != null) {
                rightIconSize = model.getStyle().getArrow().getWidth();
                rightIconH = model.getStyle().getArrow().getHeight();
            }
            LinearLayout.LayoutParams paramsRightIcon =  (LinearLayout.LayoutParams) viewHolder.rightIcon.getLayoutParams();
            // As with the left icon, a zero width or height discards both style values and uses 40
            // by 40.
            if(rightIconSize == 0 || rightIconH == 0) {
                paramsRightIcon.height = CmsUtil.convertPx(getContext(), 40);
                paramsRightIcon.width = CmsUtil.convertPx(getContext(), 40);
            } else {
                paramsRightIcon.height = CmsUtil.convertPx(getContext(), rightIconH);
                paramsRightIcon.width = CmsUtil.convertPx(getContext(), rightIconSize);
            }
            viewHolder.rightIcon.setLayoutParams(paramsRightIcon);

            // The arrow image is requested only when the listener is already set; otherwise the
            // view stays visible at its size with whatever it held before.
            if(mCmsViewListener != null){
                mCmsViewListener.onCmsViewDisplayImage(viewHolder.rightIcon, info.getArrow(), ImageSizeType.LARGE, View.GONE);
            }
        }

        //线
        if(model.getStyle() != null && model.getStyle().getBorder() != null){
            borderLeft = model.getStyle().getBorder().getLeft();
            borderRight = model.getStyle().getBorder().getRight();
            colorBorder = model.getStyle().getBorder().getColor();
            isShowBorder = model.getStyle().getBorder().isShow();
        }
        // isShowBorder starts as true, but the divider also needs a non-empty color. So with no
        // border style block the line stays hidden, and with one, show must be true and a color
        // set.
        if(isShowBorder && !TextUtils.isEmpty(colorBorder)){
            viewHolder.lineView.setVisibility(VISIBLE);
            LinearLayout.LayoutParams paramsLine = (LinearLayout.LayoutParams) viewHolder.lineView.getLayoutParams();
            viewHolder.lineView.setBackgroundColor(CmsUtil.convertColor(colorBorder,"#dbdbdb"));
            paramsLine.leftMargin = CmsUtil.convertPx(getContext(), borderLeft);
            paramsLine.rightMargin = CmsUtil.convertPx(getContext(), borderRight);
            viewHolder.lineView.setLayoutParams(paramsLine);
        } else {
            viewHolder.lineView.setVisibility(GONE);
        }
    }

    public Cms4View20015(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20015(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view fills its parent's width, wraps its height and stacks the inflated children
        // vertically.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // The layout must be inflated into this view before the ViewHolder looks up children by
        // id, or every lookup would find nothing.
        inflate(getContext(), R.layout.cms_template_20015, this);
        viewHolder = new ViewHolder(this);
    }
    /**
     * Holds child view references found once by id in the inflated layout, so each bind avoids
     * repeated lookups. The casts require the layout's ids to belong to these widget types.
     */
    public class ViewHolder {
        public View rootView;
        public LinearLayout rootLayout;
        public View titleLayout;
        public ImageView leftIcon;
        public TextView titleText;
        public TextView subTitleText;
        public TextView labelText;
        public ImageView rightIcon;
        public View lineView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_root_view);
            this.titleLayout = rootView.findViewById(R.id.ll_title_layout);
            this.leftIcon = (ImageView) rootView.findViewById(R.id.iv_left_icon);
            this.titleText = (TextView) rootView.findViewById(R.id.tv_title);
            this.subTitleText = (TextView) rootView.findViewById(R.id.tv_sub_title);
            this.labelText = (TextView) rootView.findViewById(R.id.tv_label);
            this.rightIcon = (ImageView) rootView.findViewById(R.id.iv_right_icon);
            this.lineView = rootView.findViewById(R.id.v_line);
        }
    }
}
