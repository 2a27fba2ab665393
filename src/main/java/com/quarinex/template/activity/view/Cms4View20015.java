/*
 * Renders one header row from a Cms4Model20015: it checks the model type, validity and info block,
 * then styles the container, an optional left icon or colored bar, the title and subtitle, an
 * optional label, an optional right arrow and an optional divider line. The constructor inflates
 * the layout into this view and caches its children in ViewHolder, which every setData call then
 * restyles. Image loading, click handling and reporting go through CmsViewListener, so icons load
 * only if the listener was set before setData. Style sizes pass through CmsUtil.convertPx and text
 * sizes through CmsUtil.convertSp, and a style value of zero falls back to a built-in default.
 */
package com.quarinex.template.activity.view;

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

import app.datachange.DataChangeListener;

import com.quarinex.template.R;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.model.Cms4Model20015;
import com.quarinex.template.model.CmsModel;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020015")
public class Cms4View20015 extends LinearLayout implements CmsView {

    /**
     * The click listener reads this field when the click happens, so setting it after setData
     * still affects clicks, but image loads requested during setData are skipped while it is null.
     */
    public CmsViewListener cmsViewListener;
    private ViewHolder viewHolder;

    public Cms4View20015(Context context) {
        this(context, null);
    }

    public Cms4View20015(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20015(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // Passing this as the root attaches the inflated views as children of this LinearLayout,
        // which is what the ViewHolder lookups below search.
        inflate(getContext(), R.layout.activity_cms_template_20015, this);

        // Must come after inflate, because findViewById only finds views already attached to this
        // layout.
        viewHolder = new ViewHolder(this);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    /**
     * Each call rewrites the size, color, text and visibility of every child it styles, so a
     * reused view does not keep values from an earlier model.
     */
    @Override
    public void setData(final CmsModel model, DataChangeListener listener) {
        // Any model that is not a valid Cms4Model20015 with an info block hides this view; later
        // valid data shows it again.
        if (!(model instanceof Cms4Model20015)) {
            setVisibility(View.GONE);
            return;
        }
        final Cms4Model20015 cms = (Cms4Model20015) model;
        if (!cms.isValid()) {
            setVisibility(View.GONE);
            return;
        }
        final Cms4Model20015.DataEntity.InfoEntity info = cms.getData().getInfo();
        if (info == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // A new click listener replaces the previous one on each call and captures this call's
        // model and info, so a click reports the latest bound data.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener != null) {
                    cmsViewListener.onCmsViewClickListener(model, info.getLink(), false);
                    // The report item is built from the module id, the record id, the position
                    // index, the fixed "1-1" string and the title, with the last argument passed
                    // as null.
                    String item = CmsUtil.getReportParams(String.valueOf(cms.getModuleId()), cms.get_id(), String.valueOf(cms.getIndex()), "1-1", info.getTitle(), null);
                    cmsViewListener.onCmsReportEvent(cms, 1, info.getTitle(), info.getLink(), item);
                }
            }
        });

        // These zero or null defaults remain when there is no container style; later a zero height
        // becomes 90 and a missing background becomes white.
        int containerPaddingLeft = 0;
        int containerPaddingRight = 0;

        int containerMarginTop = 0;
        int containerMarginBottom = 0;
        String containerBg = null;
        int containerHeight = 0;
        if (cms.getStyle() != null && cms.getStyle().getContainer() != null) {
            containerPaddingLeft = cms.getStyle().getContainer().getPaddingLeft();
            containerPaddingRight = cms.getStyle().getContainer().getPaddingRight();

            containerMarginTop = cms.getStyle().getContainer().getMarginTop();
            containerMarginBottom = cms.getStyle().getContainer().getMarginBottom();
            containerBg = cms.getStyle().getContainer().getBackgroundColor();
            containerHeight = cms.getStyle().getContainer().getHeight();
        }

        // The cast resolves to LinearLayout.LayoutParams and throws ClassCastException if
        // rootLayout's parent in the layout file gives it another params type.
        LayoutParams rootLp = (LayoutParams) viewHolder.rootLayout.getLayoutParams();
        rootLp.topMargin = CmsUtil.convertPx(getContext(), containerMarginTop);
        rootLp.bottomMargin = CmsUtil.convertPx(getContext(), containerMarginBottom);
        viewHolder.rootLayout.setLayoutParams(rootLp);

        int containerColor = CmsUtil.convertColor(containerBg, "#FFFFFF");
        viewHolder.rootLayout.setBackgroundColor(containerColor);

