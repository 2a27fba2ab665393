package com.quarinex.basic.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter that remembers the fragment currently shown and can give a custom tab
 * view for each page.
 */
public abstract class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {

    private Fragment currentFragment;

    public BaseFragmentViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Custom view of the tab at position; null keeps the tab layout's default tab.
     */
    public View getTabView(int position) {
        return null;
    }
}
