/*
 * Shows a fixed order-status block: a title row that reports clicks to the listener, and four
 * entries in a fixed order. Each entry has a local placeholder drawable and an icon taken from the
 * model's icon set. Every setData removes and rebuilds all entries, loading the icons with Glide
 * into holders found by ItemHolder. A model that is not a MiniCmsModel31032 leaves the view
 * untouched.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31032;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * 我的订单
 */
@ModuleInfo(moduleId = "31032")
public class MiniCmsView31032 extends LinearLayout implements CmsView {
    private CmsViewListener cmsViewListener;
    private LinearLayout llRoot;
    private RelativeLayout rlTitle;
    private TypeFaceTextView tvTitle;
    private ImageView ivRight;
    private LinearLayout llList;
    private View view;

    public MiniCmsView31032(Context context) {
        this(context, null);
    }

    public MiniCmsView31032(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31032(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_view_31032, this);
        llRoot = view.findViewById(R.id.ll_root_view);
        rlTitle = view.findViewById(R.id.rl_title);
        tvTitle = view.findViewById(R.id.tv_title);
        ivRight = view.findViewById(R.id.iv_right);
        llList = view.findViewById(R.id.ll_list);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (cmsModel == null) {
            return;
        }
        if (!(cmsModel instanceof MiniCmsModel31032)) {
            return;
        }
        final MiniCmsModel31032 model = (MiniCmsModel31032) cmsModel;
        boolean isDecorateMode = model.isDecorateMode();
        // Decorate mode clears only the inner root's side margins; normal mode sets only this
        // view's top margin to 10dp. The parent must have given margin params or none at all.
        if (isDecorateMode) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llRoot.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            llRoot.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.topMargin = DensityUtil.dip2px(getContext(), 10.0F);
            setLayoutParams(params);
        }

        rlTitle.setVisibility(VISIBLE);
        // The title text is fixed and does not come from the model.
        tvTitle.setText("我的订单");
        rlTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener != null) {
                    // The model from this setData call is captured and passed with an empty string
                    // and false.
                    cmsViewListener.onCmsViewClickListener(model, "", false);
                }
            }
        });
        llList.setVisibility(VISIBLE);
        // Clearing first keeps repeated setData calls from piling up entries, because the loop
        // below always adds four new views.
        llList.removeAllViews();

        List<MiniCmsModel31032.DataBean.Item> items = new ArrayList<>();

        MiniCmsModel31032.DataBean.IconsBean icons;
        if (model.getData() != null) {
            icons = model.getData().getIcons();
        } else {
            icons = null;
        }
        // A missing data or icon bean is replaced by an empty one, so the getIcon calls below
        // cannot fail on null and each entry still gets its placeholder drawable.
        if (icons == null) {
            icons = new MiniCmsModel31032.DataBean.IconsBean();
        }

        MiniCmsModel31032.DataBean.Item item1 = new MiniCmsModel31032.DataBean.Item();
        item1.setTitle("待付款");
        item1.setIconHolder(R.drawable.cms_icon_dfk);
        // Entry 1 uses getIcon1, and entries 2 to 4 use getIcon2 to getIcon4 in the same order.
        item1.setIcon(icons.getIcon1());
        item1.setLink("https://images.example/eb386b40-8430-11e8-a537-97c2ddd53057_size_108x108");
        items.add(item1);

        MiniCmsModel31032.DataBean.Item item2 = new MiniCmsModel31032.DataBean.Item();
        item2.setTitle("待配送/自提");
        item2.setIconHolder(R.drawable.cms_icon_dps);
        item2.setIcon(icons.getIcon2());
        item2.setLink("https://images.example/eff7ef20-8430-11e8-a537-97c2ddd53057_size_108x108");
        items.add(item2);

        MiniCmsModel31032.DataBean.Item item3 = new MiniCmsModel31032.DataBean.Item();
        item3.setTitle("配送中");
        item3.setIconHolder(R.drawable.cms_icon_psz);
        item3.setIcon(icons.getIcon3());
        item3.setLink("https://images.example/f34df7f0-8430-11e8-a537-97c2ddd53057_size_108x108");
        items.add(item3);

        MiniCmsModel31032.DataBean.Item item4 = new MiniCmsModel31032.DataBean.Item();
        item4.setTitle("售后");
        item4.setIconHolder(R.drawable.cms_icon_sh);
        item4.setIcon(icons.getIcon4());
        item4.setLink("https://images.example/f63846a0-8430-11e8-a537-97c2ddd53057_size_108x108");
        items.add(item4);

        for (final MiniCmsModel31032.DataBean.Item item : items) {
            if (item == null) return;
            View view = LinearLayout.inflate(getContext(), R.layout.mini_cms_mine_item_31031, null);
            // Weight 1 on each of the four entries splits llList's space equally among them, even
            // with MATCH_PARENT as the base size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);

            llList.addView(view);
            ItemHolder holder = new ItemHolder(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cmsViewListener != null) {
                    }
                }
            });
            // Shows the local placeholder while loading; when the icon is null, Glide falls back
            // to the placeholder because no error or fallback drawable is set.
            // DiskCacheStrategy.ALL caches both the source and the fit-center result, and
            // dontAnimate skips the fade-in.
            Glide.with(getContext())
                    .load(item.getIcon())
                    .placeholder(item.getIconHolder())
                    .transform(new FitCenter())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.icon);
            holder.title.setText(item.getTitle());
        }
    }

    public Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, tint);
        return wrappedDrawable;
    }

    /**
     * Looks up the icon and title views of one inflated entry; it is created fresh for each entry
     * on every rebuild and kept only for the length of the loop.
     */
    public class ItemHolder {

        private ImageView icon;
        private TypeFaceTextView title;

        public ItemHolder(View view) {
            icon = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.tv);
        }
    }
}