        LayoutParams lp = (LayoutParams) viewHolder.titleLayout.getLayoutParams();
        // A style height of 0 becomes convertPx(90), while a height of 120 gives convertPx(120).
        lp.height = CmsUtil.convertPx(getContext(), containerHeight == 0 ? 90 : containerHeight);
        // Container padding goes on the left and right of the title row only; the vertical padding
        // is set to zero.
        viewHolder.titleLayout.setPadding(CmsUtil.convertPx(getContext(), containerPaddingLeft), 0, CmsUtil.convertPx(getContext(), containerPaddingRight), 0);
        viewHolder.titleLayout.setLayoutParams(lp);

        int iconWidth = 0;
        int iconHeight = 0;
        int borderRadius = 0;
        if (cms.getStyle() != null && cms.getStyle().getIcon() != null) {
            iconWidth = cms.getStyle().getIcon().getWidth();
            iconHeight = cms.getStyle().getIcon().getHeight();
            borderRadius = cms.getStyle().getIcon().getBorderRadius();
        }

        // If either dimension is missing, the size comes from the content: an icon URL gives
        // 40x40, otherwise a line color gives a 10x40 bar, otherwise 0x0. For example, a style of
        // width 30 and height 0 with an icon URL yields 40x40, and the 30 is dropped.
        if (iconWidth == 0 || iconHeight == 0) {
            if (!TextUtils.isEmpty(info.getIcon())) {
                iconWidth = 40;
                iconHeight = 40;
            } else if (!TextUtils.isEmpty(info.getLineColor())) {
                iconWidth = 10;
                iconHeight = 40;
            } else {
                iconWidth = 0;
                iconHeight = 0;
            }
        }

        lp = (LayoutParams) viewHolder.leftIcon.getLayoutParams();
        lp.height = CmsUtil.convertPx(getContext(), iconHeight);
        lp.width = CmsUtil.convertPx(getContext(), iconWidth);
        viewHolder.leftIcon.setLayoutParams(lp);

