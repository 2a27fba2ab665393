/*
 * Builds a screen with a collapsing app bar that holds a title bar, a subclass-supplied header, a
 * tab strip and a view pager, plus an optional bottom view. initBundle finds the views, styles the
 * tabs, adds a page listener, takes the adapter from createAdapter() and calls setupViewPager,
 * which binds that adapter to the pager and the tabs. setAdapter can later swap in another adapter
 * and return to currentPosition. The page listener keeps currentPosition and currentFragment in
 * step with the selected page. onResume and onPause dereference appBarLayout, so initBundle must
 * have run before either of them.
 */
package com.quarinex.lsgc.order.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quarinex.lsgc.order.R;
import com.quarinex.monitor.Monitor;

import java.util.List;

public abstract class BaseHeaderViewPagerActivity extends ScrollCommonActivity implements AppBarLayout.OnOffsetChangedListener {

	public TitleBarLayout titleBar;
	public RefreshLayout refreshLayout2;
	public EmptyViewLayout emptyViewLayout2;
	public FragmentStatePagerAdapter adapter;
	public ViewPager viewPager;
	public RelativeLayout headerView;
	public TabLayout tabLayout;
	public FrameLayout bottomLayout;
	public AppBarLayout appBarLayout;
	/**
	 * Reset by setupViewPager to page 0, or to null for an empty adapter, then replaced on each
	 * page selection.
	 */
	public Fragment currentFragment;
	/**
	 * Index of the selected page, starting at 0; setAdapter jumps back to it after rebuilding the
	 * pager.
	 */
	public int currentPosition;

	@Override
	public int getLayoutId() {
		return R.layout.baselib_activity_header_viewpager;
	}

	/**
	 * Hook: a non-null view returned here is added to bottom_layout during initBundle; the default
	 * null leaves that area empty.
	 */
	public View getBottomView() {
		return null;
	}

	public boolean isTitleBarVisible() {
		return true;
	}

