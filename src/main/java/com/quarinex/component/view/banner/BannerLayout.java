package com.quarinex.component.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quarinex.component.imageloader.ImageLoadHelper;

import java.util.List;

import image.ImageSource;

/**
 * 轮播图：循环自动翻页的 KidsLoopViewPager，底部叠加圆点指示器。
 */
public class BannerLayout extends FrameLayout {

    private final KidsLoopViewPager viewPager;
    private final CircleIndicator indicator;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new KidsLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CircleIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.BOTTOM;
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The loop pager reports real positions.
                indicator.setSelected(position);
            }
        });
    }

    public CircleIndicator getIndicator() {
        return indicator;
    }

    public void setIndicatorLayoutGravity(CircleIndicator.Gravity gravity) {
        indicator.setIndicatorLayoutGravity(gravity);
    }

    /**
     * 设置轮播内容高度（像素）
     */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = height;
        viewPager.setLayoutParams(params);
    }

    public void setBannerAdapter(BaseBannerAdapter<?> adapter) {
        indicator.setCount(adapter.getCount());
        indicator.setSelected(0);
        viewPager.setAdapter(adapter);
        viewPager.startAutoScroll();
    }

    /**
     * 用图片列表作为轮播内容，每页一张铺满的图片，点击交给 listener。
     */
    public <T extends ImageSource> void setBannerList(List<T> list, BannerItemClickListener<T> listener) {
        setBannerAdapter(new BaseBannerAdapter<T>(list, listener) {
            @Override
            public android.view.View getView(final ViewGroup parent, final int position, final T itemData) {
                final ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoadHelper.displayImage2(imageView, itemData.getImageUrl());
                parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(parent, imageView, position, itemData);
                        }
                    }
                });
                return imageView;
            }
        });
    }
}
