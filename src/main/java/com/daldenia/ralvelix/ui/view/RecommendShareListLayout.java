/*
 * Builds a tab strip over a pager of recommendation-share lists from a list of tab descriptions.
 * The constructors inflate the strip and pager and register which fragment class serves each tab
 * type code. setItems then turns the tab list into pager pages, skipping entries whose type is
 * blank or unregistered. Tab views are styled by hand: the page-change listener restyles the old
 * and new tab (tracked through selectedTabView) and reports the switch to Monitor. InnerAdapter
 * remembers the primary fragment, so getInnerRecyclerView can search that fragment's view for its
 * first RecyclerView.
 */
package com.daldenia.ralvelix.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.monitor.Monitor;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixRecShareListModel;
import com.daldenia.ralvelix.ui.fragment.RalveLixGoodsPoolFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixHotArticlesFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixHotWearFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixMaterialLibraryFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixSeckillFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixSecondKillLimitFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixShareProfitsFragment;
import com.daldenia.ralvelix.ui.fragment.RalveLixStoredValueCardFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

public class RecommendShareListLayout extends LinearLayout {

    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Last list given to setItems; it stays null until then and is read only by setupTabs.
     */
    private List<RalveLixRecShareListModel.TabBean> tabBeans;
    /**
     * Maps a tab's type string to the fragment class for its page. Keys are matched as exact
     * strings, so a type of "01" would not find the "1" entry.
     */
    private Map<String, Class<? extends Fragment>> fragmentClassMap;
    /**
     * The tab view currently drawn in the selected style. The tab factory sets it for position 0,
     * and onPageSelected moves it after restyling the previous one.
     */
    public View selectedTabView;

    public RecommendShareListLayout(Context context) {
        this(context, null);
    }