        if (!TextUtils.isEmpty(info.getIcon())) {
            viewHolder.leftIcon.setVisibility(View.VISIBLE);
            // Clearing the bitmap and background first means a bar drawable or image from an
            // earlier call is not left showing while the new image loads.
            viewHolder.leftIcon.setImageBitmap(null);
            viewHolder.leftIcon.setBackground(null);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(viewHolder.leftIcon, info.getIcon(), ImageSizeType.LARGE, 0);
            }
        } else if (!TextUtils.isEmpty(info.getLineColor())){
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable takes the radius in pixels, and the style value is passed in as
            // given, without convertPx.
            gd.setCornerRadius(borderRadius);
            // A line color that cannot be converted falls back to "#FF8A00".
            gd.setColor(CmsUtil.convertColor(info.getLineColor(), "#FF8A00"));
            viewHolder.leftIcon.setImageBitmap(null);
            viewHolder.leftIcon.setBackground(gd);
            viewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftIcon.setVisibility(View.GONE);
        }

        int headTitleColor = Color.parseColor("#333333");
        int headTitleFontSize = 0;
        boolean headTitleIsBold = false;
        if (cms.getStyle() != null && cms.getStyle().getTitle() != null) {
            headTitleColor = CmsUtil.convertColor(cms.getStyle().getTitle().getColor(), "#333333");
            headTitleFontSize = cms.getStyle().getTitle().getFontSize();
            headTitleIsBold = cms.getStyle().getTitle().isBold();
        }
        // A font size of 0 becomes convertSp(28), and the bold flag switches between the default
        // bold and normal typefaces.
        viewHolder.titleText.setTextSize(CmsUtil.convertSp(headTitleFontSize == 0 ? 28 : headTitleFontSize));
        viewHolder.titleText.setTextColor(headTitleColor);
        viewHolder.titleText.setText(info.getTitle());
        viewHolder.titleText.setTypeface(headTitleIsBold ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        int subtitleColor = Color.parseColor("#999999");
        int subTitleFontSize = 0;
        if (cms.getStyle() != null && cms.getStyle().getSubTitle() != null) {
            subtitleColor = CmsUtil.convertColor(cms.getStyle().getSubTitle().getColor(), "#999999");
            subTitleFontSize = cms.getStyle().getSubTitle().getFontSize();
        }
        // The subtitle uses the same fallback scheme as the title, with a default size of 26 and a
        // default color of "#999999".
        viewHolder.subTitleText.setTextSize(CmsUtil.convertSp(subTitleFontSize == 0 ? 26 : subTitleFontSize));
        viewHolder.subTitleText.setTextColor(subtitleColor);
        viewHolder.subTitleText.setText(info.getSubTitle());

        if (TextUtils.isEmpty(info.getLabel())) {
            viewHolder.labelText.setVisibility(View.GONE);
        } else {
            viewHolder.labelText.setVisibility(View.VISIBLE);
            int labelTextColor = Color.parseColor("#999999");
            int labelTextFontSize = 0;
            if (cms.getStyle() != null && cms.getStyle().getLabel() != null) {
                labelTextColor = CmsUtil.convertColor(cms.getStyle().getLabel().getColor(), "#999999");
                labelTextFontSize = cms.getStyle().getLabel().getFontSize();
            }
            viewHolder.labelText.setTextSize(CmsUtil.convertSp(labelTextFontSize == 0 ? 24 : labelTextFontSize));
            viewHolder.labelText.setTextColor(labelTextColor);
            viewHolder.labelText.setText(info.getLabel());

            lp = (LayoutParams) viewHolder.labelText.getLayoutParams();
            // When the left icon is visible, the label starts past it. For example, iconWidth 40
            // and paddingLeft 24 give convertPx(40 + 18 + 24) = convertPx(82). The right margin
            // always reserves paddingRight + 60.
            if (viewHolder.leftIcon.getVisibility() == View.VISIBLE) {
                lp.leftMargin = CmsUtil.convertPx(getContext(), iconWidth + 18 + containerPaddingLeft);
            } else {
                lp.leftMargin = CmsUtil.convertPx(getContext(), containerPaddingLeft);
            }
            lp.rightMargin = CmsUtil.convertPx(getContext(), containerPaddingRight + 60);
            viewHolder.labelText.setLayoutParams(lp);
        }

        if (TextUtils.isEmpty(info.getArrow())) {
            viewHolder.rightIcon.setVisibility(View.GONE);
        } else {
            viewHolder.rightIcon.setVisibility(View.VISIBLE);

            int arrowWidth = 0;
            int arrowHeight = 0;

            if (cms.getStyle() != null && cms.getStyle().getArrow() != null) {
                arrowWidth = cms.getStyle().getArrow().getWidth();
                arrowHeight = cms.getStyle().getArrow().getHeight();
            }

            lp = (LayoutParams) viewHolder.rightIcon.getLayoutParams();
            // The arrow keeps the 40x40 default unless both width and height are nonzero.
            if (arrowWidth == 0 || arrowHeight == 0) {
                lp.height = CmsUtil.convertPx(getContext(), 40);
                lp.width = CmsUtil.convertPx(getContext(), 40);
            } else {
                lp.height = CmsUtil.convertPx(getContext(), arrowHeight);
                lp.width = CmsUtil.convertPx(getContext(), arrowWidth);
            }
            viewHolder.rightIcon.setLayoutParams(lp);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(viewHolder.rightIcon, info.getArrow(), ImageSizeType.LARGE, 8);
            }
        }

        int borderMarginLeft = 0;
        int borderMarginRight = 0;
        String borderColor = null;
        // Because borderColor stays null without a border style, the divider shows only when a
        // border style exists, its show flag is true and its color is non-empty.
        boolean isLineShow = true;
        if (cms.getStyle() != null && cms.getStyle().getBorder() != null) {
            borderMarginLeft = cms.getStyle().getBorder().getLeft();
            borderMarginRight = cms.getStyle().getBorder().getRight();
            borderColor = cms.getStyle().getBorder().getColor();
            isLineShow = cms.getStyle().getBorder().isShow();
        }
        if (isLineShow && !TextUtils.isEmpty(borderColor)) {
            viewHolder.lineView.setVisibility(View.VISIBLE);
            lp = (LayoutParams) viewHolder.lineView.getLayoutParams();
            viewHolder.lineView.setBackgroundColor(CmsUtil.convertColor(borderColor, "#dbdbdb"));
            lp.leftMargin = CmsUtil.convertPx(getContext(), borderMarginLeft);
            lp.rightMargin = CmsUtil.convertPx(getContext(), borderMarginRight);
            viewHolder.lineView.setLayoutParams(lp);
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the children found once after inflation, so setData does not repeat the findViewById
     * lookups.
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

        public ViewHolder(View view) {
            rootView = view;
            rootLayout = (LinearLayout) view.findViewById(R.id.ll_root_view);
            titleLayout = view.findViewById(R.id.ll_title_layout);
            leftIcon = (ImageView) view.findViewById(R.id.iv_left_icon);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            subTitleText = (TextView) view.findViewById(R.id.tv_sub_title);
            labelText = (TextView) view.findViewById(R.id.tv_label);
            rightIcon = (ImageView) view.findViewById(R.id.iv_right_icon);
            lineView = view.findViewById(R.id.v_line);
        }
    }
}
