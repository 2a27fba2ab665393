/*
 * Base screen for paging full-screen through a list of items, with a title bar, back and check
 * buttons and a current/total counter. Subclasses supply the list through getItems and fill each
 * page through bindPageView; the pager creates one ImageFragment per position, and that fragment
 * calls back into its host activity to bind its view. initView creates the pager and adapter that
 * bindData uses, so it must run first. removeItem and page changes keep the counter in step with
 * the list.
 */
package com.quarinex.album;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarinex.monitor.Monitor;
import com.daldenia.component.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import app.photo.ImageReadyListener;
import app.photo.PanListener;

public abstract class ImagePreviewActivity<T> extends AlbumBaseActivity implements PanListener, ImageReadyListener {

    public ViewPager viewPager;
    public ImageView backView, checkView;
    public TextView titleView;
    public int currentIndex;
    public View titleBar;
    public PagerAdapter pagerAdapter;
    /**
     * The activity's own copy of the items; the adapter counts this list, not the one getItems
     * returns.
     */
    public List<T> items = new ArrayList<>();

    public abstract List<T> getItems();

    public abstract void bindPageView(View view, @Nullable Bundle savedInstanceState, int position);

    public abstract void onBackClicked();

    public abstract void onCheckClicked();

    @Override
    public void onPanChanged(ImageView view, float offsetPerX, float offsetPerY) {
    }

    @Override
    public void onImageReady(ImageView view) {
    }

    /**
     * The index must be within items or List.remove throws. Because the adapter answers
     * POSITION_NONE, notifyDataSetChanged rebuilds every page so later pages rebind to their
     * shifted positions; removing the last item closes the screen.
     */
    public void removeItem(int index) {
        items.remove(index);
        pagerAdapter.notifyDataSetChanged();
        if (pagerAdapter.getCount() == 0) {
            finish();
        } else {
            int count = items.size();
            int position = viewPager.getCurrentItem();
            updateCounter(position, count);
        }
    }

    @Override
    public void onDestroy() {
        if (items != null) {
            items.clear();
        }
        super.onDestroy();
    }

    public void onPageChanged(int position) {
        int count = items.size();
        // Uses the pager's current item rather than the passed position; when called from
        // onPageSelected the two match.
        updateCounter(viewPager.getCurrentItem(), count);
    }

    public void updateCounter(int currentItem, int count) {
        // Shows a 1-based position, e.g. index 1 of 5 items reads 2/5.
        titleView.setText(String.format("%d/%d", currentItem + 1, count));
    }

    @Override
    public void bindData(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the intent has no index extra.
        int index = getIntent().getIntExtra("index", 0);
        List<T> items = getItems();
        // A null or empty list closes the screen before any page is shown.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        // Clamps the requested index into range, e.g. index 7 with 3 items gives min(7, 2) = 2,
        // and -1 gives 0.
        currentIndex = Math.max(0, Math.min(index, items.size() - 1));
        this.items.addAll(items);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentIndex);
        updateCounter(currentIndex, this.items.size());
    }

    @Override
    public int bindLayoutId() {
        return R.layout.album_preview;
    }

    @Override
    public void initView(View rootView) {
        this.titleBar = findViewById(R.id.layout_titlebar);
        this.backView = findViewById(R.id.img_back);
        this.checkView = findViewById(R.id.img_check);
        this.titleView = findViewById(R.id.tv_title);
        StatusBarUtils.setStatusBarAlphaLight(this, 255, Color.parseColor("#CC000000"), titleBar);
        this.viewPager = findViewById(R.id.vp_image);
        this.pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        this.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClicked();
            }
        });
    }

    public static class ImageFragment extends Fragment {

        /**
         * Read from the arguments, which the fragment keeps when FragmentStatePagerAdapter
         * recreates it.
         */
        private int position;

        public static ImageFragment newInstance(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            ImageFragment fragment = new ImageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arguments = getArguments();
            this.position = arguments.getInt("index");
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.album_fragment_scale_image, null, false);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // The fragment must be hosted by an ImagePreviewActivity; the raw cast throws
            // ClassCastException otherwise.
            ImagePreviewActivity activity = ((ImagePreviewActivity) getContext());
            activity.bindPageView(view, savedInstanceState, position);
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager drop and recreate every fragment on each data change, which
            // removeItem relies on.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry into onResume to the monitoring hook with this class name and the intent's
        // key_refer_url extra, or null when there is no intent.
        Monitor.onMonitorEnter(
                this,
                "com.quarinex.album.ImagePreviewActivity",
                "com.quarinex.album.ImagePreviewActivity",
                "onResume",
                false,
                new Object[0],
                null,
                void.class,
                0,
                null,
                null,
                "",
                null,
                null,
                null,
                getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null
        );
    }
}