    public RecommendShareListLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);

    }

    /**
     * Every constructor ends here, so init runs during construction and the views exist before
     * setItems can be called.
     */
    public RecommendShareListLayout(Context context, @Nullable AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        init();
    }

    /**
     * Inflating with this view as the root makes the layout's children direct children of this
     * layout, so R.id.tabs and R.id.viewpager must be present in it. Types "2" and "4" have no
     * entry, so tabs with those types never get a page.
     */
    public void init() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.sdeer_item_recommend_share_list, this);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        fragmentClassMap = new HashMap<>();
        fragmentClassMap.put("0", RalveLixShareProfitsFragment.class);
        fragmentClassMap.put("1", RalveLixSeckillFragment.class);
        fragmentClassMap.put("3", RalveLixHotWearFragment.class);
        fragmentClassMap.put("5", RalveLixHotArticlesFragment.class);
        fragmentClassMap.put("6", RalveLixStoredValueCardFragment.class);
        fragmentClassMap.put("7", RalveLixSecondKillLimitFragment.class);
        fragmentClassMap.put("8", RalveLixGoodsPoolFragment.class);
        fragmentClassMap.put("9", RalveLixMaterialLibraryFragment.class);
    }

    /**
     * Stores the list and rebuilds the adapter and tab strip from it. fm must be able to host the
     * page fragments.
     */
    public void setItems(FragmentManager fm, List<RalveLixRecShareListModel.TabBean> tabBeans) {
        this.tabBeans = tabBeans;
        setupTabs(fm);
    }


    private void setupTabs(FragmentManager fm) {

        // A null or empty list returns early and leaves any earlier adapter and tabs in place.
        if (tabBeans == null || tabBeans.size() == 0) {
            return;
        }

        final FragmentPagerItems fragmentPagerItems = FragmentPagerItems.with(getContext()).create();

        for (RalveLixRecShareListModel.TabBean tab : tabBeans) {
            String type = tab.getType();
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            Class<? extends Fragment> fragmentClass = fragmentClassMap.get(type);
            // An unregistered type such as "2" is skipped. Later tabs move down one slot, so pager
            // positions can differ from indices in tabBeans.
            if (fragmentClass == null) {
                continue;
            }
            // Arguments the page fragment receives: the tab's custom value as column_id and its
            // title as tab_name.
            Bundle bundle = new Bundle();
            bundle.putString("column_id", tab.getCustom());
            bundle.putString("tab_name", tab.getTitle());
            fragmentPagerItems.add(FragmentPagerItem.of(tab.getTitle(), fragmentClass, bundle));
        }

        // InnerAdapter is used instead of the plain state adapter so that getInnerRecyclerView can
        // later reach the current fragment.
        final InnerAdapter fragmentAdapter = new InnerAdapter(fm, fragmentPagerItems);

        viewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the page count, so once created every page stays within the
        // retained range and is not torn down when switching tabs.
        viewPager.setOffscreenPageLimit(fragmentPagerItems.size());
        // Four or fewer tabs share the strip width evenly; five or more keep their own widths.
        tabLayout.setDistributeEvenly(fragmentPagerItems.size() <= 4);
        // This factory must be set before setViewPager, which builds one tab view per page through
        // it.
        tabLayout.setCustomTabView((container, position, adapter) -> {
            // Inflate custom layout
            View tabView = LayoutInflater.from(container.getContext()).inflate(R.layout.sdeer_item_tab, container, false);
            TextView tvName = (TextView) tabView.findViewById(R.id.tv_name);
            ImageView ivIndicator = (ImageView) tabView.findViewById(R.id.iv_indicator);
            // The tab view was inflated against the strip's container, which is what gives it the
            // margin layout params that applyTabMargins casts to.
            applyTabMargins(position, fragmentPagerItems.size(), tabView);
            // The pager opens on page 0, so that tab starts in the selected style and becomes
            // selectedTabView. This must match the styling onPageSelected applies.
            if (position == 0) {
                selectedTabView = tabView;
                tvName.setTextSize(16);
                tvName.setTextColor(Color.parseColor("#FF584dff"));
                ivIndicator.setVisibility(VISIBLE);
            } else {
                tvName.setTextSize(15);
                tvName.setTextColor(Color.parseColor("#FF787e80"));
                ivIndicator.setVisibility(GONE);
            }
            tvName.setText(fragmentPagerItems.get(position).getTitle());
            return tabView;
        });
        tabLayout.setViewPager(viewPager);
        // Selection changes are observed through the tab layout, which passes pager events on to
        // this listener.
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                View currentView = tabLayout.getTabAt(position);
                // Reselecting the already-styled tab changes nothing and sends no tracking event.
                if (selectedTabView == currentView) {
                    return;
                }
                // Puts the previous tab back to the unselected size, color and hidden indicator,
                // the same values the factory uses for positions other than 0.
                TextView lastSelectTab = (TextView) selectedTabView.findViewById(R.id.tv_name);
                ImageView lastSelectIndicator = (ImageView) selectedTabView.findViewById(R.id.iv_indicator);
                lastSelectTab.setTextSize(15);
                lastSelectTab.setTextColor(Color.parseColor("#FF787e80"));
                lastSelectIndicator.setVisibility(GONE);

                selectedTabView = currentView;
                TextView tvName = (TextView) currentView.findViewById(R.id.tv_name);
                ImageView ivIndicator = (ImageView) selectedTabView.findViewById(R.id.iv_indicator);
                tvName.setTextSize(16);
                tvName.setTextColor(Color.parseColor("#FF584dff"));
                ivIndicator.setVisibility(VISIBLE);

                // Sends the position as text, together with the track_value format filled with
                // "Tabname" and the new tab's label; position 2 is sent as "2".
                trackOnTab(String.valueOf(position), String.format(getContext().getString(R.string.track_value), "Tabname", tvName.getText().toString()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Depth-first search that checks a view before its children and returns the first RecyclerView
     * found in child order. Returns null for a null root or for one holding none.
     */
    private RecyclerView findRecyclerView(View rootView) {
        // A null root also fails instanceof, so null input ends here.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }

        // A RecyclerView is itself a ViewGroup and gets past the first check. It is returned here
        // without searching inside it.
        if (rootView instanceof RecyclerView) {
            return (RecyclerView) rootView;
        }

        ViewGroup viewGroup = (ViewGroup) rootView;

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = viewGroup.getChildAt(i);
            RecyclerView temp = findRecyclerView(v);
            if (temp != null) {
                return temp;
            }
        }
        return null;
    }

    /**
     * Gives the first tab 12dp left and 10dp right, the last 10dp left and 12dp right, and the
     * others 10dp on both sides. With a single tab, position 0 is also the last, but the first
     * branch wins, giving 12dp left and 10dp right.
     */
    private void applyTabMargins(int position, int total, View tabView) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
        if (position == 0) {
            params.leftMargin = DensityUtil.dpToPx(getContext(), 12);
            params.rightMargin = DensityUtil.dpToPx(getContext(), 10);
        } else if (position == total - 1) {
            params.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            params.rightMargin = DensityUtil.dpToPx(getContext(), 12);
        } else {
            params.leftMargin = DensityUtil.dpToPx(getContext(), 10);
            params.rightMargin = DensityUtil.dpToPx(getContext(), 10);
        }
        tabView.setLayoutParams(params);
    }

    /**
     * Returns null before setItems has installed an InnerAdapter, before any page has been made
     * primary, or when the current fragment has no view yet.
     */
    public RecyclerView getInnerRecyclerView() {
        if (viewPager != null && viewPager.getAdapter() instanceof InnerAdapter) {
            Fragment currentFragment = ((InnerAdapter) viewPager.getAdapter()).currentFragment;
            View rootView = currentFragment == null ? null : currentFragment.getView();
            return findRecyclerView(rootView);
        }
        return null;
    }

    /**
     * Passes position and content to Monitor along with this class and method name. The remaining
     * arguments are fixed values passed as they are.
     */
    private void trackOnTab(String position, String content) {
        Monitor.onMonitorMethod(this, "com.daldenia.ralvelix.ui.view.RecommendShareListLayout",
                "com.daldenia.ralvelix.ui.view.RecommendShareListLayout", "trackOnTab", false, new Object[]{position, content},
                new Class[]{String.class, String.class}, void.class, 0, null, String.valueOf(20154), "03",
                String.valueOf(position), String.valueOf(content), null, null);
    }

    /**
     * A non-static inner class, so each adapter holds a reference to its enclosing layout.
     */
    public class InnerAdapter extends FragmentStatePagerItemAdapter {

        /**
         * The fragment last reported as primary by the pager, so it follows the page being shown;
         * null until the first report.
         */
        public Fragment currentFragment;

        public InnerAdapter(@NonNull FragmentManager fm, @NonNull FragmentPagerItems pages) {
            super(fm, pages);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The superclass runs first so the library's own primary-item handling happens before
            // the fragment is recorded.
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                currentFragment = (Fragment) object;
            }
        }
    }

}
