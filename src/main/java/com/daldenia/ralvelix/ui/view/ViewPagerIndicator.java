/*
 * Shows a row of dot ImageViews that follows the current page of a ViewPager2. createDots builds
 * one dot per page, using selectedIndex to choose each dot's drawable. setSelectedItem swaps
 * drawables on the dots already present, and setViewPager registers a callback that calls it on
 * each page selection. The drawables must be set before createDots or setSelectedItem: both read
 * the fields at the time of the call, and later setter calls do not restyle existing dots.
 */
package com.daldenia.ralvelix.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.quarinex.component.util.DensityUtil;

public class ViewPagerIndicator extends LinearLayout {
    /**
     * Index of the highlighted dot; starts at 0. A value outside the dot range leaves every dot
     * with the normal drawable.
     */
    private int selectedIndex;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;



    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes existing children first, so calling it again after the page count changes rebuilds
     * the row. A count of 0 or less leaves it empty.
     */
    public void createDots(int itemCount) {
        removeAllViews();
        for (int index = 0; index < itemCount; index++) {
            ImageView dotView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 2.5dp on each side leaves 5dp between neighbouring dots.
            params.leftMargin = DensityUtil.dpToPx(getContext(), 2.5f);
            params.rightMargin = DensityUtil.dpToPx(getContext(), 2.5f);
            dotView.setLayoutParams(params);
            if (index == selectedIndex) {
                dotView.setImageDrawable(selectedDrawable);
            } else {
                dotView.setImageDrawable(normalDrawable);
            }
            addView(dotView);
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public void setSelectDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
    }

    /**
     * Restyles only the children already present, treating each one as an ImageView as createDots
     * adds them.
     */
    public void setSelectedItem(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i == this.selectedIndex) {
                imageView.setImageDrawable(selectedDrawable);
            } else {
                imageView.setImageDrawable(normalDrawable);
            }
        }
    }

    /**
     * Only page selection drives the dots; scroll progress is ignored. Each call registers a
     * further callback on the given pager.
     */
    public void setViewPager(ViewPager2 viewPagerHeader) {
        viewPagerHeader.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedIndex = position;
                setSelectedItem(position);
            }
        });
    }

}
