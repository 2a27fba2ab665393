/*
 * Base activity for a bottom-tab main screen: subclasses supply the tab models and may build
 * fragments, and this class keeps the tabs list, the fragments list and the bottom bar aligned by
 * index. updateTabs, called from onCreate and the setTabs methods, rebuilds fragments only when
 * the tab list changed or a rebuild is forced, dropping tabs for which no fragment could be made.
 * Selection goes through showFragment, which hides the previous fragment and shows or adds the new
 * one in fl_tab_container; selectTab also moves the bottom bar, while bar taps arrive through
 * onItemSelected. Links and tab codes map back to tab indexes for selection and unread badges.
 */
package com.quarinex.common.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.basic.view.tabbar.BottomBarItem;
import com.quarinex.basic.view.tabbar.BottomBarLayout;
import com.quarinex.basic.view.tabbar.BottomBarModel;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.h5.BaseH5FragmentWithTitleV2;
import com.quarinex.router.Router;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.NavCallback;
import com.daldenia.component.R;
import com.daldenia.component.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BSMainActivity<V extends BSBaseView, P extends BSBasePresenter<V>> extends BSBaseActivity<V, P> implements BottomBarLayout.OnItemSelectedListener {

    /**
     * Index of the selected tab in tabs and fragments; updateTabs resets it to 0 when it is out of
     * range.
     */
    private int currentIndex;
    /**
     * When true, every tab update resets the selection to the first tab.
     */
    public boolean keepSelection;
    /**
     * Fragment currently shown; it is compared by identity, so reselecting the same fragment does
     * nothing.
     */
    private Fragment currentFragment;
    /**
     * Passed to the bottom bar on every tab update.
     */
    public boolean cacheTab = false;
    public BottomBarLayout bottomBar;
    /**
     * Parallel to tabs after createFragments, so fragments.get(i) belongs to tabs.get(i).
     */
    public List<Fragment> fragments;
    public List<BottomBarModel> tabs;


    /**
     * Fallback used by createFragments when the router yields nothing for a tab link; it may
     * return null.
     */
    public abstract Fragment createFragment(String link);

    /**
     * Called after fragments are rebuilt, with the filtered tabs list.
     */
    public abstract void bindTabFragments(List<Fragment> fragments, List<BottomBarModel> tabs);

    public abstract List<BottomBarModel> getBottomTabs();

    private List<Fragment> createFragments() {
        List<Fragment> result = new ArrayList<>();
        List<BottomBarModel> filteredTabs = new ArrayList<>();
        if (tabs != null && !tabs.isEmpty()) {
            for (int i = 0; i < tabs.size(); i++) {
                BottomBarModel model = tabs.get(i);
                if (model != null && !TextUtils.isEmpty(model.getLink())) {
                    // The router is asked with skip() for the destination object, passing tabInfo
                    // and key_appTabCodes; on a match, onFound stores the destination key on the
                    // model.
                    Object frag = Router.getInstance().build(model.getLink()).withString("tabInfo", model.getTabInfo())
                            .withString("key_appTabCodes", model.getAppTabCodes())
                            .skip().navigation(mContext, new NavCallback() {
                                @Override
                                public void onFound(Postcard postcard) {
                                    model.setRouterKey(postcard.getDestinationKey());
                                }
                            });
                    // Fallback order is the router result, then createFragment, then an H5
                    // fragment in new-window mode for http or https links; a tab with none of
                    // these is skipped.
                    if (frag == null) {
                        frag = createFragment(model.getLink());
                    }
                    if (frag == null) {
                        if (URLUtil.isNetworkUrl(model.getLink())) {
                            frag = BaseH5FragmentWithTitleV2.getInstance(model.getLink(), true);
                        } else {
                            continue;
                        }
                    }
                    // Results that are not Fragments are dropped together with their tab.
                    if (frag instanceof Fragment) {
                        result.add((Fragment) frag);
                        filteredTabs.add(model);
                    }
                }
            }
            // The tabs list is rewritten in place to the kept models so its indexes match result;
            // for example tabs A, B, C where B yields nothing become A, C with two fragments.
            tabs.clear();
            tabs.addAll(filteredTabs);
        }
        return result;
    }

    private boolean isSameTabs(List<BottomBarModel> oldTabs, List<BottomBarModel> newTabs) {
        // True only when both lists are non-empty, equal in size, and equalsTabs holds pair by
        // pair; two empty lists count as different, so updateTabs rebuilds.
        boolean isSame = false;
        if (newTabs != null && newTabs.size() > 0 && oldTabs != null && oldTabs.size() > 0 && newTabs.size() == oldTabs.size()) {
            int len = oldTabs.size();
            for (int i = 0; i < len; i++) {
                BottomBarModel oldTab = oldTabs.get(i);
                BottomBarModel newTab = newTabs.get(i);
                if (!oldTab.equalsTabs(newTab)) {
                    return false;
                }
                isSame = true;
            }
        }
        return isSame;
    }

    private synchronized void showFragment(int position) {
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        // Positions past the end are clamped to the last fragment; for example 5 with three
        // fragments shows index 2.
        position = Math.min(position, fragments.size() - 1);
        Fragment targetFragment = fragments.get(position);
        if (currentFragment != targetFragment) {
            //将之前显示的Fragment隐藏起来
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (currentFragment != null) {
                // commitAllowingStateLoss lets the transaction proceed even after the activity
                // state has been saved.
                fragmentManager.beginTransaction().hide(currentFragment).commitAllowingStateLoss();
            }
            currentFragment = targetFragment;
            currentIndex = position;

            if (targetFragment.isAdded()) {
                fragmentManager.beginTransaction().show(targetFragment).commitAllowingStateLoss();
            } else {
                // run now: a pending remove of a never-added fragment resets its container id (fragment 1.4) after add set it
                fragmentManager.beginTransaction().remove(targetFragment).commitNowAllowingStateLoss();
                // The fragment is placed in fl_tab_container, which is taken from the layout
                // returned by getLayoutId.
                fragmentManager.beginTransaction().add(R.id.fl_tab_container, targetFragment).commitAllowingStateLoss();
            }
        }

    }

    private synchronized void updateTabs(List<BottomBarModel> _tabs, boolean force) {

        // force skips the comparison, so the fragments are always rebuilt.
        boolean isSameTabs = !force && isSameTabs(tabs, _tabs);
        if (fragments != null && !isSameTabs) {
            //需要重新创建fragment，则移除已创建的fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Only fragments that are already attached are removed; the old list is then replaced.
            for (Fragment fragment : fragments) {
                if (fragment.isAdded()) {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        // The new list is stored even when the tabs are equal, so later lookups use its model
        // objects.
        tabs = _tabs;
        if (!isSameTabs || fragments == null) {
            fragments = createFragments();
            bindTabFragments(fragments, tabs);
        }
        int tabSize = tabs.size();
        // Selection falls back to the first tab when keepSelection is set or the index no longer
        // fits, for example index 4 after shrinking to three tabs.
        if (keepSelection || currentIndex < 0 || currentIndex > tabSize - 1) {
            currentIndex = 0;
        }
        bottomBar.setIsCacheTab(cacheTab);
        bottomBar.setTabItems(tabs, currentIndex);
        // selectTab runs even when fragments were kept, which re-shows the fragment at
        // currentIndex.
        selectTab(currentIndex);
    }

    /**
     * Moves the bar highlight, then shows the matching fragment; the index relies on tabs and
     * fragments sharing order.
     */
    public void selectTab(int index) {
        bottomBar.onPageSelected(index);
        showFragment(index);
    }

    /**
     * Selects the first tab whose appTabCodes equals code; if nothing matches, the selection stays
     * as is.
     */
    public void selectTabByCode(String code) {
        if (!TextUtils.isEmpty(code) && tabs != null && !tabs.isEmpty()) {
            for (int i = 0; i < tabs.size(); i++) {
                BottomBarModel model = tabs.get(i);
                if (model != null && TextUtils.equals(code, model.getAppTabCodes())) {
                    selectTab(i);
                    break;
                }
            }
        }
    }

    public void selectTabByLink(String link) {
        int index = indexOfLink(link);
        if (index >= 0) {
            selectTab(index);
        }
    }

    public int indexOfLink(String link) {
        if (!TextUtils.isEmpty(link) && tabs != null && !tabs.isEmpty()) {
            // With no cmd in link, tabs match when both links are equal after UrlUtils.stripQuery;
            // with a cmd, a tab matches when its own cmd, or its whole origin link if it has none,
            // equals that cmd.
            String targetCmd = UrlUtils.getQueryParam(link, "cmd");
            if (TextUtils.isEmpty(targetCmd)) {
                link = UrlUtils.stripQuery(link);
            }
            for (int i = 0; i < tabs.size(); i++) {
                BottomBarModel model = tabs.get(i);
                if (model != null) {
                    String currentLink = model.getOriginLink();
                    if (TextUtils.isEmpty(targetCmd)) {
                        if (TextUtils.equals(link, UrlUtils.stripQuery(currentLink))) {
                            return i;
                        }
                    } else {
                        String currentCmd = UrlUtils.getQueryParam(currentLink, "cmd");
                        if (TextUtils.isEmpty(currentCmd)) {
                            currentCmd = currentLink;
                        }
                        if (TextUtils.equals(targetCmd, currentCmd)) {
                            return i;
                        }
                    }
                }
            }
        }
        // Returns -1 for an empty link, no tabs or no match; callers treat it as not found.
        return -1;
    }

    public synchronized void setTabs(List<BottomBarModel> tabs) {
        updateTabs(tabs, false);
    }

    public synchronized void setTabsWithIndex(List<BottomBarModel> tabs, int currentIndex) {
        // Stored before updateTabs, so the requested tab is kept when it fits and keepSelection is
        // false.
        this.currentIndex = currentIndex;
        updateTabs(tabs, false);
    }

    public void setTabUnread(String link, int count, BottomBarItem.UnreadType type) {
        int index = indexOfLink(link);
        // The badge is set only when the bar exists and the link maps to a tab.
        if (bottomBar != null && index >= 0) {
            bottomBar.setUnread(index, count, type);
        }
    }

    @Override
    public Fragment getCurrentFragment() {
        if (fragments == null || fragments.size() == 0) {
            return null;
        }
        // Null when there are no fragments or currentIndex is outside the list.
        if (currentIndex >= 0 && currentIndex < fragments.size()) {
            return fragments.get(currentIndex);
        }
        return null;
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomBar = (BottomBarLayout) findViewById(R.id.bottom_bar_new);
        bottomBar.setOnItemSelectedListener(this);
        // Tabs from the subclass are applied with force, so the first layout always creates
        // fragments.
        tabs = getBottomTabs();
        updateTabs(tabs, true);
    }

    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int index) {
        // Unlike selectTab, this does not call bottomBar.onPageSelected; it only switches the
        // fragment.
        showFragment(index);
    }
}
