/*
 * Draws a member header card for CMS module 31035, inflated once in initView, which caches every
 * subview in fields. setData applies container margins from the style and then picks one of two
 * user-info blocks from the header's template value. When a theme is present, it colours only the
 * views of the chosen template, loads the header background into llRootView and makes the card
 * clickable. setColors and tintDrawable build the styled progress bar and the recoloured icons.
 * The pill-shaped backgrounds come from getDrawable.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import app.datachange.DataChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31035;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31035")
public class MiniCmsView31035 extends LinearLayout implements CmsView {

    private TextView tvLocation;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvLevel;
    private TextView tvUserMobile;
    private TextView tvScore;
    private TextView tvBalance;
    private ProgressBar pbScoreProgress;
    private TextView tvCurrentScore;
    private TextView tvUpgradeScore;
    // template == 1
    private RelativeLayout rlUserInfo;

    private ImageView ivUserAvatar1;
    private TextView tvUserCard;
    private TextView tvUserMobile1;
    // template == 2
    private RelativeLayout rlUserInfo1;

    /**
     * Receives the header's QR code icon, and only in template 1.
     */
    private ImageView ivMemberIcon;
    private LinearLayout llRootView;
    private RelativeLayout rlRootView;

    private CmsViewListener cmsViewListener;

    /**
     * Returns a new solid-colour drawable with a 100px corner radius, which rounds short views
     * into pill shapes. Callers get a fresh instance on every call.
     */
    public GradientDrawable getDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(100);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        return drawable;
    }

    public MiniCmsView31035(Context context) {
        this(context, null);
    }

    public MiniCmsView31035(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31035(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    /**
     * Every findViewById below depends on the layout inflated on the previous line; setData relies
     * on all of these fields being set.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_view_31035, this);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        ivUserAvatar = (ImageView) findViewById(R.id.iv_user_avatar);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvLevel = (TextView) findViewById(R.id.tv_level);
        tvUserMobile = (TextView) findViewById(R.id.tv_user_mobile);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        pbScoreProgress = (ProgressBar) findViewById(R.id.pb_score_progress);
        tvCurrentScore = (TextView) findViewById(R.id.tv_current_score);
        tvUpgradeScore = (TextView) findViewById(R.id.tv_upgrade_score);
        rlUserInfo = (RelativeLayout) findViewById(R.id.rl_user_info);

        ivUserAvatar1 = (ImageView) findViewById(R.id.iv_user_avatar_1);
        tvUserCard = (TextView) findViewById(R.id.tv_user_card);
        tvUserMobile1 = (TextView) findViewById(R.id.tv_user_mobile_1);
        rlUserInfo1 = (RelativeLayout) findViewById(R.id.rl_user_info_1);

        ivMemberIcon = (ImageView) findViewById(R.id.iv_member_icon);
        llRootView = (LinearLayout) findViewById(R.id.ll_root_view);
        rlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
    }


    /**
     * Builds a three-layer progress drawable. The background layer is pinned fully visible, and
     * the progress layers are clipped from the left by the bar's level.
     */
    public void setColors(ProgressBar pb, int bgColor, int progressColor) {
        GradientDrawable gdBg = getDrawable(bgColor);
        GradientDrawable gdProgress = getDrawable(progressColor);
        ClipDrawable cdBg = new ClipDrawable(gdBg, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        //设置setLevel的值，gravity为left和hotizontal时值为0～10000
        cdBg.setLevel(10000);
        ClipDrawable cdPro= new ClipDrawable(gdProgress, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // the same clip layer serves as secondary progress and progress
        Drawable[] drawables = {cdBg, cdPro, cdPro};
        LayerDrawable drawable = new LayerDrawable(drawables);
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.secondaryProgress);
        drawable.setId(2, android.R.id.progress);
        pb.setProgressDrawable(drawable);
    }


    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
        if (cmsModel == null) {
            return;
        }
        if (!(cmsModel instanceof MiniCmsModel31035)) {
            return;
        }

        MiniCmsModel31035 miniCmsModel31035 = (MiniCmsModel31035) cmsModel;
        MiniCmsModel31035.Style style = miniCmsModel31035.getStyle();
        // Margins change only when the style carries a container. Otherwise the current layout
        // params stay untouched.
        if (style != null && style.getContainer() != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), style.getContainer().getMarginTop());
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), style.getContainer().getMarginBottom());
            setLayoutParams(layoutParams);
        }

        MiniCmsModel31035.Data data = miniCmsModel31035.getData();
        // Template 2 is the default only when data or its header is missing. A header whose
        // template is neither "1" nor "2", including null, hides the whole rlRootView below.
        String template = "2";
        String backgroundImage = null;
        String qrcodeIcon = null;
        if (data != null && data.getHeader() != null) {
            MiniCmsModel31035.Data.Header header = data.getHeader();
            template = header.getTemplate();
            backgroundImage = header.getBackgroundImage();
            qrcodeIcon = header.getQrcodeIcon();
        }
        // rlRootView is made visible again first because an earlier call may have hidden it.
        rlRootView.setVisibility(VISIBLE);
        if ("2".equals(template)) {
            rlUserInfo1.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.GONE);
        } else if ("1".equals(template)) {
            rlUserInfo1.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);
        } else {
            rlRootView.setVisibility(GONE);
        }

        // theme
        if (data != null && data.getTheme() != null) {
            MiniCmsModel31035.Data.Theme theme = data.getTheme();
            // The location icon is always tinted white, whatever colours the theme sets.
            Drawable left = getResources().getDrawable(R.drawable.cms_location_icon);
            Drawable tintDrawable = tintDrawable(left, ColorStateList.valueOf(Color.WHITE));
            // Each theme colour goes through CmsUtil.convertColor with a second argument, given
            // either as -1 or as a hex string.
            int locationTextColor = CmsUtil.convertColor(theme.getNormalTextColor(), -1);
            int labelTextColor = CmsUtil.convertColor(theme.getLabelTextColor(), "#333333");
            int labelArrowColor = CmsUtil.convertColor(theme.getLabelArrow(), "#333333");
            int labelBgColor = CmsUtil.convertColor(theme.getLabelBg(), -1);
            int lineBgColor = CmsUtil.convertColor(theme.getLineBg(), -1);
            int lineColor = CmsUtil.convertColor(theme.getLineColor(), "#bf9f6d");
            int infoTextColor = CmsUtil.convertColor(theme.getInfoTextColor(), "#333333");
            int infoNumColor = CmsUtil.convertColor(theme.getInfoNumColor(), -1);

            Drawable arrowDrawable = null;
            // The arrow is tinted only when its colour differs from #333333. Otherwise
            // arrowDrawable stays null and the score and balance views keep their current compound
            // drawables.
            if (Color.parseColor("#333333") != labelArrowColor) {
                Drawable right = getResources().getDrawable(R.drawable.right_arrow);
                arrowDrawable = tintDrawable(right, ColorStateList.valueOf(labelArrowColor));
            }
            GradientDrawable drawable = getDrawable(labelBgColor);
            if ("1".equals(template)) {
                tvLocation.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null);
                tvUserName.setTextColor(locationTextColor);
                tvUserMobile.setTextColor(locationTextColor);
                tvLevel.setTextColor(labelTextColor);
                tvLevel.setBackground(drawable);
                tvScore.setTextColor(labelTextColor);
                // Score and balance each get their own getDrawable instance instead of sharing
                // tvLevel's, so every view holds a separate background drawable.
                tvScore.setBackground(getDrawable(labelBgColor));
                if (arrowDrawable != null) {
                    tvScore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                }
                tvBalance.setTextColor(labelTextColor);
                tvBalance.setBackground(getDrawable(labelBgColor));
                if (arrowDrawable != null) {
                    tvBalance.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                }
                // The new progress drawable must be installed before the progress values are set.
                setColors(pbScoreProgress, lineBgColor, lineColor);
                // Setting 0 first makes the following call to 50 a real change, because
                // ProgressBar ignores a value equal to the current one. This refreshes the level
                // of the newly installed drawable.
                pbScoreProgress.setProgress(0);
                pbScoreProgress.setProgress(50);

                ForegroundColorSpan titleSpan = new ForegroundColorSpan(infoTextColor);
                String text = "当前成长值 " + "200";

                SpannableString spannableCurrentStr = new SpannableString(text);
                ForegroundColorSpan valueSpan = new ForegroundColorSpan(infoNumColor);
                // The label "当前成长值 " is six characters, five characters plus a space. So indices 0
                // to 6 take the info text colour and the rest, "200", takes the number colour.
                spannableCurrentStr.setSpan(titleSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableCurrentStr.setSpan(valueSpan, 6, spannableCurrentStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvCurrentScore.setText(spannableCurrentStr);

                SpannableString spannableUpgradeText = new SpannableString("距离L2还差 " + "200");
                ForegroundColorSpan valueUpgradeSpan = new ForegroundColorSpan(infoNumColor);
                // Here the label "距离L2还差 " is seven characters, six plus a space, so the split
                // point is 7 instead of 6.
                spannableUpgradeText.setSpan(titleSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableUpgradeText.setSpan(valueUpgradeSpan, 7, spannableUpgradeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvUpgradeScore.setText(spannableUpgradeText);

                Glide.with(getContext()).load(qrcodeIcon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivMemberIcon);
            } else {
                // Template 2 only recolours its card number and mobile text. Its other views keep
                // their layout defaults.
                tvUserCard.setTextColor(locationTextColor);
                tvUserMobile1.setTextColor(locationTextColor);
            }
            // The loaded image becomes llRootView's background. A null or failing URL, or a
            // cleared request, leaves the current background in place, because those callbacks do
            // nothing.
            Glide.with(getContext()).load(backgroundImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomViewTarget<View, Drawable>(llRootView) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                    view.setBackground(resource);
                }
            });

            // The click passes an empty link with false. The listener is read at click time, so a
            // listener set later is still used.
            llRootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cmsViewListener != null) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, "", false);
                    }
                }
            });
        }
    }

    /**
     * mutate gives this drawable its own state, so the tint does not recolour other users of the
     * same drawable resource.
     */
    public Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