	/**
	 * Changes the scroll flags of the app bar's first child. With false, only SNAP remains, so the
	 * child no longer scrolls with the content, and the bar is expanded again. With true,
	 * SCROLL|EXIT_UNTIL_COLLAPSED lets it collapse down to its minimum height.
	 */
	public void setAppBarScrollable(boolean scrollable) {
		// Does nothing before initBundle has found the app bar, or while the bar has no child.
		if (appBarLayout == null || appBarLayout.getChildAt(0) == null) {
			return;
		}
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
		if (!scrollable) {
			params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
			// new Handler() binds to the calling thread's looper, so this must run on a thread
			// that has one, normally the UI thread; the expand runs after the current call
			// returns.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					appBarLayout.setExpanded(true, true);
				}
			});
		} else {
			params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
		}
	}

	public boolean isAppBarScrollable() {
		return true;
	}

	/**
	 * Called once from initBundle. A null return makes setupViewPager do nothing until setAdapter
	 * supplies an adapter.
	 */
	public abstract FragmentStatePagerAdapter createAdapter();

	/**
	 * A null return leaves the header area empty.
	 */
	public abstract View createHeaderView();

	/**
	 * Tab colour hooks read once in initBundle; override them to restyle the tab strip.
	 */
	public  int getTextSelectedColor(){
		return ContextCompat.getColor(context,R.color.baselib_tablayout_selected);
	}

	public int getTextUnSelectColor(){
		return ContextCompat.getColor(context,R.color.baselib_tablayout_normal);
	}

	public int getIndicatorColor(){
		return ContextCompat.getColor(context,R.color.baselib_tablayout_line);
	}

	@Override
	public EmptyViewLayout getEmptyViewLayout() {
		return emptyViewLayout2;
	}

	@Override
	public RefreshLayout getRefreshLayout() {
		return refreshLayout2;
	}

	@Override
	public ScrollView getScrollView() {
		return null;
	}

	@Override
	public boolean isRefreshEnable() {
		return false;
	}

	@Override
	public void setLoadEnabled(boolean loadEnabled) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
	}

	/**
	 * Pager adapter over a fixed list of fragments with a parallel title array. titles needs at
	 * least as many entries as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
	 * As an inner class it needs an enclosing activity instance.
	 */
	public class ViewPagerTabAdapter extends FragmentStatePagerAdapter {

		private String[] titles;
		private List<Fragment> fragments;

		public ViewPagerTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
			super(fm);
			this.fragments = fragments;
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		/**
		 * Linear search on Class.getName(), so clazz must be the fully qualified name, for example
		 * from SomeFragment.class.getName(); a simple name never matches. Returns the first match,
		 * or null when none matches. Throws ClassCastException if the match is not a BaseFragment.
		 */
		public BaseFragment findFragment(String clazz) {
			int childCount = getCount();
			for (int i = 0; i < childCount; i++) {
				Fragment fragment = getItem(i);
				if (fragment.getClass().getName().equals(clazz)) {
					return (BaseFragment) fragment;
				}
			}
			return null;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onResume, so offset callbacks arrive only while the activity is in the
		// foreground.
		this.appBarLayout.removeOnOffsetChangedListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		this.appBarLayout.addOnOffsetChangedListener(this);
		String refer_url = null;
		if(getIntent()!=null){
			refer_url = getIntent().getStringExtra("key_refer_url");
		}
		Monitor.onMonitorEnter(this, "com.quarinex.lsgc.order.base.BaseHeaderViewPagerActivity",
                "com.quarinex.lsgc.order.base.BaseHeaderViewPagerActivity","onResume",false,new Object[0],null,
                void.class,0,null,null,"",null,null,null,refer_url);
	}

	/**
	 * A null adapter is ignored. ViewPager clamps currentPosition to the new page count, so 5 with
	 * a 3-page adapter lands on page 2.
	 */
	public void setAdapter(FragmentStatePagerAdapter adapter) {
		if (adapter == null) {
			return;
		}
		this.adapter = adapter;
		setupViewPager();
		viewPager.setCurrentItem(currentPosition, false);
	}

	/**
	 * Order matters: the views must be found before setupViewPager uses viewPager and tabLayout.
	 * The adapter is created before the first setupViewPager call.
	 */
	@Override
	public void initBundle(Bundle bundle) {
		titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
		titleBar.setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
		collapsingToolbar.setTitleEnabled(false);
		appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		appBarLayout.addOnOffsetChangedListener(this);
		setAppBarScrollable(isAppBarScrollable());
		refreshLayout2 = (RefreshLayout) findViewById(R.id.refresh);
		emptyViewLayout2 = (EmptyViewLayout) findViewById(R.id.empty_view);
		headerView = (RelativeLayout) findViewById(R.id.header_view);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		bottomLayout = (FrameLayout) findViewById(R.id.bottom_layout);
		adapter = createAdapter();
		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.setSelectedTabIndicatorColor(getIndicatorColor());
		tabLayout.setTabTextColors(getTextUnSelectColor(),getTextSelectedColor());
		// The listener reads the adapter field at selection time, so it follows adapters set later
		// through setAdapter.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
                BaseHeaderViewPagerActivity.this.currentPosition =position;
                BaseHeaderViewPagerActivity.this.currentFragment = adapter.getItem(position);
                // Called after both fields are updated, so the hook sees the new page in them.
                BaseHeaderViewPagerActivity.this.onPageSelected2(position,currentFragment);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		View headerContentView = createHeaderView();
		if (headerContentView != null) {
			headerView.addView(headerContentView);
		}
		View bottomView = getBottomView();
		if (bottomView != null) {
			bottomLayout.addView(bottomView);
		}
		setupViewPager();
	}

	/**
	 * Hook run at the end of every setupViewPager, including each one triggered by setAdapter,
	 * after the tabs are bound.
	 */
	public void onPagerReady() {

	}

	/**
	 * Hook for page selection; the default does nothing.
	 */
	public void onPageSelected2(int position,Fragment fragment){

    }

	public void setupViewPager() {
		if (adapter == null) {
			return;
		}
		// getItem(0) is called only when the adapter has pages; an empty one leaves no current
		// fragment.
		currentFragment = adapter.getCount() > 0 ? adapter.getItem(0) : null;
		if (adapter.getCount() > 0 ) {
			// An offscreen limit equal to the page count keeps every created page alive; with 4
			// pages the limit is 4, so none is destroyed when scrolled away.
			viewPager.setOffscreenPageLimit(adapter.getCount());
		}
		viewPager.setAdapter(adapter);
		// Builds the tabs from the adapter's page titles, so it must follow viewPager.setAdapter.
		tabLayout.setupWithViewPager(viewPager);
		onPagerReady();
	}

}
