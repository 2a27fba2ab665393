/*
 * Wraps a pager adapter so a pager can loop. With two or more real pages it reports two extra
 * positions: a copy of the last page before the first, and a copy of the first after the last. It
 * maps each wrapper position back to a real index, and page creation, removal, titles and widths
 * go through that mapping, while fragment adapters get the wrapper position unchanged. Other calls
 * are forwarded as they are, and registered observers are tracked so setAdapter can move them to a
 * new adapter.
 */
package com.quarinex.component.view.banner;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class KidsPagerAdapterWrapper extends PagerAdapter {

    private PagerAdapter adapter;

    private final List<DataSetObserver> observers = new ArrayList<>();

    public KidsPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Subtracts the leading copy and wraps modulo the real count. With 3 real pages, 0 gives -1 %
     * 3 = -1, corrected to 2; 1 to 3 give 0 to 2; and 4 gives 0. With one page or none the result
     * is always 0.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();

        if (realCount <= 1) {
            return 0;
        }

        // 减去头部多加的一页后按真实数量取模
        int real = (position - 1) % realCount;

        return real >= 0 ? real : real + realCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Fragment 类适配器使用原始位置, 其他适配器使用真实位置
        if (adapter instanceof FragmentPagerAdapter || adapter instanceof FragmentStatePagerAdapter) {
            adapter.destroyItem(container, position, object);
        } else {
            adapter.destroyItem(container, toRealPosition(position), object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Zero or one real page gets no copies, so nothing loops; 3 real pages give 5.
        return (adapter.getCount() <= 1) ? adapter.getCount() : adapter.getCount() + 2;
    }

    @Override
    public int getItemPosition(Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(toRealPosition(position));
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(toRealPosition(position));
    }

    public PagerAdapter getRealAdapter() {
        return this.adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragment 类适配器使用原始位置, 其他适配器使用真实位置
        if (adapter instanceof FragmentPagerAdapter || adapter instanceof FragmentStatePagerAdapter) {
            return adapter.instantiateItem(container, position);
        } else {
            return adapter.instantiateItem(container, toRealPosition(position));
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Kept in observers so that setAdapter can move it to a replacement adapter.
        observers.add(observer);
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        adapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    public void setAdapter(PagerAdapter adapter) {
        // Each tracked observer is taken off the old adapter and put on the new one before the
        // swap, so change notifications keep reaching the pager.
        for (DataSetObserver observer : observers) {
            this.adapter.unregisterDataSetObserver(observer);
            adapter.registerDataSetObserver(observer);
        }
        this.adapter = adapter;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
        adapter.unregisterDataSetObserver(observer);
    }

}
