/*
 * Pager adapter base that also makes subclasses create a page for a position and an id.
 */
package com.quarinex.component.view.banner;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class KidsPagerAdapter extends PagerAdapter {

    public abstract Object createPage(ViewGroup container, int position, int id);

}
