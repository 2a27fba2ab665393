package com.quarinex.component.view.banner;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import image.ImageSource;

/**
 * 轮播图适配器：每页由 getView 创建并自行加入容器。
 */
public abstract class BaseBannerAdapter<T extends ImageSource> extends KidsPagerAdapter {

    public List<T> dataList;
    public BannerItemClickListener<T> itemClickListener;

    public BaseBannerAdapter(BannerItemClickListener<T> itemClickListener) {
        this(new ArrayList<T>(), itemClickListener);
    }

    public BaseBannerAdapter(List<T> dataList, BannerItemClickListener<T> itemClickListener) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * 创建 position 位置的页面，实现方需把页面加入 parent。
     */
    public abstract View getView(ViewGroup parent, int position, T itemData);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object createPage(ViewGroup container, int position, int id) {
        return getView(container, position, dataList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
